/*
 * Collects date of birth, weight and height through picker dialogs. Each chosen value is shown,
 * formatted, on its field and pushed into the view model. onCreate wires the click listeners: a
 * date picker limited to between 110 and 3 years ago, and a weight number picker in pounds or
 * kilograms. Height gets either a feet/inches picker or a centimetre number picker, chosen once
 * here by LocaleHelper.isImperialMeasurementSystem(). The shared calendar field holds the date
 * being edited, and the update helpers set the label text and the view model value together.
 */
package fit.uptivo.uptivoapp.components.fillUserInfo;

import android.app.DatePickerDialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithServices;
import fit.uptivo.uptivoapp.databinding.FillPhysicalSettingViewBinding;
import fit.uptivo.uptivocore.util.LocaleHelper;
import fit.uptivo.uptivocore.view.dialog.material.ImperialHeightPickerDialog;
import fit.uptivo.uptivocore.view.dialog.material.NumberPickerDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.joda.time.DateTime;

public class FillPhysicalSettingsView extends BaseViewWithServices<FillPhysicalSettingViewBinding, FillPhysicalSettingsViewModel> {

    /**
     * The date being edited and shown. The initial prefill, the click handler and the date
     * listener all write it, and updateDateOfBirthLabel reads it, so the label and the stored date
     * follow its last value.
     */
    final Calendar calendar = Calendar.getInstance();

    public FillPhysicalSettingsView(){
        super(R.layout.fill_physical_setting_view);
    }

    @Override
    protected void initViewModels() {
        // Each instance wraps the model returned by FillUserInfoModel.getInstance(), so values
        // already held there show up in this screen.
        _viewModel = new FillPhysicalSettingsViewModel();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Prefills the field from a date the model already holds. This also writes that same date
        // back through setDateOfBirth.
        if (_viewModel.getDateOfBirth() != null) {
            calendar.setTime(_viewModel.getDateOfBirth());
            updateDateOfBirthLabel();
        }

        // Only year, month and day are replaced; the time-of-day fields keep whatever calendar
        // already held. updateDateOfBirthLabel then shows the date and stores it in the view
        // model.
        final DatePickerDialog.OnDateSetListener date = (view, year, monthOfYear, dayOfMonth) -> {
            calendar.set(Calendar.YEAR, year);
            calendar.set(Calendar.MONTH, monthOfYear);
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateDateOfBirthLabel();
        };

        _dataBinding.fillPhysicalBirthDateEdit.setOnClickListener(v -> {
            // Re-read on every click, so the dialog opens on the stored date. With none stored it
            // opens on 1 January 2000, because Calendar months are zero-based and 0 is January.
            if(_viewModel.getDateOfBirth() != null){
                calendar.setTime(_viewModel.getDateOfBirth());
            }else{
                calendar.set(2000, 0, 1);
            }

            DatePickerDialog dialog = new DatePickerDialog(FillPhysicalSettingsView.this, R.style.SpinnerDatePickerStyle,
                    date, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH));

            // Both limits are computed at click time from now: the latest selectable day is three
            // years ago today and the earliest is 110 years ago.
            dialog.getDatePicker().setMaxDate(DateTime.now().minusYears(3).toDate().getTime());
            dialog.getDatePicker().setMinDate(DateTime.now().minusYears(110).toDate().getTime());

            dialog.show();
        });

        NumberPickerDialog.NumberPickerDialogListener weightListener = new NumberPickerDialog.NumberPickerDialogListener() {
            @Override
            public void onDialogPositiveClick(DialogFragment dialog, int value) {
                updateWeightLabel(value);
            }

            @Override
            public void onDialogNegativeClick(DialogFragment dialog) {

            }

        };

        _dataBinding.fillPhysicalWeightEdit.setOnClickListener(v -> {
            // Title, default and range follow the unit system at click time. Imperial opens at 130
            // within 23 to 661 lbs; metric opens at 60 within 10 to 300 kg. A stored weight that
            // is null or 0 falls back to the default.
            String weightTitle = getString(LocaleHelper.isImperialMeasurementSystem() ? R.string.weight_lbs : R.string.wright_kg);
            int defaultValue;
            int maxValue;
            int minValue;
            if(LocaleHelper.isImperialMeasurementSystem()){
                defaultValue = _viewModel.getWeightLbs() != null && _viewModel.getWeightLbs() > 0 ? _viewModel.getWeightLbs() : 130;
                maxValue = 661;
                minValue = 23;
            }else{
                defaultValue = _viewModel.getWeightKg() != null && _viewModel.getWeightKg() > 0 ? _viewModel.getWeightKg() : 60;
                maxValue = 300;
                minValue = 10;
            }
            NumberPickerDialog dialog = new NumberPickerDialog(FillPhysicalSettingsView.this, weightTitle, defaultValue, minValue, maxValue, weightListener);
            dialog.show(getSupportFragmentManager(), "NumberPickerDialog");
        });

        // The height handler is picked once per onCreate, so feet/inches and centimetres never
        // share a listener.
        if(LocaleHelper.isImperialMeasurementSystem()){
            ImperialHeightPickerDialog.HeightPickerDialogListener listener = new ImperialHeightPickerDialog.HeightPickerDialogListener(){
                @Override
                public void onDialogPositiveClick(DialogFragment dialog, int feet, int inches) {
                    updateImperialHeightLabel(feet, inches);
                }

                @Override
                public void onDialogNegativeClick(DialogFragment dialog) { }
            };

            _dataBinding.fillPhysicalHeightEdit.setOnClickListener(v -> {
                // Feet fall back to 5 when null or 0, but inches fall back only when null. A
                // stored 6 ft 0 in therefore opens as 6 and 0, not 6 and 5.
                int defaultFeetValue = _viewModel.getHeightFt() != null && _viewModel.getHeightFt() > 0 ? _viewModel.getHeightFt() : 5;
                int defaultInchValue = _viewModel.getHeightIn() != null ? _viewModel.getHeightIn() : 5;
                ImperialHeightPickerDialog dialog = new ImperialHeightPickerDialog(FillPhysicalSettingsView.this, "Height",
                        defaultFeetValue, defaultInchValue, listener);
                dialog.show(getSupportFragmentManager(), "ImperialHeightPickerDialog");
            });
        }else{
            NumberPickerDialog.NumberPickerDialogListener heightListener = new NumberPickerDialog.NumberPickerDialogListener() {
                @Override
                public void onDialogPositiveClick(DialogFragment dialog, int value) {
                    updateSIHeightLabel(value);
                }

                @Override
                public void onDialogNegativeClick(DialogFragment dialog) {

                }

            };

            _dataBinding.fillPhysicalHeightEdit.setOnClickListener(v -> {
                // Opens at 170 cm when nothing or 0 is stored; the picker range is 60 to 250 cm.
                int defaultValue = _viewModel.getHeightCm() != null && _viewModel.getHeightCm() > 0 ? _viewModel.getHeightCm() : 170;
                NumberPickerDialog dialog = new NumberPickerDialog(FillPhysicalSettingsView.this,
                        "Height (cm)", defaultValue, 60, 250, heightListener);
                dialog.show(getSupportFragmentManager(), "NumberPickerDialog");
            });
        }

    }

    /**
     * The pattern is fixed as month/day/year, and the default locale affects only how the digits
     * are rendered. The same calendar time is then stored, and setDateOfBirth re-notifies isValid.
     */
    private void updateDateOfBirthLabel() {
        String myFormat = "MM/dd/yyyy";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.getDefault());
        _dataBinding.fillPhysicalBirthDateEdit.setText(sdf.format(calendar.getTime()));
        _viewModel.setDateOfBirth(calendar.getTime());
    }

    /**
     * The unit is checked again here, so the label suffix and the view model setter match the
     * picker that was shown. setWeightLbs converts to kilograms before storing.
     */
    private void updateWeightLabel(int value){
        if(LocaleHelper.isImperialMeasurementSystem()){
            _dataBinding.fillPhysicalWeightEdit.setText(String.format(Locale.getDefault(), "%d lbs", value));
            _viewModel.setWeightLbs(value);
        }
        else{
            _dataBinding.fillPhysicalWeightEdit.setText(String.format(Locale.getDefault(), "%d Kg", value));
            _viewModel.setWeightKg(value);
        }
    }

    /**
     * Stores whole centimetres directly as the model height.
     */
    private void updateSIHeightLabel(int value){
        _dataBinding.fillPhysicalHeightEdit.setText(String.format(Locale.getDefault(), "%d cm", value));
        _viewModel.setHeightCm(value);
    }

    /**
     * setHeightFtIn converts both parts to centimetres before storing, so the model keeps a single
     * height value.
     */
    private void updateImperialHeightLabel(int ft, int inch){
        _dataBinding.fillPhysicalHeightEdit.setText(String.format(Locale.getDefault(), "%d ft %d in", ft, inch));
        _viewModel.setHeightFtIn(ft, inch);
    }
}
