/*
 * Drives the training screen's data-bound view by turning heart-rate and training events from the
 * greenrobot EventBus into formatted values (bpm, zone colour, calories, duration and distance)
 * and notifying the bindings through BR ids. Start, pause, resume and stop do not change training
 * state directly. They post TrainingStateChangedEvent messages and start or stop the recording
 * foreground service, while the shared TrainingManager reports the state that gates most actions.
 * GPS use is derived from the training type, both location permissions and whether location
 * services are on, and is broadcast as start or stop location-update events. Each
 * CheckSplashDialogEvent runs an ordered chain of startup dialogs, several of which end the chain
 * when they take over the screen.
 */
package fit.uptivo.uptivoapp.components.training;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.bluetooth.BluetoothView;
import fit.uptivo.uptivoapp.components.chooseWorkout.ChooseWorkoutView;
import fit.uptivo.uptivoapp.components.journalSummaryTab.JournalSummaryTabView;
import fit.uptivo.uptivoapp.components.training.grid.TrainingGridAdapter;
import fit.uptivo.uptivoapp.components.userProfileDialogProvider.UserProfileDialog;
import fit.uptivo.uptivoapp.components.videos.UserVideoCollectionsView;
import fit.uptivo.uptivoapp.components.whatsNew.WhatsNewView;
import fit.uptivo.uptivoapp.core.PopupManager;
import fit.uptivo.uptivoapp.core.TrainingVoiceManager;
import fit.uptivo.uptivoapp.core.workoutRecording.WorkoutRecordingForegroundService;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.TrainingGridModel;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.model.enums.TrainingStateChange;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocommon.model.enums.UserLoginState;
import fit.uptivo.uptivocommon.model.events.ChangeTrainingTypeEvent;
import fit.uptivo.uptivocommon.model.events.CheckSplashDialogEvent;
import fit.uptivo.uptivocommon.model.events.ClubsSynchronizedEvent;
import fit.uptivo.uptivocommon.model.events.HeartRateDataChangedEvent;
import fit.uptivo.uptivocommon.model.events.LocationUpdateServiceBoundEvent;
import fit.uptivo.uptivocommon.model.events.StartLocationUpdatesEvent;
import fit.uptivo.uptivocommon.model.events.StopLocationUpdatesEvent;
import fit.uptivo.uptivocommon.model.events.synchronization.SynchronizationRequestEvent;
import fit.uptivo.uptivocommon.model.events.training.TrainingDataChangedEvent;
import fit.uptivo.uptivocommon.model.events.training.TrainingStateChangedEvent;
import fit.uptivo.uptivocommon.providers.BrandingManager;
import fit.uptivo.uptivocommon.providers.ClubManager;
import fit.uptivo.uptivocommon.providers.HRSensorManager;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.LocationTrainingManager;
import fit.uptivo.uptivocommon.providers.TrainingManager;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocommon.utils.UnitsConverter;
import fit.uptivo.uptivocommon.view.animation.HRIconAnimation;
import fit.uptivo.uptivocore.model.AnimationData;
import fit.uptivo.uptivocore.model.event.TrainingGpsEnableEvent;
import fit.uptivo.uptivocore.provider.software.CacheProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.AlertDialogBuilder;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.util.GPSHelper;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class TrainingViewModel extends EventBusViewModel<Training> {

    /**
     * Filled by initialiseInjections, which only the no-argument constructor calls.
     */
    @Inject protected IPersonApiService personApiService;
    @Inject protected IClubRepository clubRepository;
    @Inject protected ITrainingRepository trainingRepository;

    /**
     * Source of the sensor connection status read by the four getIsSensor getters.
     */
    private final HRSensorManager sensorManager;
    private final Resources resources;
    private final IUserProfileProvider userProfileProvider;
    /**
     * Rebuilt with four zero-valued zone rows on every resetTraining.
     */
    private TrainingGridAdapter adapter;

    /**
     * Elapsed training time in milliseconds, taken from TrainingDataChangedEvent; getDuringTime
     * formats it and stop compares it with the ten-minute threshold.
     */
    private long currentTimestamp = 0;
    private int currentBpm = 0, currentPercentage;
    /**
     * Stays NO_ZONE until the first heart-rate or training data event arrives.
     */
    private TrainingZoneEnum currentZone = TrainingZoneEnum.NO_ZONE;
    private double currentCalories = 0, currentUpps = 0;
    /**
     * Local id of the running training, copied into the summary bundle as "LocalId" before
     * resetTraining sets it back to 0.
     */
    private int currentId = 0;

    /**
     * Static, so the chosen type is shared by every instance and outlives a recreated view model;
     * it is set from recent trainings, from ChangeTrainingTypeEvent, or from the TrainingManager
     * on reset.
     */
    private static TrainingTypeEnum trainingType = TrainingTypeEnum.RUNNING;
    private LocationTrainingManager locationManager;
    private final TrainingVoiceManager trainingVoiceManager;
    private HRIconAnimation animation;
    private TrainingManager trainingManager;
    /**
     * Last effective GPS decision; setGpsState and TrainingDataChangedEvent both overwrite it, and
     * it is re-posted on resume, on map show and when the location service binds.
     */
    private boolean enableGps;
    private boolean mapIsShowed = false;
    /**
     * Guard flags keep each dialog to one visible copy; the club and bike-app flags are cleared in
     * their button handlers.
     */
    private boolean isShowingClubRegistrationDialog = false;
    private boolean isShowingBikeAppAuthDialog = false;
    private boolean isShowingZoneRevEolDialog = false;
    /**
     * Kept so checkSplashDialog does not stack a second recovery dialog over one that is still
     * showing.
     */
    private AlertDialog trainingRecoveryAlertDialog;

    /**
     * Takes the sensor manager from the caller and skips injection, recent-type lookup and the
     * sensor-status subscription. trainingManager must be assigned before resetTraining, which
     * reads its training type when passed null.
     */
    public TrainingViewModel(HRSensorManager sensorManager) {
        resources = ContextProvider.getInstance().getActivity().getResources();
        userProfileProvider = UserProfileProvider.getInstance();
        trainingManager = TrainingManager.getInstance(userProfileProvider.get());
        // resetTraining runs setTrainingType, then startUp and setEnableGps, so it reads resources
        // and may post location events or show the GPS-off dialog; resources has to be set first.
        resetTraining(null);
        // Overwrites the field resetTraining just set, without posting a location event, so the
        // field now only reflects whether location services are on.
        enableGps = GPSHelper.isLocationServicesAvailable(ContextProvider.getInstance().getActivityContext());
        animation = new HRIconAnimation(false);
        trainingVoiceManager = TrainingVoiceManager.getInstance();
        this.sensorManager = sensorManager;
    }

    /**
     * Full setup path: injections first, because getRecentTrainingType reads trainingRepository.
     */
    public TrainingViewModel() {
        initialiseInjections();

        resources = ContextProvider.getInstance().getActivity().getResources();
        userProfileProvider = UserProfileProvider.getInstance();
        trainingManager = TrainingManager.getInstance(getPersonDTO());
        resetTraining(null);
        enableGps = GPSHelper.isLocationServicesAvailable(ContextProvider.getInstance().getActivityContext());
        animation = new HRIconAnimation(false);
        trainingVoiceManager = TrainingVoiceManager.getInstance();
        // Replaces the type resetTraining took from the manager with the most recent one, and
        // startUp then re-derives GPS for it.
        trainingType = getRecentTrainingType();
        startUp();
        sensorManager = HRSensorManager.get();
        // Each status emission re-evaluates the four sensor-state getters. It is observed on the
        // main thread because binding updates touch views. The handle is kept in
        // subscribeSensorStatus, not in compositeDisposable.
        subscribeSensorStatus = sensorManager
                .getSubjectStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(smse -> {
                    // Refresh the sensor state bindings
                    notifyPropertyChanged(BR.isSensorUnpaired);
                    notifyPropertyChanged(BR.isSensorConnecting);
                    notifyPropertyChanged(BR.isSensorReconnectable);
                    notifyPropertyChanged(BR.isSensorConnected);
                });
    }

    private PersonDTO getPersonDTO() {
        return userProfileProvider.get();
    }

    /**
     * Uses the first entry of the repository's recent list. An empty list, a SQLException or a
     * NullPointerException from the lookup all fall back to RUNNING.
     */
    private TrainingTypeEnum getRecentTrainingType() {
        TrainingTypeEnum type;

        try {
            List<TrainingTypeEnum> trainingTypes = trainingRepository.getRecentTrainingTypes();
            type = trainingTypes.size() > 0 ? trainingTypes.get(0) : TrainingTypeEnum.RUNNING;
        } catch (SQLException | NullPointerException e) {
            Timber.e(e);
            type = TrainingTypeEnum.RUNNING;
        }

        return type;
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    /**
     * Example: bpm 142 gives "142\nbpm", and the half-size span covers indexes 3 to 7, the newline
     * plus "bpm".
     */
    @Bindable
    public SpannableString getHeartRate() {
        String bpm = String.valueOf(currentBpm);
        SpannableString text = new SpannableString(bpm + "\nbpm");
        text.setSpan(new RelativeSizeSpan(0.5f), bpm.length(), bpm.length() + 4, 0);
        return text;
    }

    /**
     * Example: 75 gives "75 %", and indexes 2 to 4 (" %") are drawn at a third of the size and
     * lowered as a subscript.
     */
    @Bindable
    public SpannableString getTrainingPercent() {
        String percent = String.valueOf(Math.round(currentPercentage));
        SpannableString text = new SpannableString(percent + " %");
        text.setSpan(new RelativeSizeSpan(0.33f), percent.length(), percent.length() + 2, 0);
        text.setSpan(new SubscriptSpan(), percent.length(), percent.length() + 2, 0);
        return text;
    }

    @Bindable
    public int getZoneColor() {
        return currentZone.getColor();
    }

    @Bindable
    public boolean getIsSensorUnpaired() {
        return sensorManager.getSubjectStatus().getValue() == HRSensorManager.SensorManagerStateEnum.UNPAIRED;
    }

    /**
     * LOOKING, DISCONNECTED, CONNECTING and PAIRED all count as connecting for the view.
     */
    @Bindable
    public boolean getIsSensorConnecting() {
        return sensorManager.getSubjectStatus().getValue() == HRSensorManager.SensorManagerStateEnum.LOOKING
                || sensorManager.getSubjectStatus().getValue() == HRSensorManager.SensorManagerStateEnum.DISCONNECTED
                || sensorManager.getSubjectStatus().getValue() == HRSensorManager.SensorManagerStateEnum.CONNECTING
                || sensorManager.getSubjectStatus().getValue() == HRSensorManager.SensorManagerStateEnum.PAIRED;
    }

    /**
     * SYNCHRONIZING counts as connected, together with CONNECTED.
     */
    @Bindable
    public boolean getIsSensorConnected() {
        return sensorManager.getSubjectStatus().getValue() == HRSensorManager.SensorManagerStateEnum.CONNECTED
                || sensorManager.getSubjectStatus().getValue() == HRSensorManager.SensorManagerStateEnum.SYNCHRONIZING;
    }

    /**
     * Only LOOKING_TIMED_OUT offers reconnect; the reconnect button calls sensorManager.reconnect.
     */
    @Bindable
    public boolean getIsSensorReconnectable() {
        return sensorManager.getSubjectStatus().getValue() == HRSensorManager.SensorManagerStateEnum.LOOKING_TIMED_OUT;
    }

    /**
     * Example: 312.6 kcal rounds to "313\nkcal", and the half-size span covers indexes 3 to 8,
     * which is exactly the five characters of "\nkcal".
     */
    @Bindable
    public SpannableString getCalories() {
        String calories = String.valueOf(Math.round(currentCalories));
        SpannableString text = new SpannableString(calories + "\nkcal");
        text.setSpan(new RelativeSizeSpan(0.5f), calories.length(), calories.length() + 5, 0);
        return text;
    }

    /**
     * The span end is computed from the localized label, so a translation of any length gets the
     * whole suffix at half size.
     */
    @Bindable
    public SpannableString getUpps() {
        String upps = String.valueOf(Math.round(currentUpps));
        String txt = "\n" + resources.getString(R.string.upps);
        SpannableString text = new SpannableString(upps + txt);
        text.setSpan(new RelativeSizeSpan(0.5f), upps.length(), (upps + txt).length(), 0);
        return text;
    }

    /**
     * locationManager reports meters, which are converted to the profile's units system; with no
     * profile loaded the units system passed on is null.
     */
    @Bindable
    public String getDistance() {
        String unitsSystem = getPersonDTO() == null ? null : getPersonDTO().getUnitsSystem();
        double distanceInKm = UnitsConverter.convertDistanceInMetersToUserUnitsSystem(locationManager.getDistance(), unitsSystem);
        return UnitsConverter.displayDistanceInUserUnit(distanceInKm, unitsSystem);
    }

    @Bindable
    public AnimationData getHRIconAnimation() {
        return animation;
    }

    /**
     * Formats the duration as a clock time in GMT so no local offset is added. Example: 3723000 ms
     * gives "01:02:03". Because HH is the hour of the day, durations of 24 hours or more wrap.
     */
    @Bindable
    public String getDuringTime() {
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdf.format(currentTimestamp);
    }

    @Bindable
    public Drawable getWorkoutTypeIcon() {
        return ResourcesCompat.getDrawable(ContextProvider.getInstance().getResources(), trainingType.getIconId(), null);
    }

    /**
     * Returns no icon while the training is remote controlled or the manager has voice explicitly
     * disabled; a null voice flag counts as enabled. Otherwise the icon follows the user's voice
     * support setting.
     */
    @Bindable
    public Drawable getAudioIcon() {
        Drawable icon;
        if (!trainingManager.getIsRemoteControlled() && (trainingManager.getIsVoiceEnabled() == null || trainingManager.getIsVoiceEnabled())) {
            if (userProfileProvider.getVoiceSupport().isVoiceSupport()) {
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_volume_on, null);
            } else {
                icon = ResourcesCompat.getDrawable(resources, R.drawable.ic_volume_off, null);
            }
        } else {
            icon = null;
        }
        return icon;
    }

    /**
     * Flips the stored voice setting. Turning it off also stops any speech already in progress,
     * then the audio icon binding is refreshed.
     */
    public void switchAudio(View v) {
        userProfileProvider.setVoiceSupport(!userProfileProvider.getVoiceSupport().isVoiceSupport());
        if (!userProfileProvider.getVoiceSupport().isVoiceSupport()) {
            trainingVoiceManager.stopVoice();
        }
        notifyPropertyChanged(BR.audioIcon);
    }

    /**
     * Both service helpers target the same service, and only the intent action tells it to start
     * or stop the foreground recording.
     */
    private void startWorkoutRecordingForegroundService() {
        Intent startIntent = new Intent(ContextProvider.getInstance().getActivity(), WorkoutRecordingForegroundService.class);
        startIntent.setAction(WorkoutRecordingForegroundService.START_FOREGROUND_ACTION);
        ContextProvider.getInstance().getActivity().startService(startIntent);
    }

    private void stopWorkoutRecordingForegroundService() {
        Intent stopIntent = new Intent(ContextProvider.getInstance().getActivity(), WorkoutRecordingForegroundService.class);
        stopIntent.setAction(WorkoutRecordingForegroundService.STOP_FOREGROUND_ACTION);
        ContextProvider.getInstance().getActivity().startService(stopIntent);
    }

    /**
     * Mirrors start but posts Recovered with the cached training key instead of Started. It does
     * nothing while a training is already running or paused.
     */
    private void trainingRecoveryResume(String latestTraining) {
        if (!getTrainingState().isPaused() && !getTrainingState().isRunning()) {
            trainingManager = TrainingManager.getInstance(UserProfileProvider.getInstance().get());
            initTrainingZones();

            EventBus.getDefault().post(new TrainingGpsEnableEvent(enableGps));
            EventBus.getDefault().post(TrainingStateChangedEvent.Recovered(latestTraining));
            startWorkoutRecordingForegroundService();
        }
    }

    /**
     * When the location service binds, the current GPS decision is re-posted so that it reaches
     * the service.
     */
    @Subscribe
    public void onLocationUpdateServiceBound(LocationUpdateServiceBoundEvent event) {
        setGpsState(enableGps);
    }

    @Subscribe
    public void onChangeTrainingType(ChangeTrainingTypeEvent event) {
        Timber.d(event.getTrainingType().getTrainingName());

        setTrainingType(event.getTrainingType());
    }

    /**
     * startUp recomputes GPS for the new type, then the GPS, name and icon bindings are refreshed.
     */
    private void setTrainingType(TrainingTypeEnum type) {
        trainingType = type;
        startUp();
        notifyPropertyChanged(BR.gpsIsOn);
        notifyPropertyChanged(BR.trainingTypeName);
        notifyPropertyChanged(BR.workoutTypeIcon);
    }

    /**
     * Stops location updates only when no training is live, so a running or paused training keeps
     * receiving GPS while the screen is in the background.
     */
    public void pauseActivity() {
        if (!getTrainingState().isPaused() && !getTrainingState().isRunning()) {
            EventBus.getDefault().post(new StopLocationUpdatesEvent());
        }
    }

    /**
     * During a live training the type is restored from the manager. Otherwise the screen is reset
     * with the current type, so the chosen workout is kept but the displayed values are cleared.
     * Every resume then reruns the startup dialog chain.
     */
    public void resumeActivity() {
        setGpsState(enableGps);

        if (getTrainingState().isPaused() || getTrainingState().isRunning()) {
            setTrainingType(trainingManager.getTrainingType());
        } else {
            resetTraining(trainingType);
        }

        EventBus.getDefault().post(new CheckSplashDialogEvent());
    }


    /**
     * Synchronized, and it acts only when idle, so a second tap after the state changes does
     * nothing. Zones are loaded before the start events, and GPS enablement is posted before
     * Started.
     */
    public synchronized void start(View view) {
        if (!getTrainingState().isPaused() && !getTrainingState().isRunning()) {
            trainingManager = TrainingManager.getInstance(UserProfileProvider.getInstance().get());
            initTrainingZones();

            EventBus.getDefault().post(new TrainingGpsEnableEvent(enableGps));
            EventBus.getDefault().post(TrainingStateChangedEvent.Started(trainingType));
            startWorkoutRecordingForegroundService();
        }
    }

    /**
     * Only stops the heart icon animation. It starts again when the next TrainingDataChangedEvent
     * reports a running state with a connected device.
     */
    public void pause() {
        EventBus.getDefault().post(TrainingStateChangedEvent.Paused());
        setAnimation(false);
    }

    public void resume(View view) {
        EventBus.getDefault().post(TrainingStateChangedEvent.Resumed());
    }

    /**
     * The recording service is stopped before the length check on both paths. 600000 ms is ten
     * minutes: a 12-minute training ends directly, while one of 9:59 asks whether to save or
     * delete. Save ends it normally; delete posts Cancel and resets the screen.
     */
    public void stop(View view) {
        stopWorkoutRecordingForegroundService();

        Date d = new Date(currentTimestamp);
        if (d.getTime() > 600000) {
            stopTraining();
        } else {
            AlertDialogBuilder.getInstance().createYesNoCustomInfoDialog(
                    resources.getString(R.string.save_session),
                    resources.getString(R.string.short_training),
                    resources.getString(R.string.save),
                    resources.getString(R.string.delete),
                    (dialog, which) -> stopTraining(),
                    (dialog, which) -> {
                        EventBus.getDefault().post(TrainingStateChangedEvent.Cancel());
                        dialog.dismiss();
                        resetTraining(null);
                    }).show();
        }
    }

    public void sensorReconnect(View view) {
        sensorManager.reconnect();
    }

    public void sensorAdd(View view) {
        showHrSensor();
    }

    /**
     * The workout type can only be changed while no training is running or paused; otherwise a
     * toast explains this.
     */
    public void chooseWorkout(View view) {
        if (!getTrainingState().isPaused() && !getTrainingState().isRunning()) {
            NavigationHelper.getInstance().startActivity(ChooseWorkoutView.class, true);
        } else {
            Toast.makeText(ContextProvider.getInstance().getActivity(), resources.getString(R.string.cant_change_workout_type), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * GPS is wanted only when the current training type uses it.
     */
    private void startUp() {
        setEnableGps(trainingType.isGpsEnabled());
    }

    /**
     * GPS needs both fine and coarse location permission. Example: a GPS type with both
     * permissions but location services off shows a dialog offering the location settings, yet the
     * result is still false, so a StopLocationUpdatesEvent is posted until this runs again.
     */
    public void setEnableGps(boolean enableGps) {
        boolean isLocationPermissionGranted = true;
        boolean isLocationPermissionGrantedCoarse = true;
        boolean isLocationPermissionGrantedFine = true;

        if (ContextCompat.checkSelfPermission(ContextProvider.getInstance().getActivityContext(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            isLocationPermissionGrantedFine = true;
        } else {
            isLocationPermissionGrantedFine = false;
        }

        if (ContextCompat.checkSelfPermission(ContextProvider.getInstance().getActivityContext(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            isLocationPermissionGrantedCoarse = true;
        } else {
            isLocationPermissionGrantedCoarse = false;
        }

        isLocationPermissionGranted = isLocationPermissionGrantedCoarse && isLocationPermissionGrantedFine;

        if (isLocationPermissionGranted && enableGps) {
            if (!GPSHelper.isLocationServicesAvailable(ContextProvider.getInstance().getActivityContext())) {
                AlertDialogBuilder.getInstance().createYesNoDialog(resources.getString(R.string.gps_turn_off),
                        resources.getString(R.string.turn_on_gps),
                        (dialog, which) -> {
                            ContextProvider.getInstance().getActivity()
                                    .startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 1);

                        }).show();
            }
        }

        enableGps = isLocationPermissionGranted && enableGps && GPSHelper.isLocationServicesAvailable(ContextProvider.getInstance().getActivityContext());

        setGpsState(enableGps);
    }

    /**
     * Stores the decision and tells the location service to start or stop, one event per call.
     */
    private void setGpsState(boolean enableGps) {
        this.enableGps = enableGps;
        Timber.d("GPS CHANGED %s", String.valueOf(enableGps));
        if (enableGps) {
            EventBus.getDefault().post(new StartLocationUpdatesEvent());
        } else {
            EventBus.getDefault().post(new StopLocationUpdatesEvent());
        }
    }

    /**
     * State lives in the shared TrainingManager; the events posted here change it elsewhere.
     */
    public TrainingStateChange getTrainingState() {
        return trainingManager.getCurrentState();
    }

    /**
     * Heart-rate events refresh only the three heart bindings instead of calling notifyChange.
     */
    @Subscribe
    public void onHeartRateDataChangedEvent(HeartRateDataChangedEvent hrdce) {
        currentBpm = (int) hrdce.getBpm();
        currentPercentage = hrdce.getPercentage();
        currentZone = hrdce.getTrainingZone();
        notifyPropertyChanged(BR.heartRate);
        notifyPropertyChanged(BR.trainingPercent);
        notifyPropertyChanged(BR.zoneColor);
    }

    /**
     * Carries a full snapshot, so every field is copied and all bindings refresh. The icon
     * animates only while running with a connected sensor device. enableGps is taken from the
     * event without posting a location event.
     */
    @Subscribe
    public void onTrainingDataChanged(TrainingDataChangedEvent tdce) {
        currentId = tdce.getTrainingId();
        currentBpm = (int) tdce.getBpm();
        currentPercentage = tdce.getPercentage();
        currentZone = tdce.getTrainingZone();
        currentTimestamp = tdce.getDuration();
        currentCalories = tdce.getCalories();
        currentUpps = tdce.getUpps();
        enableGps = tdce.isEnableGPS();
        setAnimation(tdce.getCurrentState().isRunning() && HRSensorManager.get().getConnectedDevice() != null);
        notifyChange();
    }

    /**
     * The map and heart flags and the local id go into the summary bundle before resetTraining
     * clears the values. GPS is turned off for the training, and the journal summary opens.
     */
    private void stopTraining() {
        boolean hasMap = locationManager.getDistance() > 0;
        boolean hasHeart = trainingManager.getCurrentCalories() > 0 || trainingManager.getCurrentUpps() > 0;
        EventBus.getDefault().post(TrainingStateChangedEvent.Ended(CalendarHelper.now()));
        setAnimation(false);
        Bundle bundle = new Bundle();
        bundle.putInt("LocalId", currentId);
        bundle.putBoolean("HasMap", hasMap);
        bundle.putBoolean("HasHeart", hasHeart);
        EventBus.getDefault().post(new TrainingGpsEnableEvent(false));
        NavigationHelper.getInstance().startActivityWithExtras(JournalSummaryTabView.class, bundle, true, false);
        resetTraining(null);
    }

    /**
     * One zero-valued row per zone shown in the grid: weight control, aerobic, anaerobic and
     * maximum effort.
     */
    private TrainingGridAdapter setAdapter() {

        ArrayList<TrainingGridModel> array = new ArrayList<>();
        array.add(new TrainingGridModel(0, TrainingZoneEnum.WEIGHT_CONTROL));
        array.add(new TrainingGridModel(0, TrainingZoneEnum.AEROBIC));
        array.add(new TrainingGridModel(0, TrainingZoneEnum.ANAEROBIC));
        array.add(new TrainingGridModel(0, TrainingZoneEnum.MAXIMUM_EFFORT));
        return new TrainingGridAdapter(array);
    }

    public TrainingGridAdapter getAdapter() {
        return adapter;
    }

    /**
     * Custom zones apply only to a logged-in user whose profile has its own zone settings;
     * otherwise the zone enums keep their current heart rates.
     */
    private void initTrainingZones() {
        if(!UserProfileProvider.getInstance().isUserLogged()) {
            return;
        }
        if(!UserProfileProvider.getInstance().get().hasOwnZonesSettings()) {
            return;
        }
        PersonDTO person = getPersonDTO();
        setTrainingZones(person);
    }

    /**
     * Writes the thresholds into the TrainingZoneEnum constants, so the change is seen app-wide. A
     * missing zone-0 value skips all six writes.
     */
    private void setTrainingZones(PersonDTO person) {
        if (person == null || person.getZone0Bpm() == null) {
            return;
        }

        TrainingZoneEnum.NO_TRAINING.setHeartRate(person.getZone0Bpm());
        TrainingZoneEnum.MINIMUM_EFFORT.setHeartRate(person.getZone1Bpm());
        TrainingZoneEnum.WEIGHT_CONTROL.setHeartRate(person.getZone2Bpm());
        TrainingZoneEnum.AEROBIC.setHeartRate(person.getZone3Bpm());
        TrainingZoneEnum.ANAEROBIC.setHeartRate(person.getZone4Bpm());
        TrainingZoneEnum.MAXIMUM_EFFORT.setHeartRate(person.getZone5Bpm());
    }

    /**
     * A null type means the manager's current type. Distance, duration, bpm, calories, upps and id
     * are cleared, and a single notifyChange refreshes every binding.
     */
    private void resetTraining(TrainingTypeEnum type) {
        setTrainingType(type == null ? trainingManager.getTrainingType() : type);
        adapter = setAdapter();
        locationManager = LocationTrainingManager.getInstance();
        locationManager.resetDistance();
        currentTimestamp = 0;
        currentBpm = 0;
        currentCalories = 0;
        currentUpps = 0;
        currentId = 0;
        setAnimation(false);
        notifyChange();
    }

    /**
     * A new animation object is created on each call so the binding sees a changed value.
     */
    private void setAnimation(boolean animate) {
        animation = new HRIconAnimation(animate);
        notifyPropertyChanged(BR.hRIconAnimation);
    }

    /**
     * A logout cancels any live training first; any login-state change then resets the screen.
     */
    @Subscribe
    public void onUserLoginStateEvent(UserLoginState loginState) {
        if (loginState == UserLoginState.LOGOUT) {
            EventBus.getDefault().post(TrainingStateChangedEvent.Cancel());
        }
        resetTraining(null);
    }

    @Bindable
    public int getTrainingTypeName() {
        return trainingType.getDisplayName();
    }

    public boolean isTrainingWithGPS() {
        return trainingType.isGpsEnabled();
    }

    /**
     * Unlike setEnableGps, this check looks only at the type and whether location services are on,
     * not at permissions.
     */
    @Bindable
    public boolean getGpsIsOn() {
        return trainingType.isGpsEnabled() && GPSHelper.isLocationServicesAvailable(ContextProvider.getInstance().getActivityContext());
    }

    /**
     * Does nothing when the value is unchanged. Showing the map posts the current GPS decision;
     * hiding it turns GPS off only when no training is live, so a recording keeps its track.
     */
    public void setMapIsShowed(boolean mapIsShowed) {
        if (this.mapIsShowed != mapIsShowed) {
            this.mapIsShowed = mapIsShowed;
            notifyPropertyChanged(BR.switchMapIcon);
            if (this.mapIsShowed) {
                EventBus.getDefault().post(new TrainingGpsEnableEvent(enableGps));
            } else if (!getTrainingState().isPaused() && !getTrainingState().isRunning()) {
                EventBus.getDefault().post(new TrainingGpsEnableEvent(false));
            }
        }
    }

    public boolean getMapIsShowed() {
        return mapIsShowed;
    }

    /**
     * Shows the icon for the other view: a map icon while the heart view is visible, and a
     * cardiogram icon while the map is visible.
     */
    @Bindable
    public Drawable getSwitchMapIcon() {
        if (!mapIsShowed) {
            return ResourcesCompat.getDrawable(resources, R.drawable.ic_show_map, null);
        } else {
            return ResourcesCompat.getDrawable(resources, R.drawable.ic_cardiogram, null);
        }
    }

    /**
     * Runs the startup checks in order: profile data, app version, brand notice, unfinished
     * training, popups, bike-app authorisation and pending club joins. Profile completion, What's
     * new, training recovery and shown popups each end the chain.
     */
    private void checkSplashDialog(Boolean ignoreUserInfo) {
        // Without a loaded profile none of the checks run.
        if (UserProfileProvider.getInstance().get() == null) {
            return;
        }

        // A profile that lost its basic data (names, weight, height) is completed first.
        if (!ignoreUserInfo && !UserProfileProvider.getInstance().hasBasicUserInfoProvided()) {
            UserProfileDialog.display(ContextProvider.getInstance().getActivity().getFragmentManager());
            return;
        }

        String newVersion = "";
        try {
            PackageInfo pInfo = ContextProvider.getInstance().getActivity().getPackageManager().getPackageInfo(ContextProvider.getInstance().getActivity().getPackageName(), PackageManager.GET_ACTIVITIES);
            newVersion = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // The cached version is replaced before comparing, so What's new appears once per upgrade.
        // When nothing is cached yet, the comparison is skipped.
        String version = CacheProvider.getInstance().get(CachedValues.APP_VERSION);
        CacheProvider.getInstance().set(CachedValues.APP_VERSION, newVersion);
        if (version != null) {
            // Only major and minor are compared, and each part must parse as an int. Example:
            // cached "2.3.1" and new "2.4.0" show What's new instead, whose skip and done post
            // the check again; "2.3.1" to "2.3.5" carries on.
            String[] versionParts = version.split("[.]");
            int versionMajor = 0, versionMinor = 0;
            if (versionParts.length > 0) {
                versionMajor = Integer.parseInt(versionParts[0]);
            }
            if (versionParts.length > 1) {
                versionMinor = Integer.parseInt(versionParts[1]);
            }

            String[] newVersionParts = newVersion.split("[.]");
            int newVersionMajor = 0, newVersionMinor = 0;
            if (newVersionParts.length > 0) {
                newVersionMajor = Integer.parseInt(newVersionParts[0]);
            }
            if (newVersionParts.length > 1) {
                newVersionMinor = Integer.parseInt(newVersionParts[1]);
            }

            if (newVersionMajor > versionMajor ||
                    newVersionMajor == versionMajor && newVersionMinor > versionMinor) {
                NavigationHelper.getInstance().startActivity(WhatsNewView.class, true);
                return;
            }
        }

        // For this brand id an end-of-life notice is shown, and the chain continues after it.
        if (BrandingManager.getInstance().brandId().equalsIgnoreCase("zonerev")) {
            showZoneRevEol();
        }

        // Checking unfinished training
        String latestTrainingUUIDJson = CacheProvider.getInstance().get(CachedValues.LATEST_TRAINING);
        // Recovery is offered only when a cached training key exists and no training is live.
        if (latestTrainingUUIDJson != null && !latestTrainingUUIDJson.isEmpty() && !trainingManager.getCurrentState().isRunning() && !trainingManager.getCurrentState().isPaused()) {
            Training latestTraining = trainingManager.getUncompletedTraining(latestTrainingUUIDJson);
            if (latestTraining != null) {
                // A training counts as finished once at least one hour (3600000 ms) has passed
                // since its end. Example: ended 30 minutes ago offers Resume; ended 65 minutes ago
                // offers only save or delete.
                boolean finished = CalendarHelper.convertFromIsoString(latestTraining.getEnd()).getTime() + 60 * 60 * 1000 <= CalendarHelper.now().getTime();
                showTrainingRecoverySplash(latestTrainingUUIDJson, !finished);
                return;
            } else {
                // The cached key no longer matches an uncompleted training, so it is dropped and
                // the chain continues.
                CacheProvider.getInstance().clear(CachedValues.LATEST_TRAINING);
            }
        }

        // If popups were shown, the remaining checks wait for a later run.
        if (PopupManager.getInstance().showPopups()) {
            return;
        }

        // The bike-app dialog does not end the chain; its buttons post a new check.
        if (ClubManager.getInstance().getPendingBikeAppAuth()) {
            showBikeAppAuthDialog();
        }

        Integer pendingJoinToClubId = ClubManager.getInstance().getPendingJoinToClub();
        String pendingJoinToLinkId = ClubManager.getInstance().getPendingJoinLinkId();
        String pendingJoinToUserEmail = ClubManager.getInstance().getPendingJoinEmail();

        // The user's roles for the pending club decide the path. Any existing role clears both
        // pending joins; otherwise an invite link leads to the registration dialog and an email
        // invite joins directly. Failures are only logged, and the pending join stays.
        if (pendingJoinToClubId != null) {
            compositeDisposable.add(
                    personApiService.getRolesOfUserForClub(userProfileProvider.get().getUserId(), pendingJoinToClubId)
                            .subscribe(roles -> {
                                if(roles.athlete || roles.trainer || roles.manager) {
                                    ClubManager.getInstance().setPendingJoinTo(null, null);
                                    ClubManager.getInstance().setPendingJoinUserTo(null, null);
                                    checkTriformAndNavigateToPlaylist(pendingJoinToClubId);
                                } else {
                                    if(pendingJoinToLinkId != null) {
                                        showClubRegistrationDialog(pendingJoinToClubId, pendingJoinToLinkId);
                                    } else if (pendingJoinToUserEmail != null) {
                                        joinUserClub(pendingJoinToClubId, pendingJoinToUserEmail);
                                    }
                                }
                            }, e -> {
                                Timber.e(e, "Failed get user roles for club");
                            }));
        }
    }

    /**
     * Fetches the club's public info on the io scheduler and shows the dialog on the main thread.
     * The terms link is added only when a policy URI is set. The guard is checked after the fetch,
     * so overlapping fetches still show one dialog.
     */
    private void showClubRegistrationDialog(int clubId, String inviteCode) {
        compositeDisposable.add(ClubManager.getInstance()
                .getClubPublicInfo(clubId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info -> {
                    Spanned message;
                    String dialogMsg = resources.getString(R.string.join_club_confirmation);
                    dialogMsg = String.format(dialogMsg, "<b>" + info.getName() + "</b>");
                    if (TextUtils.isEmpty(info.getClubPolicyUri())) {
                        message = Html.fromHtml("<p>" + dialogMsg + "</p>", Html.FROM_HTML_MODE_LEGACY);
                    } else {
                        String policyMsg = resources.getString(R.string.by_joining_you_accept);
                        String policyLinkTxt = resources.getString(R.string.terms_and_conditions);
                        String policyLink = String.format("<a href=\"%s\">%s</a>", info.getClubPolicyUri(), policyLinkTxt);
                        message = Html.fromHtml(String.format("<p>%s</p><p>%s</p>%s", dialogMsg, policyMsg, policyLink), Html.FROM_HTML_MODE_LEGACY);
                    }

                    if (!isShowingClubRegistrationDialog) {
                        isShowingClubRegistrationDialog = true;
                        AlertDialog dialog = new AlertDialog.Builder(
                                ContextProvider.getInstance().getActivity(),
                                R.style.dialogAlertTheme)
                                .setTitle(resources.getString(R.string.join_club_title))
                                .setMessage(message)
                                .setCancelable(false)
                                .setPositiveButton(android.R.string.ok, (dialog1, which) -> {
                                    joinClub(clubId, inviteCode);
                                    ClubManager.getInstance().setPendingJoinTo(null, null);
                                    isShowingClubRegistrationDialog = false;
                                    EventBus.getDefault().post(new ClubsSynchronizedEvent());
                                })
                                .setNegativeButton(android.R.string.cancel, (dialog12, which) -> {
                                    ClubManager.getInstance().setPendingJoinTo(null, null);
                                    isShowingClubRegistrationDialog = false;
                                    EventBus.getDefault().post(new ClubsSynchronizedEvent());
                                })
                                .create();
                        dialog.show();

                        // The message view exists only after show, and setting the movement method
                        // makes its link clickable.
                        TextView mv = dialog.findViewById(android.R.id.message);
                        if (mv != null) {
                            mv.setMovementMethod(LinkMovementMethod.getInstance());
                        }
                    }
                }));
    }

    /**
     * Both buttons clear the pending authorisation and rerun the startup chain. Confirm also opens
     * an external app with a URI carrying the user id after 500 ms on the main looper.
     */
    private void showBikeAppAuthDialog() {
        if (!isShowingBikeAppAuthDialog) {
            isShowingBikeAppAuthDialog = true;
            String txt = resources.getString(R.string.auth_uptivo_rider_msg);
            AlertDialogBuilder.getInstance().createYesNoDialog(
                    resources.getString(R.string.auth_uptivo_rider_title),
                    txt,
                    (dialog, which) -> {
                        ClubManager.getInstance().setPendingBikeAppAuth(false);
                        isShowingBikeAppAuthDialog = false;
                        EventBus.getDefault().post(new CheckSplashDialogEvent());
                        // Open the external app after a short delay
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            Intent authIntent = new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("uptivobike://auth?userId=" + userProfileProvider.get().getUserId().toString()));
                            ContextProvider.getInstance().getActivity().startActivity(authIntent);
                        }, 500);
                    },
                    (dialog, which) -> {
                        ClubManager.getInstance().setPendingBikeAppAuth(false);
                        isShowingBikeAppAuthDialog = false;
                        EventBus.getDefault().post(new CheckSplashDialogEvent());
                    }).show();
        }
    }

    /**
     * On success a person sync is requested, a toast is shown and the club-specific navigation
     * check runs; on failure only a toast is shown.
     */
    private void joinClub(int clubId, String inviteCode) {
        compositeDisposable.add(ClubManager.getInstance().joinClub(clubId, inviteCode, userProfileProvider.get().getUserId())
                .subscribe(() -> {
                    Timber.i("joinClub  success");
                    EventBus.getDefault().post(new SynchronizationRequestEvent(PersonDTO.class));
                    Toast.makeText(ContextProvider.getInstance().getActivityContext(), resources.getString(R.string.club_joined_successfully), Toast.LENGTH_SHORT).show();
                    checkTriformAndNavigateToPlaylist(clubId);
                }, e -> {
                    Timber.e(e, "joinClub  failure");
                    Toast.makeText(ContextProvider.getInstance().getActivityContext(), resources.getString(R.string.unable_to_join_club), Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * Only this one club id leads to the video collections screen; any other id does nothing.
     */
    private void checkTriformAndNavigateToPlaylist(int clubId) {
        if (472 == clubId) {
            NavigationHelper.getInstance().startActivity(UserVideoCollectionsView.class, false);
        }
    }

    /**
     * Requests a person sync, then shows the club's name once its info loads. Dismissing the
     * dialog runs the club-specific navigation check.
     */
    private void showClubJoinedDialog(int clubId) {
        EventBus.getDefault().post(new SynchronizationRequestEvent(PersonDTO.class));

        compositeDisposable.add(ClubManager.getInstance()
                .getClubPublicInfo(clubId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(clubPublicInfoDTO -> {
                    String successMsg = resources.getString(R.string.joined_successfully);
                    String clubName = clubPublicInfoDTO.getName();
                    successMsg = String.format(successMsg, clubName);

                    AlertDialog.Builder alertBuilder = new AlertDialog.Builder(ContextProvider.getInstance().getActivity());

                    alertBuilder.setTitle(resources.getString(R.string.join_club_title));
                    alertBuilder.setMessage(successMsg);
                    alertBuilder.setCancelable(true);
                    alertBuilder.setPositiveButton(R.string.ok_button, null);
                    alertBuilder.setOnDismissListener(dialog -> {
                        checkTriformAndNavigateToPlaylist(clubId);
                    });

                    AlertDialog alert = alertBuilder.create();
                    alert.show();

                }));
    }

    /**
     * The pending email join is cleared on both success and failure, so a failed join is not
     * retried by later checks.
     */
    private void joinUserClub(int clubId, String userEmail) {
        compositeDisposable.add(ClubManager.getInstance().joinUserClub(clubId, userEmail, userProfileProvider.get().getUserId())
                .subscribe(() -> {
                    ClubManager.getInstance().setPendingJoinUserTo(null, null);
                    EventBus.getDefault().post(new SynchronizationRequestEvent(PersonDTO.class));
                    showClubJoinedDialog(clubId);
                }, e -> {
                    ClubManager.getInstance().setPendingJoinUserTo(null, null);
                    Timber.e(e, "joinClub  failure");
                    Toast.makeText(ContextProvider.getInstance().getActivityContext(), resources.getString(R.string.unable_to_join_club), Toast.LENGTH_SHORT).show();
                }));
    }

    /**
     * Save stores the uncompleted training and opens its summary; delete drops the cached key and
     * reruns the startup chain. Resume is offered only while the training is still active. No
     * second dialog is built while one is showing.
     */
    private void showTrainingRecoverySplash(String trainingUUIDJson, boolean active) {
        if (trainingRecoveryAlertDialog == null || !trainingRecoveryAlertDialog.isShowing()) {
            String msg = String.format("<p>%s <a href=\"https://help.example/troubleshooting002/\">%s</a>.</p><p>%s</p>",
                    resources.getString(R.string.notification_training_recovery_issue),
                    resources.getString(R.string.notification_training_recovery_issue_link),
                    resources.getString(R.string.notification_training_recovery_question));
            String txt = resources.getString(R.string.notification_title_training_recovery);
            AlertDialog.Builder builder = AlertDialogBuilder.getInstance().getBuilder(txt, msg)
                    .setMessage(Html.fromHtml(msg, Html.FROM_HTML_MODE_LEGACY))
                    .setCancelable(false)
                    .setPositiveButton(resources.getString(R.string.save), (dialog, which) -> {
                        Training training = trainingManager.saveUncompletedTraining(trainingUUIDJson);
                        CacheProvider.getInstance().clear(CachedValues.LATEST_TRAINING);
                        setAnimation(false);

                        Bundle bundle = new Bundle();
                        bundle.putInt("LocalId", training.getId());
                        bundle.putString("Date", training.getBegin());
                        bundle.putBoolean("HasMap", training.getDistance().intValue() > 0);
                        bundle.putBoolean("HasHeart", training.getAvgBpm() > 0);

                        NavigationHelper.getInstance().startActivityWithExtras(JournalSummaryTabView.class, bundle, true, false);
                    })
                    .setNeutralButton(resources.getString(R.string.delete), (dialog, which) -> {
                        CacheProvider.getInstance().clear(CachedValues.LATEST_TRAINING);
                        EventBus.getDefault().post(new CheckSplashDialogEvent());
                    });

            // The Resume button is added only for an active training.
            if (active) {
                builder.setNegativeButton(resources.getString(R.string.resume), (dialog, which) -> trainingRecoveryResume(trainingUUIDJson));
            }

            trainingRecoveryAlertDialog = builder.create();
            trainingRecoveryAlertDialog.show();
            // The message contains a link, made clickable here after show, when the message view
            // exists.
            TextView mv = trainingRecoveryAlertDialog.findViewById(android.R.id.message);
            if (mv != null) {
                mv.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * The guard is never cleared, so this notice appears at most once for each instance.
     */
    private void showZoneRevEol() {
        String dialogMsg = resources.getString(R.string.zone_revolution_no_longer_available);
        String clubPolicyLinkTxt = resources.getString(R.string.download_uptivo_app);
        String clubPolicyLink = String.format("<a href=\"%s\">%s</a>", "https://play.google.com/store/apps/details?id=fit.uptivo.uptivoapp", clubPolicyLinkTxt);
        Spanned message = Html.fromHtml(String.format("<p>%s</p>%s", dialogMsg, clubPolicyLink), Html.FROM_HTML_MODE_LEGACY);

        if (!isShowingZoneRevEolDialog) {
            isShowingZoneRevEolDialog = true;
            AlertDialog dialog = new AlertDialog.Builder(
                    ContextProvider.getInstance().getActivity(),
                    R.style.dialogAlertTheme)
                    .setTitle(R.string.attention)
                    .setMessage(message)
                    .setCancelable(true)
                    .setPositiveButton(android.R.string.ok, (dialog1, which) -> { })
                    .create();
            dialog.show();

            TextView mv = dialog.findViewById(android.R.id.message);
            if (mv != null) {
                mv.setMovementMethod(LinkMovementMethod.getInstance());
            }
        }
    }

    /**
     * Entry point of the startup chain; the event says whether the profile-completeness check is
     * skipped.
     */
    @Subscribe
    public void onCheckSplashDialogEvent(CheckSplashDialogEvent evt) {
        checkSplashDialog(evt.getIgnoreUserInfo());
    }

    /**
     * Opens the Bluetooth sensor screen with empty extras.
     */
    public void showHrSensor() {
        Bundle extras = new Bundle();
        NavigationHelper.getInstance().startActivityWithExtras(BluetoothView.class, extras, true);
    }

    /**
     * Only the no-argument constructor assigns this; the sensor-manager constructor leaves it
     * unset.
     */
    Disposable subscribeSensorStatus;
}
