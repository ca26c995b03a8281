/*
 * Abstract base for training managers that keeps the current training's state and context. State
 * change events from the wrapped event bus reach onTrainingStateChanged, which records the change,
 * publishes a TrainingState on subjectStatus and calls the matching subclass hook. The start event
 * also supplies the club, training type, remote control flag and voice flag, and ending or
 * cancelling clears those flags again. A main-looper Handler is held for posting this Runnable,
 * and stop removes any posts still queued.
 */
package fit.uptivo.uptivocommon.providers;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.repository.irepository.IHeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ILocationRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingZoneRepository;
import fit.uptivo.uptivocommon.model.enums.TrainingState;
import fit.uptivo.uptivocommon.model.enums.TrainingStateChange;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocommon.model.events.training.ITrainingStateChangedEvent;
import fit.uptivo.uptivocommon.model.events.training.TrainingEndedState;
import fit.uptivo.uptivocommon.model.events.training.TrainingRecoveredEvent;
import fit.uptivo.uptivocommon.model.events.training.TrainingStartedEvent;
import fit.uptivo.uptivocore.model.event.TrainingGpsEnableEvent;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.provider.software.interfaces.IContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.wrappers.eventBus.EventBusWrapper;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public abstract class BaseTrainingManager implements ITrainingManager, Runnable {
    //Injects
    @Inject protected IApiServiceWrapper serviceWrapper;

    @Inject protected IHeartRateRepository heartRateRepository;
    @Inject protected ILocationRepository locationRepository;
    @Inject protected ITrainingRepository trainingRepository;
    @Inject ITrainingZoneRepository trainingZoneRepository;

    protected IContextProvider contextProvider;

    LocationTrainingManager locationManager;

    boolean enableGPS;

    private final IEventBus eventBus;
    protected Handler callback;

    private boolean isRemoteControlled;
    /**
     * Null means no start event has given a voice setting; it is set on start and cleared to null
     * after an end or a cancel.
     */
    private Boolean isVoiceEnabled;

    final int TIMESTAMP = 1000;

    long startTime, currentDuration;
    protected Date startDate;
    long endTime;
    public final BehaviorSubject<TrainingState> subjectStatus = BehaviorSubject.create();

    boolean isRunning;

    /**
     * Monotonic clock and wall clock are captured together at construction, so elapsed time and a
     * matching date can be told apart later.
     */
    long creationElapsedRealtime;
    Date creationDate;

    Integer clubId;
    TrainingTypeEnum trainingType;

    /**
     * Overwritten by every state event and by setTrainingStateChange; getCurrentState reports it.
     */
    TrainingStateChange trainingStateChange = TrainingStateChange.NOT_STARTED;

    /**
     * Injection must come before registering on the bus, so the repositories are set before any
     * event can arrive.
     */
    BaseTrainingManager(boolean enableGPS) {
        callback = new Handler(Looper.getMainLooper());
        isRemoteControlled = false;
        isVoiceEnabled = null;
        creationElapsedRealtime = SystemClock.elapsedRealtime();
        creationDate = CalendarHelper.now();

        initialiseInjections();
        eventBus = EventBusWrapper.getInstance();
        if (!eventBus.isRegistered(this)) eventBus.register(this);
        this.enableGPS = enableGPS;
        this.contextProvider = ContextProvider.getInstance();

        if (enableGPS) locationManager = LocationTrainingManager.getInstance();
        // As a BehaviorSubject, this gives late subscribers NOT_RUNNING until a state event
        // replaces it.
        subjectStatus.onNext(TrainingState.NOT_RUNNING);
    }

    /**
     * Takes every dependency explicitly instead of injecting, and builds the bus, location manager
     * and repositories from the arguments.
     */
    BaseTrainingManager(boolean enableGPS, IContextProvider contextProvider, IEventBus eventBus,
                        LocationTrainingManager locationManager, IApiServiceWrapper serviceWrapper, IHeartRateRepository heartRateRepository,
                        ILocationRepository locationRepository, ITrainingRepository trainingRepository, ITrainingZoneRepository trainingZoneRepository) {
        callback = new Handler(Looper.getMainLooper());
        isRemoteControlled = false;
        isVoiceEnabled = null;
        creationElapsedRealtime = SystemClock.elapsedRealtime();
        creationDate = CalendarHelper.now();

        this.serviceWrapper = serviceWrapper;
        this.eventBus = eventBus;
        this.heartRateRepository = heartRateRepository;
        this.locationRepository = locationRepository;
        this.trainingRepository = trainingRepository;
        this.trainingZoneRepository = trainingZoneRepository;

        this.contextProvider = contextProvider;
        this.enableGPS = enableGPS;
        if (!enableGPS) return;
        subjectStatus.onNext(TrainingState.NOT_RUNNING);
        this.locationManager = locationManager;
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public void resetTraining() {
        // startTime holds the same instant as startDate in epoch milliseconds, and the duration
        // restarts at zero.
        startDate = CalendarHelper.now();
        startTime = startDate.getTime();
        currentDuration = 0;
    }

    void enableGps() {
        // Posts on the default EventBus, not on the wrapped eventBus field.
        EventBus.getDefault().post(new TrainingGpsEnableEvent(enableGPS));
    }

    public void stop() {
        isRunning = false;
        // Removes only posts of this Runnable still queued on the main-thread handler; a run
        // already in progress is not interrupted.
        callback.removeCallbacks(this);
    }

    @Subscribe
    public void onTrainingStateChanged(ITrainingStateChangedEvent event) {
        trainingStateChange = event.getChange();

        // Every change is published first as its mapped state, so a STARTED event sends two values
        // in a row, the mapped one and then RUNNING.
        subjectStatus.onNext(event.getChange().getTrainingState());

        switch (event.getChange()) {
            case STARTED:
                subjectStatus.onNext(TrainingState.RUNNING);

                // Each branch casts the event to the concrete type for its change, so an event
                // whose getChange value doesn't match its class throws ClassCastException.
                TrainingStartedEvent startedEvent = (TrainingStartedEvent) event;
                // The start context is stored before onStartTraining, so the hook can read clubId,
                // trainingType and the flags.
                clubId = startedEvent.getClubId();
                trainingType = startedEvent.getTrainingTypeEnum();
                isRemoteControlled = startedEvent.getIsRemoteControlled();
                isVoiceEnabled = startedEvent.getVoiceEnabled();
                
                onStartTraining();
                break;
            case RECOVERED:
                TrainingRecoveredEvent trainingRecoveredEvent = (TrainingRecoveredEvent) event;
                onRecoverTraining(trainingRecoveredEvent.getAlternateId());
                break;
            case PAUSED:
                onPauseTraining();
                break;
            case RESUMED:
                onResumeTraining();
                break;
            case ENDED:
                TrainingEndedState trainingEndedState = (TrainingEndedState) event;
                onEndedTraining(trainingEndedState.getEndDate());
                // Called after the end hook, so onEndedTraining still sees the remote control and
                // voice settings of the session.
                resetRemoteController();
                break;
            case CANCEL:
                onCancelTraining();
                resetRemoteController();
                break;
        }
    }

    /**
     * After a remote-controlled session, trainingType falls back to the user's most recent type,
     * so the remote choice doesn't carry over into the next training.
     */
    private void resetRemoteController() {
        if(isRemoteControlled){
            trainingType = latestTrainingType();
            isRemoteControlled = false;
        }

        isVoiceEnabled = null;
    }

    private TrainingTypeEnum latestTrainingType(){
        try {
            final List<TrainingTypeEnum> recentTypes = trainingRepository.getRecentTrainingTypes();

            // Takes the first of the recent types and falls back to RUNNING when the list is empty
            // or the read fails.
            return recentTypes.stream().findFirst().orElse(TrainingTypeEnum.RUNNING);
        } catch (SQLException e) {
           return TrainingTypeEnum.RUNNING;
        }
    }

    void setTrainingStateChange(TrainingStateChange trainingStateChangeIn) {
        trainingStateChange = trainingStateChangeIn;
    }

    public TrainingStateChange getCurrentState() { return trainingStateChange; }

    public TrainingTypeEnum getTrainingType() {
        return trainingType;
    }

    public Integer getClubId() {
        return clubId;
    }

    public boolean getIsRemoteControlled() {
        return isRemoteControlled;
    }

    public Boolean getIsVoiceEnabled(){
        return isVoiceEnabled;
    }
}
