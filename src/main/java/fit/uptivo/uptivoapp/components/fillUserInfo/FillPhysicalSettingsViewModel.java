/*
 * Holds the physical-settings step on top of FillUserInfoModel, which keeps weight in kilograms
 * and height in centimetres. Pounds and feet/inches are converted from those on read and converted
 * back on write. Every setter notifies isValid, so bound controls re-check
 * isValidPhysicalSettings(). Gender arrives through EventBus Gender events, and the gender grid
 * adapter preselects the model's current gender. save() stores the model, updates
 * UserProfileProvider, then sends the PersonDTO to the person API; whichever way the call ends, it
 * opens TrainingView and posts BasicUserProfileProvidedEvent.
 */
package fit.uptivo.uptivoapp.components.fillUserInfo;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.training.TrainingView;
import fit.uptivo.uptivoapp.components.userProfile.genderGrid.GenderGridAdapter;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.FillUserInfoModel;
import fit.uptivo.uptivoapp.models.componentModels.GenderGridModel;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.model.BasicUserProfileProvidedEvent;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.enums.Gender;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocommon.utils.UnitsConverter;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.provider.software.interfaces.IContextProvider;
import fit.uptivo.uptivocore.util.LocaleHelper;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class FillPhysicalSettingsViewModel extends EventBusViewModel<FillUserInfoModel> {

    /**
     * Built on the first getGenderAdapter call and reused afterwards, so the preselection reflects
     * the gender at that moment.
     */
    private GenderGridAdapter adapter;
    /**
     * Exposed through getIsLoading; save sets it to true before starting the request.
     */
    private boolean isLoading = false;

    private final IContextProvider contextProvider = ContextProvider.getInstance();
    private final NavigationHelper navigationHelper = NavigationHelper.getInstance();

    /**
     * Filled by initialiseInjections from the constructor, so it is available to save.
     */
    @Inject
    IPersonApiService personApiService;

    public FillPhysicalSettingsViewModel(){
        super(FillUserInfoModel.getInstance());
        initialiseInjections();
    }

    private void initialiseInjections(){
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    public GenderGridAdapter getGenderAdapter(){
        if(adapter == null){
            adapter = createAdapter();
        }
        return adapter;
    }
    
    @Subscribe
    public void onGenderModel(Gender gender){
        // Stores the value that Gender.of returns for the posted gender's name, rather than the
        // posted instance itself.
        _model.setGender(Gender.of(gender.getName()));
    }

    private GenderGridAdapter createAdapter(){
        ArrayList<GenderGridModel> list = new ArrayList<>();

        list.add(new GenderGridModel(Gender.FEMALE, R.drawable.ic_gender_female, contextProvider.getResources().getString(R.string.female)));
        list.add(new GenderGridModel(Gender.MALE, R.drawable.ic_gender_male, contextProvider.getResources().getString(R.string.male)));
        list.add(new GenderGridModel(Gender.UNKNOWN, R.drawable.ic_gender_unspecified, contextProvider.getResources().getString(R.string.unspecified)));

        // With no model, UNKNOWN is preselected. Otherwise the entry whose name equals the model's
        // gender name is marked, which requires getGender() to be non-null.
        String selectedGender = _model != null ? _model.getGender().getName() : Gender.UNKNOWN.getName();
        for(GenderGridModel model : list){
            if(model.getGender().getName().equals(selectedGender)){
                model.setSelected(true);
            }
        }

        return new GenderGridAdapter(list, true);
    }

    public void next(View view){
        save();
    }

    public void setDateOfBirth(Date dateOfBirth){
        _model.setDateOfBirth(dateOfBirth);
        notifyPropertyChanged(BR.isValid);
    }

    public Date getDateOfBirth(){ return _model.getDateOfBirth(); }

    public Integer getWeightKg(){
        if(_model.getWeight() != null){
            // Rounds the stored kilograms, e.g. 72.6 becomes 73. It returns null when no weight is
            // stored, which the view reads as "use the default".
            return (int)Math.round(_model.getWeight());
        }
        return null;
    }

    public void setWeightKg(int kg){
        _model.setWeight((double)kg);
        notifyPropertyChanged(BR.isValid);
    }

    public Integer getWeightLbs(){
        if(_model.getWeight() != null){
            // Converts the stored kilograms to pounds and then rounds, so only the displayed value
            // is rounded and the model keeps the unrounded kilograms.
            return (int)Math.round(UnitsConverter.convertKgToPounds(_model.getWeight()));
        }
        return null;
    }

    public void setWeightLbs(int lbs){
        // Stores the kilogram equivalent of whole pounds, so a later getWeightKg rounds that
        // converted figure.
        _model.setWeight(UnitsConverter.convertPoundsToKg(lbs));
        notifyPropertyChanged(BR.isValid);
    }

    public Integer getHeightCm(){
        if(_model.getHeight() != null){
            return (int)Math.round(_model.getHeight());
        }
        return null;
    }

    public void setHeightCm(int cm){
        _model.setHeight((double) cm);
        notifyPropertyChanged(BR.isValid);
    }

    public Integer getHeightFt(){
        if(_model.getHeight() != null){
            // The cast truncates to whole feet, e.g. 5.83 ft becomes 5.
            return (int)UnitsConverter.convertCmToFeet(_model.getHeight());
        }
        return null;
    }

    public Integer getHeightIn(){
        if(_model.getHeight() != null){
            // The fraction of a foot times twelve, rounded. For 5.83 ft, 0.83 × 12 = 9.96, giving
            // 10 in.
            return (int)Math.round((UnitsConverter.convertCmToFeet(_model.getHeight()) % 1) * 12);
        }
        return null;
    }

    public void setHeightFtIn(int ft, int in){
        // Converts feet and inches to centimetres separately and adds them, keeping the fractional
        // result as a double.
        double cmHeight = UnitsConverter.convertFeetToCm(ft) + UnitsConverter.convertInchesToCm(in);
        _model.setHeight(cmHeight);
        notifyPropertyChanged(BR.isValid);
    }

    public void save(){
        // Local save and the provider update happen before the network call, so both see the new
        // values even if the request fails.
        setIsLoading(true);
        _model.save();
        UserProfileProvider.getInstance().update(_model.getPersonDTO());

        PersonDTO personDto = _model.getPersonDTO();

        // The request runs on the IO scheduler and its result is handled on the Android main
        // thread, where navigation happens. The subscription is tracked in compositeDisposable.
        compositeDisposable.add(personApiService
                .setPersonData(personDto)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        result -> {
                            Timber.d("User profile updated");

                            Bundle extras = new Bundle();
                            // Success and error both navigate to TrainingView with empty extras
                            // and post the event, so the flow continues even when the server
                            // update fails.
                            navigationHelper.startActivityClearNoAnimationWithExtras(TrainingView.class, extras, true);
                            EventBus.getDefault().post(new BasicUserProfileProvidedEvent());
                        },
                        error -> {
                            Timber.e(error, "Error updating user profile");

                            Bundle extras = new Bundle();
                            navigationHelper.startActivityClearNoAnimationWithExtras(TrainingView.class, extras, true);
                            EventBus.getDefault().post(new BasicUserProfileProvidedEvent());
                        }));
    }

    @Bindable
    public boolean getIsValid() { return _model.isValidPhysicalSettings(); }

    @Bindable
    public String getWeight(){
        if(LocaleHelper.isImperialMeasurementSystem()){
            // With no stored weight the formatter receives null and prints "null" before the unit.
            return String.format(Locale.getDefault(), "%d lbs", getWeightLbs());
        }
        else{
            return String.format(Locale.getDefault(), "%d Kg", getWeightKg());
        }
    }

    @Bindable
    public String getHeight(){
        if(LocaleHelper.isImperialMeasurementSystem()){
            return String.format(Locale.getDefault(), "%d ft %d in", getHeightFt(), getHeightIn());
        }
        else{
            return String.format(Locale.getDefault(), "%d cm", getHeightCm());
        }
    }

    @Bindable
    public boolean getIsLoading() { return isLoading; }

    private void setIsLoading(boolean isLoading) {
        this.isLoading = isLoading;
        // Notifies only isLoading, so bound loading indicators refresh without re-checking
        // validity.
        notifyPropertyChanged(BR.isLoading);
    }
}
