/*
 * Runs a live workout session as a single shared instance: a one-second loop in run adds up
 * duration, target-zone time, UPPS and calories from the latest heart rate, posts a
 * TrainingDataChangedEvent on each tick and writes the Training row about every three minutes.
 * Heart-rate and location events arrive through event-bus subscribers, which store samples in the
 * repositories and close the open TrainingZone segment whenever the BPM moves to another zone. The
 * lifecycle calls (start or recover, pause, resume, end, cancel) start and stop the loop. Ending a
 * session saves the totals and queues three network-bound upload workers in order. onStartTraining
 * or onRecoverTraining must run before run, because they create the training, the current zone and
 * the voice snapshot that each tick reads.
 */
package fit.uptivo.uptivocommon.providers;

import android.location.Location;
import android.os.SystemClock;

import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.repository.irepository.IHeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ILocationRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingZoneRepository;
import fit.uptivo.uptivocommon.model.LocationWithSpeedData;
import fit.uptivo.uptivocommon.model.dto.GroupTrainingDTO;
import fit.uptivo.uptivocommon.model.dto.IAthleteDTO;
import fit.uptivo.uptivocommon.model.entity.HeartRate;
import fit.uptivo.uptivocommon.model.entity.LocationTraining;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.entity.TrainingZone;
import fit.uptivo.uptivocommon.model.entity.UploadStatus;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.model.enums.TrainingStateChange;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocommon.model.events.AthleteUpdateEvent;
import fit.uptivo.uptivocommon.model.events.ChangeTrainingTypeEvent;
import fit.uptivo.uptivocommon.model.events.HRDeviceEvent;
import fit.uptivo.uptivocommon.model.events.HeartRateDataChangedEvent;
import fit.uptivo.uptivocommon.model.events.HeartRateEvent;
import fit.uptivo.uptivocommon.model.events.training.TrainingDataChangedEvent;
import fit.uptivo.uptivocommon.model.voice.LastTalkData;
import fit.uptivo.uptivocommon.model.voice.TrainingVoiceData;
import fit.uptivo.uptivocommon.model.voice.TrainingWithGpsVoiceData;
import fit.uptivo.uptivocommon.utils.CaloriesHelper;
import fit.uptivo.uptivocommon.utils.UnitsConverter;
import fit.uptivo.uptivocommon.utils.UppsHelper;
import fit.uptivo.uptivocommon.workers.DataCleanupWorker;
import fit.uptivo.uptivocommon.workers.HeartBeatsUploadWorker;
import fit.uptivo.uptivocommon.workers.LocationsUploadWorker;
import fit.uptivo.uptivocommon.workers.TrainingUploadWorker;
import fit.uptivo.uptivocore.model.event.TrainingGpsEnableEvent;
import fit.uptivo.uptivocore.provider.software.CacheProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.provider.software.interfaces.IContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.util.LocationHelper;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.Duration;

import timber.log.Timber;

public class TrainingManager extends BaseTrainingManager {
    private static final String TAG = "TrainingManager";

    /**
     * The distance since the last voice update is first converted into the athlete's unit system,
     * so this threshold means one whole unit of that system, not one metre.
     */
    private static final int DISTANCE_TO_TALK = 1;
    /**
     * Compared against a difference of whole minutes of training duration in
     * supportVoiceWithoutGps.
     */
    private static final int TIME_BETWEEN_TALK = 5;

    /**
     * Shared instance; only the first getInstance call that finds it null decides which
     * constructor builds it.
     */
    private static TrainingManager instance;



    private WorkManager workManager;
    /**
     * SystemClock.elapsedRealtime value of the last periodic save; resetting it to 0 makes the
     * first tick save at once whenever the device has been up for more than three minutes.
     */
    private long lastSavingTime;

    private double currentCalories;
    private double currentUpps;
    /**
     * Milliseconds spent with a nonzero heart rate whose percentage falls inside the athlete's
     * target band.
     */
    private long timeInTargetZone;
    /**
     * Open zone segment, started at its creation date; recreateCurrentZone gives it an end date,
     * stores it, and opens the next one.
     */
    private TrainingZone currentZone;

    private Training training;

    /**
     * Lets onResumeTraining tell a first start from a resume after a pause.
     */
    private boolean wasStarted = false;
    private GroupTrainingDTO groupTrainingDTO;

    private String userUnitSystem;

    private IAthleteDTO athlete;
    private int maxHeartRate;
    /**
     * Cached once per training in run; null forces a reload from the athlete on the next tick.
     */
    private Integer age = null;

    /**
     * Formats millisecond durations as clock text; GMT keeps the local offset from shifting them,
     * so 3,723,000 ms prints as 01:02:03.
     */
    private final SimpleDateFormat durationDateFormat = new SimpleDateFormat("HH:mm:ss", Locale.US);
    private LocationWithSpeedData maxSpeedLocations;
    /**
     * Snapshot taken at the last voice update; it is created only for voice-supported sessions
     * that are not remote controlled, and the voice methods measure distance and minutes from it.
     */
    private LastTalkData lastDistanceTalk;

    // current percentage of max heart rate
    private int currentPercentage;
    private int currentBpm;
    /**
     * Time of the latest accepted heart-rate event; run treats the BPM as stale 30 s after it.
     */
    private Date currentBpmTimestamp;
    /**
     * Time of the last stored heart-rate sample, used to drop samples that come in less than 750
     * ms later.
     */
    private Date previousBpmTimestamp;

    /**
     * Target band as percentages of zone5Bpm, set on start and recover; for example a low of 130
     * against 200 gives 65 and a high of 160 gives 80.
     */
    private int lowerTargetZoneBpmPrc;
    private int higherTargetZoneBpmPrc;

    /**
     * 95 percent of zone5Bpm, so 200 gives 190; no UPPS are added at or above it.
     */
    private int overTrainingBpm;

    /**
     * Takes maxHeartRate from the athlete's zone5Bpm when it is present and positive, and
     * otherwise from the MAXIMUM_EFFORT default; a null athlete is accepted here and gets the
     * default.
     */
    TrainingManager(IAthleteDTO athlete, TrainingTypeEnum trainingType) {
        super(trainingType.isGpsEnabled());
        workManager = WorkManager.getInstance(ContextProvider.getInstance().getApplication());
        this.athlete = athlete;
        this.trainingType = trainingType;
        if (this.athlete != null && this.athlete.getZone5Bpm() != null && this.athlete.getZone5Bpm() > 0) {
            maxHeartRate = this.athlete.getZone5Bpm();
        } else {
            maxHeartRate = TrainingZoneEnum.MAXIMUM_EFFORT.getDefaultValues();
        }
        this.durationDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    /**
     * Variant with injected collaborators, always of type UNDEFINED; unlike the other constructor
     * it reads athlete without a null check.
     */
    private TrainingManager(IAthleteDTO athlete, IContextProvider contextProvider, IEventBus eventBus, LocationTrainingManager locationTrainingManager, IApiServiceWrapper api, IHeartRateRepository heartRateRepository, ILocationRepository locationRepository, ITrainingRepository trainingRepository, ITrainingZoneRepository trainingZoneRepository) {
        super(TrainingTypeEnum.UNDEFINED.isGpsEnabled(), contextProvider, eventBus, locationTrainingManager, api, heartRateRepository, locationRepository, trainingRepository, trainingZoneRepository);
        this.athlete = athlete;
        this.trainingType = TrainingTypeEnum.UNDEFINED;
        if (athlete.getZone5Bpm() != null && athlete.getZone5Bpm() > 0) {
            maxHeartRate = athlete.getZone5Bpm();
        } else {
            maxHeartRate = TrainingZoneEnum.MAXIMUM_EFFORT.getDefaultValues();
        }
        this.durationDateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    private TrainingManager(IAthleteDTO athlete) {
        this(athlete, TrainingTypeEnum.UNDEFINED);
    }

    /**
     * Once an instance exists, the arguments are ignored and the existing instance is returned,
     * even for a different athlete.
     */
    public static synchronized TrainingManager getInstance(IAthleteDTO athlete, IContextProvider contextProvider, IEventBus eventBus, LocationTrainingManager locationTrainingManager, IApiServiceWrapper api, IHeartRateRepository heartRateRepository, ILocationRepository locationRepository, ITrainingRepository trainingRepository, ITrainingZoneRepository trainingZoneRepository) {
        if (instance == null) {
            instance = new TrainingManager(athlete, contextProvider, eventBus, locationTrainingManager, api, heartRateRepository, locationRepository, trainingRepository, trainingZoneRepository);
        }

        return instance;
    }

    public static synchronized TrainingManager getInstance(IAthleteDTO athlete) {
        if (instance == null) {
            instance = new TrainingManager(athlete);
        }
        return instance;
    }

    /**
     * Get Training manager instance
     *
     * @return Current training manager instance if it created
     */
    public static synchronized TrainingManager getInstance() {
        return instance;
    }

    /**
     * One tick: startTime is reused as the time of the previous tick, so each tick adds the
     * measured gap, not a fixed second; for example ticks at 10,000 and 11,020 ms add 1,020 ms to
     * every counter.
     */
    @Override
    public void run() {
        long now = CalendarHelper.now().getTime();
        double timeSinceLastRun = now - this.startTime;
        startTime = now;

        if (currentBpmTimestamp != null) {
            long sinceLastBpm = now - currentBpmTimestamp.getTime();
            // No heart rate for 30 s sets the live BPM to zero and closes the current zone segment
            // if BPM 0 maps to another zone.
            if (sinceLastBpm >= 30 * 1000) {
                // Discard old BPM
                currentBpm = 0;
                currentPercentage = 0;
                saveCurrentZoneIfChanged(athlete.getTrainingZoneForBPM(0));
            }
        }

        // Get the age once per training
        if (this.age == null) {
            this.age = athlete.getAge();
        }

        // Time between a pause and a resume is not counted, because onResumeTraining moves
        // startTime to the moment of resuming.
        currentDuration += timeSinceLastRun;
        // Does not make a sense with bpm = 0
        if (currentPercentage!=0 && (currentPercentage >= lowerTargetZoneBpmPrc && currentPercentage <= higherTargetZoneBpmPrc)) {
            // Increase target zone time only if bpm percentage is in the bpm range
            timeInTargetZone += timeSinceLastRun;
        }

        // UPPS are added for the zone of the open segment over this tick's gap, and only while the
        // BPM is below overTrainingBpm.
        if (currentBpm < overTrainingBpm){
            // UPPS shouldn't be increased when heart rate is above the overtraining
            if (groupTrainingDTO != null) {
                currentUpps += UppsHelper.CalculateTrainerUpps(currentZone.getZone(), timeSinceLastRun);
            } else {
                currentUpps += UppsHelper.CalculateTrainerUpps(currentZone.getZone(), timeSinceLastRun);
            }
        }

        // Calories are added every tick from the current BPM and the tick gap, so a stale BPM of
        // zero feeds zero into the formula.
        currentCalories += CaloriesHelper.calculateCalories(currentBpm, timeSinceLastRun, athlete.getGender(), athlete.getWeight(), age);

        // Tick events send null zone times; only the recovery event carries the per-zone totals.
        EventBus.getDefault().post(TrainingDataChangedEvent.Create(training.getId(), currentZone.getZone(), currentDuration, null, currentCalories, currentBpm, currentPercentage, currentUpps, athlete.getUserId(), enableGPS, trainingStateChange));

        // Measured on the monotonic clock, so wall-clock changes do not move the three-minute save
        // interval.
        long sinceLastSaved = SystemClock.elapsedRealtime() - lastSavingTime;
        if (sinceLastSaved > 3 * 60 * 1000) {
            training.setCalories(currentCalories);
            training.setUppsTotal((int) Math.round(currentUpps));
            training.setTargetZoneTime(timeInTargetZone);
            // Refreshed with the current wall time because the session is still running.
            training.refresh(trainingZoneRepository, trainingRepository, heartRateRepository, new java.util.Date(System.currentTimeMillis()));
            try {
                trainingRepository.update(training);
            } catch (SQLException e) {
                e.printStackTrace();
            }
            lastSavingTime = SystemClock.elapsedRealtime();
            Timber.tag(TAG).i("Training in progress [duration: %s, calories: %d, upps: %d, target: %s]", durationDateFormat.format(currentDuration), (int) currentCalories, (int) currentUpps, durationDateFormat.format(timeInTargetZone));
        }

        // Schedules the next tick about one second out; the real delay can vary, which is why the
        // gap is measured rather than assumed.
        callback.postDelayed(this, 1000);
        isRunning = true;

        if (trainingType.isVoiceSupported() && !getIsRemoteControlled()) {
            supportVoiceInfoDuringTraining();
        }
    }

    private void supportVoiceInfoDuringTraining() {
        if (this.enableGPS) {
            supportVoiceWithGps();
        } else {
            supportVoiceWithoutGps();
        }
    }

    private void supportVoiceWithGps() {
        // Distance since the last voice update in user units; a result of 0.8 returns without
        // speaking and leaves the snapshot unchanged, so the distance keeps adding up.
        double distanceLastPeriod = UnitsConverter.convertDistanceInMetersToUserUnitsSystem(locationManager.getDistance() - lastDistanceTalk.getDistance(), userUnitSystem);
        if (distanceLastPeriod < DISTANCE_TO_TALK) {
            return;
        }

        // Milliseconds of training time spent on this split, from the last voice update to now.
        long timeThisPeriod = currentDuration - lastDistanceTalk.getCurrentDuration();

        double currentDistance = UnitsConverter.convertDistanceInMetersToUserUnitsSystem(locationManager.getDistance(), userUnitSystem);

        talkWithGps(currentDistance, timeThisPeriod);

        // Resets the reference point so the next update is measured from this moment.
        lastDistanceTalk = new LastTalkData(CalendarHelper.now(),
            locationManager.getDistance(),
            currentDuration,
            currentCalories);
    }

    /**
     * The peak heart rate comes from the stored samples between startDate and now; a query failure
     * is logged and the message is sent with 0 as the peak.
     */
    private void talkWithGps(double currentDistance, long timeThisPeriod) {
        int maxHeartRate = 0;
        try {
            maxHeartRate = heartRateRepository.getMaxHeartRateInTime(startDate, CalendarHelper.now());
        } catch (SQLException e) {
            Timber.tag(TAG).e(e, "Error getting max hr");
        }

        // The distance is cut to an int, and the speed is the average over the whole session from
        // the total distance and duration.
        TrainingWithGpsVoiceData data = new TrainingWithGpsVoiceData((int) currentDistance,
                currentDuration,
                timeThisPeriod,
                currentBpm,
                0,
                LocationHelper.calculateSpeed(locationManager.getDistance(), currentDuration),
                (int) currentCalories,
                maxHeartRate,
                athlete.getZone5Bpm(),
                trainingStateChange,
                    userUnitSystem);

        EventBus.getDefault().post(data);
    }

    /**
     * Both values are cut to whole minutes before subtracting: at 9:59 against a last update at
     * 5:00 the gap is 9 − 5 = 4 and nothing is said, and at 10:00 it becomes 5 and a message goes
     * out.
     */
    private void supportVoiceWithoutGps() {
        long timeSinceLastTalk = new Duration(currentDuration).getStandardMinutes() - lastDistanceTalk.getCurrentAsDuration().getStandardMinutes();
        if (timeSinceLastTalk < TIME_BETWEEN_TALK) {
            return;
        }

        talkWithoutGps();

        lastDistanceTalk = new LastTalkData(CalendarHelper.now(),locationManager.getDistance(),currentDuration, currentCalories);
    }

    /**
     * Same peak-heart-rate lookup and fallback to 0 as talkWithGps, but without distance or speed.
     */
    private void talkWithoutGps() {
        int maxHeartRate = 0;
        try {
            maxHeartRate = heartRateRepository.getMaxHeartRateInTime(startDate, CalendarHelper.now());
        } catch (SQLException e) {
            Timber.tag(TAG).e(e, "Error getting max hr");
        }

        TrainingVoiceData data = new TrainingVoiceData(athlete.getZone5Bpm(), (int) currentCalories, maxHeartRate, currentBpm, 0, currentDuration, trainingStateChange);

        EventBus.getDefault().post(data);
    }

    /**
     * Builds a fresh training with a random alternate id and records that id in the cache as the
     * latest training, so an interrupted session can later be found again by onRecoverTraining.
     */
    @Override
    public synchronized void onStartTraining() {
        Timber.tag(TAG).i("Start training");
        resetTraining();

        this.training = new Training(athlete, trainingType);
        this.training.setAlternateId(UUID.randomUUID().toString());
        this.training.setIsLive(getIsRemoteControlled());
        this.training.setClubId(getClubId());

        // Keep track of latest training
        CacheProvider.getInstance().set(CachedValues.LATEST_TRAINING, this.training.getAlternateId());

        if(enableGPS) {
            locationManager.setAthleteDTO(athlete);
        }

        // The BPM is multiplied by 100 as an integer before the float division, then rounded to
        // the nearest whole percent.
        lowerTargetZoneBpmPrc = Math.round((athlete.getTargetZoneLowBpm() * 100)/(float)athlete.getZone5Bpm());
        higherTargetZoneBpmPrc = Math.round((athlete.getTargetZoneHighBpm() * 100)/(float)athlete.getZone5Bpm());

        this.overTrainingBpm = Math.round(athlete.getZone5Bpm() * 0.95f);

        this.userUnitSystem = athlete.getUnitsSystem();

        this.wasStarted = true;
        this.training.start();

        // The first zone segment starts at the current instant with the zone of whatever BPM is
        // already known.
        this.createCurrentZone(CalendarHelper.now());

        try {
            // The repository result replaces the in-memory training; on failure the unsaved
            // instance is kept and the error is only logged.
            this.training = this.trainingRepository.create(training);
        } catch (SQLException e) {
            Timber.tag(TAG).e(e, "Error starting training");
        }

        if (trainingType.isVoiceSupported() && !getIsRemoteControlled()) {
            // Must be set before run below, because run calls the voice methods that read this
            // snapshot.
            this.lastDistanceTalk = new LastTalkData(CalendarHelper.now(),0.0, 0, 0.0);
        }

        // Runs the first tick at once; that tick schedules the rest.
        this.run();
        this.enableGps();
    }

    /**
     * Reloads the stored training by alternate id and restores calories, duration, UPPS and
     * target-zone time from it, so the loop goes on from the saved totals instead of zero.
     */
    @Override
    public synchronized void onRecoverTraining(String trainingAlternateId) {
        Timber.tag(TAG).i("Recover Training");
        resetTraining();

        try {
            training = trainingRepository.getTrainingByAlternateId(trainingAlternateId);
        } catch (SQLException e) {
            Timber.tag(TAG).e(e, "Error recovering training");
        }

        // Keep track of latest training
        CacheProvider.getInstance().set(CachedValues.LATEST_TRAINING, training.getAlternateId());

        // The type is rebuilt from its stored name and announced, so subscribers follow the
        // recovered type.
        this.trainingType = TrainingTypeEnum.getTypeByName(training.getTrainingType());

        EventBus.getDefault().post(new ChangeTrainingTypeEvent(this.trainingType));

        // startDate bounds the peak-heart-rate queries made for voice updates.
        this.startDate = CalendarHelper.convertFromIsoString(training.getBegin());

        if (trainingType.isVoiceSupported() && !getIsRemoteControlled()) {
            this.lastDistanceTalk = new LastTalkData(CalendarHelper.now(),0.0, 0, 0.0);
        }

        if(enableGPS) {
            locationManager.setAthleteDTO(athlete);
        }

        lowerTargetZoneBpmPrc = Math.round((athlete.getTargetZoneLowBpm() * 100)/(float)athlete.getZone5Bpm());
        higherTargetZoneBpmPrc = Math.round((athlete.getTargetZoneHighBpm() * 100)/(float)athlete.getZone5Bpm());
        overTrainingBpm = (int) Math.round(athlete.getZone5Bpm() * 0.95);

        this.userUnitSystem = athlete.getUnitsSystem();

        this.wasStarted = true;

        this.currentCalories = training.getCalories();
        this.currentDuration = training.getDurationLong();
        this.currentUpps = training.getUppsTotal();
        this.timeInTargetZone = training.getTargetZoneTimeLong();

        this.createCurrentZone(CalendarHelper.now());

        // Stored per-zone timespans, parsed in order from zone 0 to zone 5, so the array index
        // equals the zone number.
        long[] zoneTimes = new long[]{
                CalendarHelper.fromTimeSpanString(training.getZone0Time()),
                CalendarHelper.fromTimeSpanString(training.getZone1Time()),
                CalendarHelper.fromTimeSpanString(training.getZone2Time()),
                CalendarHelper.fromTimeSpanString(training.getZone3Time()),
                CalendarHelper.fromTimeSpanString(training.getZone4Time()),
                CalendarHelper.fromTimeSpanString(training.getZone5Time()),
        };

        // Unlike the tick events, this one carries the zone totals and is tagged RECOVERED.
        EventBus.getDefault().post(TrainingDataChangedEvent.Create(training.getId(), currentZone.getZone(), currentDuration, zoneTimes, currentCalories, currentBpm, currentPercentage, currentUpps, athlete.getUserId(), enableGPS, TrainingStateChange.RECOVERED));

        this.run();
        this.enableGps();
    }

    /**
     * Deletes the stored training, clears the counters and stops the loop; the event that follows
     * is built after resetTraining, so it carries the counters this class has zeroed. The GPS-off
     * event is posted even if the delete fails.
     */
    @Override
    public void onCancelTraining() {
        Timber.tag(TAG).i("Cancel training");
        try {
            trainingRepository.delete(training.getId());
            resetTraining();
            stop();
            EventBus.getDefault().post(TrainingDataChangedEvent.Create(training.getId(), currentZone.getZone(), currentDuration, null, currentCalories, currentBpm, currentPercentage, currentUpps, athlete.getUserId(), enableGPS, trainingStateChange));
        } catch (SQLException e) {
            Timber.tag(TAG).e(e, "TM SQL EXCEPTION");
        }

        EventBus.getDefault().post(new TrainingGpsEnableEvent(false));
    }

    /**
     * A resume before any start does a full start; otherwise startTime moves to now so the paused
     * interval is not added, and a new zone segment opens.
     */
    @Override
    public synchronized void onResumeTraining() {
        Timber.tag(TAG).i("Resume training");
        if(!wasStarted){
            onStartTraining();
        } else {
            startTime = CalendarHelper.now().getTime();
            this.createCurrentZone(CalendarHelper.now());
            this.run();
            this.enableGps();
        }
    }

    /**
     * The zone segment is closed and stored before saveTraining passes the zone repository to
     * refresh; resetTraining runs last because the event and the voice summary still read the
     * totals. A null voice setting counts as enabled.
     */
    @Override
    public void onEndedTraining(Date endDate) {
        Timber.tag(TAG).i("End training");
        this.recreateCurrentZone();
        this.stop();
        this.saveTraining(endDate);
        EventBus.getDefault().post(TrainingDataChangedEvent.Create(training.getId(), currentZone.getZone(), currentDuration, null, currentCalories, currentBpm, currentPercentage, currentUpps, athlete.getUserId(), enableGPS, trainingStateChange));
        if (trainingType.isVoiceSupported() && !getIsRemoteControlled() && (getIsVoiceEnabled() == null || getIsVoiceEnabled())) {
            supportVoiceInfoOnEndTraining();
        }
        this.resetTraining();
    }

    /**
     * The end-of-session summary is built from the saved training, not from the live counters.
     */
    private void supportVoiceInfoOnEndTraining() {
        if (this.enableGPS) {
            TrainingWithGpsVoiceData trainingWithGpsVoiceData = new TrainingWithGpsVoiceData(training, athlete);
            EventBus.getDefault().post(trainingWithGpsVoiceData);
        } else {
            TrainingVoiceData trainingVoiceData = new TrainingVoiceData(training);
            EventBus.getDefault().post(trainingVoiceData);
        }
    }

    /**
     * Stopping before closing the zone keeps ticks from running into the segment that
     * recreateCurrentZone opens next.
     */
    @Override
    public void onPauseTraining() {
        Timber.tag(TAG).i("Pause training");
        this.stop();
        this.recreateCurrentZone();
        this.enableGps();
    }

    /**
     * Clears this class's counters on top of the base reset; age and maxSpeedLocations are cleared
     * so they are loaded again for the next session.
     */
    @Override
    public void resetTraining() {
        super.resetTraining();
        this.lastSavingTime = 0L;
        this.currentUpps = 0.0;
        this.currentCalories = 0;
        this.timeInTargetZone = 0L;
        this.age = null;
        this.maxSpeedLocations = null;
    }

    public long getTimeInTargetZone() {
        return timeInTargetZone;
    }

    public double getCurrentCalories() {
        return currentCalories;
    }

    public double getCurrentUpps() {
        return currentUpps;
    }

    public long getCurrentDuration() { return currentDuration; }

    /**
     * The zone comes from the current BPM; a null date means now.
     */
    private void createCurrentZone(Date date) {
        this.currentZone = new TrainingZone(athlete.getTrainingZoneForBPM(currentBpm),
            date == null ? CalendarHelper.now() : date);
    }

    /**
     * The closed segment ends at the same instant the next one starts, so segments follow each
     * other with no gap; a failed insert is only logged and the new segment still opens.
     */
    private void recreateCurrentZone() {
        Date zoneEndDate = CalendarHelper.now();
        this.currentZone.setEndDate(zoneEndDate);
        this.currentZone.setTraining(training);
        try {
            this.trainingZoneRepository.create(this.currentZone);
        } catch (SQLException e) {
            Timber.tag(TAG).e(e, "Error creating training zone");
        }
        this.createCurrentZone(zoneEndDate);
    }

    /**
     * Calories are cut toward zero (152.9 gives 152) while UPPS are rounded (12.5 gives 13). Group
     * trainings are marked NOT_UPLOADED instead of READY_TO_UPLOAD before the row is updated and
     * the upload is queued.
     */
    private void saveTraining(Date endDate) {
        Timber.tag(TAG).i("Save training");
        training.setCaloriesTotal((int) currentCalories);
        training.setUppsTotal((int) Math.round(currentUpps));
        training.setDuration(this.currentDuration);
        training.setTargetZoneTime(this.timeInTargetZone);
        training.refresh(trainingZoneRepository, trainingRepository, heartRateRepository, endDate);
        training.setUploadStatus(UploadStatus.READY_TO_UPLOAD);
        if(trainingType == TrainingTypeEnum.GROUP_TRAINING) {
            training.setUploadStatus(UploadStatus.NOT_UPLOADED);
        }
        training.setGroupTraining(groupTrainingDTO);
        training.setIsSynchronized(true);
        if (maxSpeedLocations != null) {
            training.setMaxSpeed(maxSpeedLocations.getSpeed());
        }
        training.setSynchronizedHRData(true);
        training.setSynchronizedGPSData(true);

        try {
            trainingRepository.update(training);
        } catch (SQLException e) {
            Timber.tag(TAG).e(e, "Error updating training");
        }

        uploadTraining();
    }

    /**
     * Skips work when checkAndSetUploadTraining returns true or fails. Otherwise it chains heart
     * beats, then locations, then the training, all keyed by the alternate id and waiting for a
     * connected network; WorkManager starts each step only after the one before it succeeds.
     */
    public void uploadTraining(int trainingId, String trainingAlternateId) {
        Timber.tag(TAG).i("Upload training %s", trainingAlternateId);

        try {
            if (trainingRepository.checkAndSetUploadTraining(trainingId)) {
                Timber.tag(TAG).i("Training already uploaded");
                return;
            }
        } catch (SQLException e) {
            Timber.tag(TAG).e(e, "Error getting not uploaded training");
            return;
        }

        Data inputData = new Data.Builder()
                .putString("KEY_TRAINING_ALTERNATE_ID", trainingAlternateId)
                .build();

        Constraints networkConstraint = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();

        OneTimeWorkRequest heartBeatWorkRequest =
                new OneTimeWorkRequest.Builder(HeartBeatsUploadWorker.class)
                        .setInputData(inputData)
                        .setConstraints(networkConstraint)
                        .build();

        OneTimeWorkRequest locationWorkRequest =
                new OneTimeWorkRequest.Builder(LocationsUploadWorker.class)
                        .setInputData(inputData)
                        .setConstraints(networkConstraint)
                        .build();

        OneTimeWorkRequest trainingWorkRequest =
                new OneTimeWorkRequest.Builder(TrainingUploadWorker.class)
                        .setInputData(inputData)
                        .setConstraints(networkConstraint)
                        .build();

        workManager
                .beginWith(heartBeatWorkRequest)
                .then(locationWorkRequest)
                .then(trainingWorkRequest)
                .enqueue();
    }

    /**
     * Uploads the manager's own training.
     */
    private void uploadTraining() {
        uploadTraining(null);
    }

    /**
     * A null argument falls back to the manager's current training; the check-and-set and the
     * three-step chain are the same as in the public overload.
     */
    private void uploadTraining(Training training) {
        if (training == null) {
            training = this.training;
        }
        Timber.tag(TAG).i("Upload training %s", training.getAlternateId());

        try {
            if (trainingRepository.checkAndSetUploadTraining(training.getId())) {
                Timber.tag(TAG).i("Training already uploaded");
                return;
            }
        } catch (SQLException e) {
            Timber.tag(TAG).e(e, "Error getting not uploaded training");
            return;
        }

        Data inputData = new Data.Builder()
            .putString("KEY_TRAINING_ALTERNATE_ID", training.getAlternateId())
            .build();

        Constraints networkConstraint = new Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build();

        OneTimeWorkRequest heartBeatWorkRequest =
            new OneTimeWorkRequest.Builder(HeartBeatsUploadWorker.class)
                .setInputData(inputData)
                .setConstraints(networkConstraint)
                .build();

        OneTimeWorkRequest locationWorkRequest =
            new OneTimeWorkRequest.Builder(LocationsUploadWorker.class)
                .setInputData(inputData)
                .setConstraints(networkConstraint)
                .build();

        OneTimeWorkRequest trainingWorkRequest =
            new OneTimeWorkRequest.Builder(TrainingUploadWorker.class)
                .setInputData(inputData)
                .setConstraints(networkConstraint)
                .build();

        workManager
            .beginWith(heartBeatWorkRequest)
            .then(locationWorkRequest)
            .then(trainingWorkRequest)
            .enqueue();
    }

    /**
     * Unique periodic work with KEEP, so calling this again leaves an existing 24-hour schedule as
     * it is instead of replacing it.
     */
    public static void createPeriodicTrainingCleanup() {
        Timber.tag(TAG).i("Create periodic training cleanup");

        PeriodicWorkRequest cleanupRequest =
                new PeriodicWorkRequest.Builder(DataCleanupWorker.class,
                        24, TimeUnit.HOURS)
                        .build();

        WorkManager.getInstance(ContextProvider
                .getInstance()
                .getApplicationContext())
                .enqueueUniquePeriodicWork(
                        "TAG_PERIODIC_TRAINING_CLEANUP_WORK_REQUEST",
                        ExistingPeriodicWorkPolicy.KEEP,
                        cleanupRequest);
    }

    /**
     * Only a change of zone id closes and stores the open segment; repeated readings in the same
     * zone extend it.
     */
    private void saveCurrentZoneIfChanged(TrainingZoneEnum newZone) {
        if (currentZone.getZone().getZoneId() == newZone.getZoneId()) {
            return;
        }

        recreateCurrentZone();
    }

    /**
     * The first fix seeds the tracker; later fixes are passed to shift, and saveTraining reads the
     * speed from it.
     */
    private void calculateMaxSpeed(Location location) {
        if (maxSpeedLocations == null) {
            maxSpeedLocations = new LocationWithSpeedData(location);
            return;
        }

        maxSpeedLocations.shift(location);
    }

    /**
     * Stored and attached to the training when it is saved at the end.
     */
    public void setGroupTraining(GroupTrainingDTO groupTrainingDTO) {
        this.groupTrainingDTO = groupTrainingDTO;
    }

    /**
     * Returns the stored training only when it is marked NOT_UPLOADED; a missing row, a failed
     * lookup or any other status gives null.
     */
    public Training getUncompletedTraining(String alternateId) {
        Training uncompletedTraining = null;
        try {
            uncompletedTraining = trainingRepository.getTrainingByAlternateId(alternateId);
        } catch (SQLException e) {
            Timber.tag(TAG).e(e, "Error getting uncompleted training");
        }

        if (uncompletedTraining != null && uncompletedTraining.getUploadStatus() == UploadStatus.NOT_UPLOADED) {
            return uncompletedTraining;
        }

        return null;
    }

    /**
     * Marks the stored training ready and synchronized and queues its upload; if nothing is found,
     * the null passed to uploadTraining makes it upload the manager's current training instead.
     */
    public Training saveUncompletedTraining(String alternateId) {
        Timber.tag(TAG).i("Save uncompleted training");
        Training uncompletedTraining = null;
        try {
            uncompletedTraining = trainingRepository.getTrainingByAlternateId(alternateId);
        } catch (SQLException e) {
            Timber.tag(TAG).e(e, "Error getting uncompleted training");
        }

        if (uncompletedTraining != null) {
            uncompletedTraining.setUploadStatus(UploadStatus.READY_TO_UPLOAD);
            uncompletedTraining.setIsSynchronized(true);
            uncompletedTraining.setSynchronizedHRData(true);
            uncompletedTraining.setSynchronizedGPSData(true);

            try {
                trainingRepository.update(uncompletedTraining);
            } catch (SQLException e) {
                Timber.tag(TAG).e(e, "Error updating training");
            }
        }

        uploadTraining(uncompletedTraining);

        return uncompletedTraining;
    }

    /* Events */

    @Subscribe
    public void onLocation(Location event) {
        if (!isRunning) return;
        if (!enableGPS) return;

        try {
            Timber.tag(TAG).d("Location LocationStoredInDB %f %f %f", event.getAccuracy(), event.getLatitude(), event.getLongitude());

            // The fix's monotonic timestamp is mapped onto the training's wall clock: with
            // creationElapsedRealtime at 5,000 ms and a fix at 65,000 ms, the stored date is
            // creationDate plus 60 s.
            long locationSystemTimeInMillis = TimeUnit.NANOSECONDS.toMillis(event.getElapsedRealtimeNanos());
            long duration = locationSystemTimeInMillis - creationElapsedRealtime;
            long locationTrainingTime = creationDate.getTime() + duration;
            Date locationDate = new Date(locationTrainingTime);

            LocationTraining trainingLoc = new LocationTraining(
                    event.getLatitude(),
                    event.getLongitude(),
                    event.getAltitude(),
                    event.getSpeed(),
                    locationManager.getDistance(),
                    locationDate,
                    this.training);
            locationRepository.create(trainingLoc);
            // The running total distance is cut to a whole number of metres on the in-memory
            // training; it reaches the database with the next save.
            training.setDistance((int) locationManager.getDistance());

            calculateMaxSpeed(event);
        } catch (SQLException e) {
            Timber.tag(TAG).e(e, "Error handling location event");
        }
    }

    /**
     * Events from devices the athlete does not listen to are dropped. The live BPM and percentage
     * always update (150 against 190 gives 78.9, rounded to 79), but while the loop is stopped
     * only a live event is posted and nothing is stored.
     */
    @Subscribe
    public void onHeartRate(HeartRateEvent event) {
        if(!this.athlete.shouldListenForHeartRate(event.getDeviceId())) {
            return;
        }

        this.currentBpm = event.getHeartRate();

        currentBpmTimestamp = CalendarHelper.now();
        currentPercentage = Math.round((currentBpm * 100.0f)/(float)maxHeartRate);

        if (!isRunning) {
            EventBus.getDefault().post(HeartRateDataChangedEvent.Create(athlete.getTrainingZoneForBPM(currentBpm),
                currentBpm, currentPercentage, athlete.getUserId()));
            return;
        }

        // Samples less than 750 ms after the last stored one still update the live values but are
        // not stored.
        if (previousBpmTimestamp != null &&
            currentBpmTimestamp.getTime() - previousBpmTimestamp.getTime() < 750) {
            return;
        }

        previousBpmTimestamp = currentBpmTimestamp;
        // The zone is switched before storing, so the sample is tagged with its new zone.
        saveCurrentZoneIfChanged(athlete.getTrainingZoneForBPM(event.getHeartRate()));

        try {
            heartRateRepository.create(new HeartRate(
                    currentBpm,
                    currentZone.getZone(),
                    currentBpmTimestamp,
                    training));
        } catch (SQLException e) {
            Timber.tag(TAG).e(e, "Error handling hr event");
        }
    }

    @Subscribe
    public void onTrainingGpsEnableEvent(TrainingGpsEnableEvent event) {
        // Takes effect on the next location or tick; ticks choose the voice mode from this flag.
        this.enableGPS = event.isEnable();
    }

    /* End Events */

    public boolean isRunning() {
        return this.isRunning;
    }

    /**
     * Package-private.
     */
    int getAthleteId() {
        return this.athlete.getUserId();
    }

    /**
     * When the sensor is unpaired during a session, the BPM drops to zero at once instead of
     * waiting for the 30 s staleness check.
     */
    @Subscribe
    public void onSensorUnpaired(HRDeviceEvent event) {
        if(!event.pairDevice() && this.isRunning()) {
            this.currentBpm = 0;
            this.currentPercentage = 0;

            saveCurrentZoneIfChanged(athlete.getTrainingZoneForBPM(0));
        }
    }

    /**
     * maxHeartRate and age follow the new athlete at once, but the target band and overTrainingBpm
     * keep their values until the next start or recover.
     */
    @Subscribe
    public void onAthleteUpdate(AthleteUpdateEvent event) {
        if (event.getAthlete() != null) {
            this.athlete = event.getAthlete();

            if (athlete.getZone5Bpm() != null && athlete.getZone5Bpm() > 0) {
                maxHeartRate = athlete.getZone5Bpm();
            } else {
                maxHeartRate = TrainingZoneEnum.MAXIMUM_EFFORT.getDefaultValues();
            }

            // Refresh age from the updated athlete
            this.age = athlete.getAge();
        }
    }
}
