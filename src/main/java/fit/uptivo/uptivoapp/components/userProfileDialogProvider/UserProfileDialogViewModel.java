/*
 * Backs the user profile dialog through data binding over a PersonDTO taken from the user profile
 * provider. Text watchers write the nickname, names, weight and height straight into that model
 * and refresh the matching validation-error properties. Gender and birth date arrive as EventBus
 * events from GenderGridAdapter and BirthDatePickerView. A birth date also recomputes max heart
 * rate, target zone and, unless custom zones are set, the default heart-rate zones. saveChanges
 * checks the model, fills country, time zone and language, stores it locally, sends it to the
 * person API in the background and posts BasicUserProfileProvidedEvent.
 */
package fit.uptivo.uptivoapp.components.userProfileDialogProvider;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.Bindable;

import com.google.gson.Gson;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.userProfile.birthDatePicker.BirthDatePickerView;
import fit.uptivo.uptivoapp.components.userProfile.birthDatePicker.DateSelectedEvent;
import fit.uptivo.uptivoapp.components.userProfile.genderGrid.GenderGridAdapter;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.GenderGridModel;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.model.BasicUserProfileProvidedEvent;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.dto.TimezoneDTO;
import fit.uptivo.uptivocommon.model.enums.Gender;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.utils.ZoneBpmCalculator;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.provider.software.interfaces.IContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.util.KeyboardHelper;
import fit.uptivo.uptivocore.util.SimpleTextWatcher;
import fit.uptivo.uptivocore.util.TypeParser;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.TimeZone;
import java.util.stream.Stream;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class UserProfileDialogViewModel extends EventBusViewModel<PersonDTO> {

    private final IUserProfileProvider userProfileProvider;
    private final IContextProvider contextProvider;

    @Inject
    IPersonApiService personApiService;

    /**
     * Created lazily and cached, so the grid and its selection state are built once per view
     * model.
     */
    private GenderGridAdapter adapter;

    public UserProfileDialogViewModel(final IPersonApiService personApiService,
                                      final IUserProfileProvider userProfileProvider,
                                      final IContextProvider contextProvider) {
        this.personApiService = personApiService;
        this.userProfileProvider = userProfileProvider;
        this.contextProvider = contextProvider;
        // Later edits change whatever object the provider returned, and saveChanges hands that
        // same object back to update.
        _model  = userProfileProvider.get();
    }

    @SuppressWarnings("unused")
    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    @Bindable
    public String getWeight() {
        // A missing weight shows as an empty field instead of "null".
        return _model.getWeight() != null ? String.valueOf(_model.getWeight()) : "";
    }

    /**
     * Only the validation error is re-notified, not the weight property itself, so the bound text
     * is not rewritten while the user types.
     */
    private void setWeight(final String weight) {
        final double weightDouble = TypeParser.tryParseDouble(weight);
        _model.setWeight(weightDouble);
        notifyPropertyChanged(BR.weightValidationError);
    }

    @Bindable
    public String getWeightValidationError() {
        // Returning null clears the error; a null, zero or negative weight shows the
        // weightRequired message.
        return _model.getWeight() != null && _model.getWeight() > 0
                ? null
                : contextProvider.getResources().getString(R.string.weightRequired);
    }

    @Bindable
    public SimpleTextWatcher getOnWeightChanged() {
        // A new watcher is returned on each call; each one forwards the raw text to setWeight.
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(final String text) {
                setWeight(text);
            }
        };
    }

    @Bindable
    public String getNickname() {
        return _model.getNickname();
    }

    @Bindable
    public String getFirstName() {
        return _model.getFirstMidName();
    }

    @Bindable
    public String getLastName() {
        return _model.getLastName();
    }

    public GenderGridAdapter getGenderAdapter() {
        if (adapter == null) {
            adapter = createAdapter();
        }

        return adapter;
    }

    /**
     * Each name watcher stores the text as typed and refreshes only its own validation error, in
     * the same way as the weight watcher.
     */
    @Bindable
    public SimpleTextWatcher getOnNicknameChanged() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(final String text) {
                _model.setNickname(text);
                notifyPropertyChanged(BR.nicknameValidationError);
            }
        };
    }

    @Bindable
    public SimpleTextWatcher getOnFirstnameChanged() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(final String text) {
                _model.setFirstName(text);
                notifyPropertyChanged(BR.firstnameValidationError);
            }
        };
    }

    @Bindable
    public SimpleTextWatcher getOnLastnameChanged() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(final String text) {
                _model.setLastName(text);
                notifyPropertyChanged(BR.lastnameValidationError);
            }
        };
    }

    @Bindable
    public String getNicknameValidationError() {
        // Both null and an empty string count as missing and show the nicknameRequired message.
        return _model.getNickname() != null && _model.getNickname().length() > 0
                ? null
                : contextProvider.getResources().getString(R.string.nicknameRequired);
    }

    @Bindable
    public String getFirstnameValidationError() {
        return _model.getFirstMidName() != null && _model.getFirstMidName().length() > 0
                ? null
                : contextProvider.getResources().getString(R.string.firstnameRequired);
    }

    @Bindable
    public String getLastnameValidationError() {
        return _model.getLastName() != null && _model.getLastName().length() > 0
                ? null
                : contextProvider.getResources().getString(R.string.lastnameRequired);
    }

    @Bindable
    public String getHeight() {
        // intValue truncates the stored height, so 180.7 is shown as "180".
        return _model.getHeight() != null ? String.valueOf(_model.getHeight().intValue()) : "";
    }

    private void setHeight(final String height) {
        final double heightDouble = TypeParser.tryParseDouble(height);
        _model.setHeight(heightDouble);
        notifyPropertyChanged(BR.heightValidationError);
    }

    @Bindable
    public String getHeightValidationError() {
        return _model.getHeight() != null && _model.getHeight() > 0
                ? null
                : contextProvider.getResources().getString(R.string.heightRequired);
    }

    @Bindable
    public SimpleTextWatcher getOnHeightChanged() {
        return new SimpleTextWatcher() {
            @Override
            public void onTextChanged(final String text) {
                setHeight(text);
            }
        };
    }

    @Bindable
    public String getBirthday() {
        // The birth date is stored as an ISO string; it is turned back into a Date by the core
        // CalendarHelper and formatted for display by the common one.
        if (_model.getBirthDate() == null) {
            return "";
        } else {
            return fit.uptivo.uptivocommon.utils.CalendarHelper.parseDate(
                    CalendarHelper.convertFromIsoString(_model.getBirthDate()));
        }
    }

    /**
     * setMaxBpm sets zone 5 to the max bpm first; when custom zones are off, the default zone
     * values computed next replace all six zones, including zone 5. notifyChange then refreshes
     * every bound property.
     */
    private void setBirthday(final Date birthday) {
        _model.setBirthDate(CalendarHelper.convertToIsoString(birthday));
        final int maxBpm = ZoneBpmCalculator.calculateMaxBpm(birthday);

        setMaxBpm(maxBpm);
        if (!_model.isCustomHBZones()) {
            setDefaultValuesToHeartRateZones(birthday);
        }

        notifyChange();
    }

    public void showBirthdayPicker(final View view) {
        // Hides the keyboard so it does not cover the spinner dialog.
        KeyboardHelper.hideSoftKeyboard(ContextProvider.getInstance().getActivity());

        final Date birthdate = CalendarHelper.convertFromIsoString(_model.getBirthDate());

        final BirthDatePickerView birthDatePicker = new BirthDatePickerView();

        // With no stored birth date the picker keeps its own default of today.
        if (birthdate != null) {
            birthDatePicker.setCurrentDate(birthdate);
        }

        // The cast requires the current activity to be an AppCompatActivity; the birthday string
        // is used as the fragment tag.
        birthDatePicker.show(
                ((AppCompatActivity) contextProvider.getActivity()).getSupportFragmentManager(),
                contextProvider.getResources().getString(R.string.birthday));
    }

    @Subscribe
    public void onBirthdayEvent(final DateSelectedEvent event) {
        // Runs when BirthDatePickerView posts the chosen date.
        setBirthday(event.getDate());
        notifyChange();
    }

    @Subscribe
    public void onGenderModel(final Gender gender) {
        // Stores the Gender's name string, which createAdapter later matches against the grid
        // options.
        _model.setGender(gender.getName());
        notifyChange();
    }

    /**
     * Every zone, from no training up to maximum effort, is derived from the birth date alone.
     */
    private void setDefaultValuesToHeartRateZones(final Date birthday) {
        _model.setZone0Bpm(ZoneBpmCalculator.calculateHeartRateForZone(birthday, TrainingZoneEnum.NO_TRAINING));
        _model.setZone1Bpm(ZoneBpmCalculator.calculateHeartRateForZone(birthday, TrainingZoneEnum.MINIMUM_EFFORT));
        _model.setZone2Bpm(ZoneBpmCalculator.calculateHeartRateForZone(birthday, TrainingZoneEnum.WEIGHT_CONTROL));
        _model.setZone3Bpm(ZoneBpmCalculator.calculateHeartRateForZone(birthday, TrainingZoneEnum.AEROBIC));
        _model.setZone4Bpm(ZoneBpmCalculator.calculateHeartRateForZone(birthday, TrainingZoneEnum.ANAEROBIC));
        _model.setZone5Bpm(ZoneBpmCalculator.calculateHeartRateForZone(birthday, TrainingZoneEnum.MAXIMUM_EFFORT));
    }

    /**
     * Takes the lower and upper target-zone bounds from the max bpm.
     */
    private void setMaxBpm(int maxBpm) {
        _model.setTargetZoneHighBpm(ZoneBpmCalculator.calculateDefaultHigherTargetZone(maxBpm));
        _model.setTargetZoneLowBpm(ZoneBpmCalculator.calculateDefaultLowerTargetZone(maxBpm));
        _model.setZone5Bpm(maxBpm);
    }

    private void setCountryTimeZone() {
        // An existing country code ends the method early, so the time zone and the language are
        // also left unchanged.
        if (_model.getCountryCode() != null) {
            return;
        }

        final InputStream inputStream = ContextProvider.getInstance()
                .getResources().openRawResource(R.raw.supported_timezones);

        String json = "";
        try {
            // Reads the whole raw resource in one pass, using available() as its size; an
            // IOException is only printed and leaves json empty.
            final int size = inputStream.available();
            final byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (final IOException e) {
            e.printStackTrace();
        }

        final TimezoneDTO[] supportedTimeZones = new Gson().fromJson(json,  TimezoneDTO[].class);

        // Matches the device's default time-zone ID against each entry's code, ignoring case; the
        // first match supplies country and time zone, and with no match both stay unset.
        final Optional<TimezoneDTO> timeZone = Stream.of(supportedTimeZones)
                .filter(t -> t.code.equalsIgnoreCase(TimeZone.getDefault().getID()))
                .findFirst();

        if (timeZone.isPresent()) {
            final TimezoneDTO dto = timeZone.get();
            _model.setCountryCode(dto.country);
            _model.setTimeZoneCode(dto.code);
        }

        // Maps the ISO language code to a language name; only es, fr and it have their own names,
        // so a device set to "de" is stored as English.
        final String language = Locale.getDefault().getLanguage();
        switch (language) {
            case "es":
                _model.setLanguage("Spanish");
                break;

            case "fr":
                _model.setLanguage("French");
                break;

            case "it":
                _model.setLanguage("Italian");
                break;

            default:
                _model.setLanguage("English");
                break;
        }
    }

    public void saveChanges(final View btn) {
        // An invalid model makes the method return without saving or giving any feedback.
        if (!_model.isValid()) {
            return;
        }

        // Runs before the local update so that both the stored profile and the API request include
        // country, time zone and language.
        setCountryTimeZone();

        userProfileProvider.update(_model);

        // The request runs on the IO scheduler and its outcome is only logged; the disposable is
        // kept in compositeDisposable with the view model's other subscriptions.
        compositeDisposable.add(
                personApiService.setPersonData(_model)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                data -> Timber.d("User profile updated"),
                                throwable -> Timber.e(throwable, "Error updating user profile")
                        )
        );

        // Posted right away, without waiting for the server to answer.
        EventBus.getDefault().post(new BasicUserProfileProvidedEvent());
    }

    private GenderGridAdapter createAdapter() {
        final List<GenderGridModel> collection = new ArrayList<>();

        // Offers female, male and unspecified, in that order.
        collection.add(new GenderGridModel(Gender.FEMALE,
                R.drawable.ic_gender_female,
                contextProvider.getResources().getString(R.string.female)));
        collection.add(new GenderGridModel(Gender.MALE,
                R.drawable.ic_gender_male,
                contextProvider.getResources().getString(R.string.male)));
        collection.add(new GenderGridModel(Gender.UNKNOWN,
                R.drawable.ic_gender_unspecified,
                contextProvider.getResources().getString(R.string.unspecified)));

        // A null model falls back to the unknown gender's name, so Unspecified is preselected.
        final String profileModelGender = (_model != null)
                ? _model.getGender()
                : Gender.UNKNOWN.getName();

        // Preselects the option whose Gender name equals the stored gender; if nothing matches,
        // for example when the stored gender is null, no cell starts selected.
        for (final GenderGridModel model : collection) {
            if (model.getGender().getName().equals(profileModelGender)) {
                model.setSelected(true);
            }
        }

        return new GenderGridAdapter(collection, true /*enableEditing*/);
    }
}
