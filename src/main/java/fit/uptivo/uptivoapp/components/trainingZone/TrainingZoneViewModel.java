/*
 * View model behind the heart-rate zone editor, with a TrainingZoneModel filled from the stored
 * profile. Each zone's text callback parses its field, writes the bpm into the model and
 * re-announces every zone's validity. save copies the model back into the PersonDTO, stores it
 * locally and sends it to the server. TrainingZoneView calls save when leaving and receives the
 * OnTouchOutsideEvent posted by the touch listener.
 */
package fit.uptivo.uptivoapp.components.trainingZone;

import android.view.View;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.TrainingZoneModel;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocommon.utils.ZoneBpmCalculator;
import fit.uptivo.uptivocore.model.event.OnTouchOutsideEvent;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

/**
 * The user's heart-rate zones. Zones 1 to 5 run from minimum to maximum effort and each starts at
 * the stored bpm of the zone below it (zone 1 at Zone0Bpm, zone 5 at Zone4Bpm); Zone5Bpm is the
 * maximum heart rate. The values can be edited only when the profile uses custom zones, which the
 * caller passes as the "custom" extra; automatic zones are derived from the birth date by the
 * profile.
 */
public class TrainingZoneViewModel extends BaseViewModel<TrainingZoneModel> {

    /**
     * Package-visible so TrainingZoneViewModel_MembersInjector can assign it; null until
     * initialiseInjections runs in the constructor.
     */
    @Inject
    IPersonApiService personApiService;

    private final IUserProfileProvider userProfileProvider;
    private final boolean isCustom;
    /**
     * Set by any accepted edit and cleared after a save, so save does nothing unless a zone was
     * edited.
     */
    private boolean wasDataChanged = false;

    public TrainingZoneViewModel() {
        // The model is filled from the profile as stored at the moment of construction.
        super(new TrainingZoneModel(UserProfileProvider.getInstance().get()));
        initialiseInjections();
        userProfileProvider = UserProfileProvider.getInstance();
        // Read once from the intent of the activity that ContextProvider reports as current, so
        // the view model must be created while TrainingZoneView is that activity; a missing extra
        // means automatic zones.
        isCustom = ContextProvider.getInstance().getActivity().getIntent().getBooleanExtra("custom", false);
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    public boolean getIsCustom() {
        return isCustom;
    }

    public String getMaxHr() {
        return String.valueOf(_model.getZone5BPM());
    }

    /**
     * Each field shows the lower bound of its zone, which is the stored value one below: zone 1
     * shows Zone0BPM, zone 5 shows Zone4BPM.
     */
    public String getZone1LowerBpm() {
        return String.valueOf(_model.getZone0BPM());
    }

    public String getZone2LowerBpm() {
        return String.valueOf(_model.getZone1BPM());
    }

    public String getZone3LowerBpm() {
        return String.valueOf(_model.getZone2BPM());
    }

    public String getZone4LowerBpm() {
        return String.valueOf(_model.getZone3BPM());
    }

    public String getZone5LowerBpm() {
        return String.valueOf(_model.getZone4BPM());
    }

    @Bindable
    public boolean getIsZone1Valid() {
        return _model.isZone0Valid();
    }

    @Bindable
    public boolean getIsZone2Valid() {
        return _model.isZone1Valid();
    }

    @Bindable
    public boolean getIsZone3Valid() {
        return _model.isZone2Valid();
    }

    @Bindable
    public boolean getIsZone4Valid() {
        return _model.isZone3Valid();
    }

    @Bindable
    public boolean getIsZone5Valid() {
        return _model.isZone4Valid();
    }

    /**
     * True only when all five zones pass; save refuses to store otherwise.
     */
    public boolean isValid() {
        return getIsZone1Valid() && getIsZone2Valid() && getIsZone3Valid() && getIsZone4Valid() && getIsZone5Valid();
    }

    /**
     * The target zone follows the maximum heart rate the same way the profile derives it. It is
     * computed before zone 5 changes, because a custom target zone is scaled by the stored maximum.
     */
    public void onMaxHrChanged(CharSequence s, int start, int before, int count) {
        // An unchanged value returns early, so text equal to the stored number neither marks the
        // data changed nor resets the target zone.
        int bpm = parseBpm(s);
        if (bpm == _model.getZone5BPM())
            return;

        _model.setTargetZoneHighBpm(ZoneBpmCalculator.calculateDefaultHigherTargetZone(bpm));
        _model.setTargetZoneLowBpm(ZoneBpmCalculator.calculateDefaultLowerTargetZone(bpm));
        _model.setZone5BPM(bpm);
        onZoneChanged();
    }

    public void onZone1Changed(CharSequence s, int start, int before, int count) {
        // Same early return as for the maximum: a zone 1 field equal to Zone0BPM leaves
        // wasDataChanged untouched.
        int bpm = parseBpm(s);
        if (bpm == _model.getZone0BPM())
            return;

        _model.setZone0BPM(bpm);
        onZoneChanged();
    }

    public void onZone2Changed(CharSequence s, int start, int before, int count) {
        int bpm = parseBpm(s);
        if (bpm == _model.getZone1BPM())
            return;

        _model.setZone1BPM(bpm);
        onZoneChanged();
    }

    public void onZone3Changed(CharSequence s, int start, int before, int count) {
        int bpm = parseBpm(s);
        if (bpm == _model.getZone2BPM())
            return;

        _model.setZone2BPM(bpm);
        onZoneChanged();
    }

    public void onZone4Changed(CharSequence s, int start, int before, int count) {
        int bpm = parseBpm(s);
        if (bpm == _model.getZone3BPM())
            return;

        _model.setZone3BPM(bpm);
        onZoneChanged();
    }

    public void onZone5Changed(CharSequence s, int start, int before, int count) {
        int bpm = parseBpm(s);
        if (bpm == _model.getZone4BPM())
            return;

        _model.setZone4BPM(bpm);
        onZoneChanged();
    }

    /**
     * A zone's validity depends on both neighbours, so every zone is re-checked.
     */
    private void onZoneChanged() {
        // Any accepted edit marks the zones changed, even one that brings a value back to what the
        // profile holds, e.g. 120 to 121 and back to 120.
        wasDataChanged = true;
        notifyPropertyChanged(BR.isZone1Valid); // isZone1Valid
        notifyPropertyChanged(BR.isZone2Valid); // isZone2Valid
        notifyPropertyChanged(BR.isZone3Valid); // isZone3Valid
        notifyPropertyChanged(BR.isZone4Valid); // isZone4Valid
        notifyPropertyChanged(BR.isZone5Valid); // isZone5Valid
    }

    /**
     * An empty field counts as 0, which no zone accepts.
     */
    private int parseBpm(CharSequence s) {
        try {
            // Whitespace around the number is dropped, so " 140 " gives 140.
            return Integer.parseInt(s.toString().trim());
        } catch (NumberFormatException e) {
            // Text that is not an int, such as "14a" or a number too large for int, also yields 0.
            return 0;
        }
    }

    /**
     * Touches outside the zone fields are reported, so the screen can close the keyboard. The touch
     * is not consumed.
     */
    public View.OnTouchListener OnTouchOutsideZones() {
        return (view, motionEvent) -> {
            EventBus.getDefault().post(new OnTouchOutsideEvent(view));
            return false;
        };
    }

    /**
     * Stores edited custom zones in the profile and sends them to the server. Returns false, and
     * stores nothing, while a zone is not valid. The request is not tied to this view model, so
     * leaving the screen does not cancel it.
     */
    public boolean save() {
        // Automatic zones are never stored from here, and with no edit there is nothing to send,
        // so leaving is allowed in both cases.
        if (!isCustom || !wasDataChanged)
            return true;

        if (!isValid())
            return false;

        PersonDTO person = userProfileProvider.get();
        person.setZone0Bpm(_model.getZone0BPM());
        person.setZone1Bpm(_model.getZone1BPM());
        person.setZone2Bpm(_model.getZone2BPM());
        person.setZone3Bpm(_model.getZone3BPM());
        person.setZone4Bpm(_model.getZone4BPM());
        person.setZone5Bpm(_model.getZone5BPM());
        person.setTargetZoneHighBpm(_model.getTargetZoneHighBpm());
        person.setTargetZoneLowBpm(_model.getTargetZoneLowBpm());

        // Stored flagged as modified first; the server's answer replaces it with the flag cleared.
        person.setIsModified(true);
        // Stored locally before the request, so the profile shows the new zones even if the
        // request fails; on failure it stays flagged as modified, as the error branch only logs.
        userProfileProvider.update(person);
        // Cleared right after storing, so a second Back while the request runs returns true
        // without sending again.
        wasDataChanged = false;

        // The call runs on the io scheduler and its answer is handled on the main thread.
        personApiService.setPersonData(person)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(dto -> {
                    dto.setIsModified(false);
                    userProfileProvider.update(dto);

                    Timber.d("Heart rate zones updated");
                }, e -> Timber.e(e, "Error updating heart rate zones"));

        // true means the edit was accepted locally, not that the server has stored it.
        return true;
    }
}
