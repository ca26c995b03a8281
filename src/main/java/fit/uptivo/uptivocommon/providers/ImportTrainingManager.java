/*
 * Groups heart-rate samples into trainings and stores them. appendHeartRates drops samples by age
 * and either starts a new group or extends the last one when the time gap is short.
 * processTrainings then turns each non-empty group into a Training with zone times, calories, upps
 * and BPM statistics, saves it with its samples, asks TrainingManager to upload it and clears the
 * groups. Progress goes out on a BehaviorSubject as PROCESSING and then COMPLETED, or as ERROR
 * through notifyError. The number of saved trainings is kept for later reads, and all of this
 * state lives in one shared instance.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.repository.irepository.IHeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingZoneRepository;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.entity.HeartRate;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.entity.UploadStatus;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocommon.services.bluetooth.fitcare.HeartRateData;
import fit.uptivo.uptivocommon.utils.CaloriesHelper;
import fit.uptivo.uptivocommon.utils.UppsHelper;
import fit.uptivo.uptivocore.util.CalendarHelper;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.Seconds;

import timber.log.Timber;

public class ImportTrainingManager implements IImportTrainingManager {

    private static final String TAG = ImportTrainingManager.class.getSimpleName();
    private static final IImportTrainingManager instance = new ImportTrainingManager();
    /**
     * A gap of more than 300 seconds between a sample and the latest stored one starts a new
     * group.
     */
    private static final int SECONDS_BETWEEN_TRAININGS = 5 * 60;
    /**
     * Groups whose first-to-last span is under 300 seconds are not saved.
     */
    private static final int DROP_SHORTER_THAN = 5 * 60;
    /**
     * 864000 seconds, which is 10 days; samples older than this, or stamped after now, are ignored
     * on append.
     */
    private static final int DROP_OLDER_THAN = 10 * 24 * 60 * 60;

    @Inject
    protected IHeartRateRepository heartRateRepository;
    @Inject
    protected ITrainingRepository trainingRepository;
    @Inject
    protected ITrainingZoneRepository trainingZoneRepository;

    /**
     * Pending groups in arrival order. Only the last group is ever extended, and each group is
     * created holding one sample, so none is empty.
     */
    private final List<List<HeartRateData>> importList;
    /**
     * Starts at READY; a BehaviorSubject replays its latest status to each new subscriber.
     */
    private final BehaviorSubject<ImportStatusEnum> subjectStatus = BehaviorSubject.createDefault(ImportStatusEnum.READY);
    /**
     * Reset to 0 at the start of each processTrainings run and set again only when the run
     * finishes.
     */
    private int latestImportedTrainingsCount = 0;

    public static IImportTrainingManager getInstance() {
        return instance;
    }

    /**
     * Runs once, when the static instance is created, so the common component must be available
     * when this class is first initialised.
     */
    private ImportTrainingManager() {
        initialiseInjections();

        importList = new ArrayList<>();
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    /**
     * Returns the time of the last sample in the last group, or 1970-01-01 when nothing is
     * pending. Because samples more than 10 days old never reach this check, that far-past time
     * makes the first accepted sample open a new group.
     */
    private DateTime getLatestTimestamp() {
        if (importList.size() > 0) {
            List<HeartRateData> sampleList = importList.get(importList.size() - 1);
            if (sampleList.size() > 0) {
                return sampleList.get(sampleList.size() - 1).time;
            }
        }
        return new DateTime(1970, 1, 1, 0, 0, 0);
    }

    @Override
    public void appendHeartRates(List<HeartRateData> list) {

        for (HeartRateData sample : list) {
            // Example: a sample 3 days old gives 259200 seconds and is kept; one 11 days old gives
            // 950400 seconds and is skipped.
            int secondsSinceNow = Seconds.secondsBetween(sample.time, DateTime.now()).getSeconds();
            if (secondsSinceNow < 0 || secondsSinceNow > DROP_OLDER_THAN) {
                continue;
            }

            // The gap is measured against the latest stored sample, not the previous input. A
            // sample earlier than that one therefore gives a negative gap and joins the current
            // group.
            int secondsSinceLast = Seconds.secondsBetween(getLatestTimestamp(), sample.time).getSeconds();
            if (secondsSinceLast > SECONDS_BETWEEN_TRAININGS) {
                List<HeartRateData> newList = new ArrayList<>();
                newList.add(sample);
                importList.add(newList);
            } else {
                // importList is never empty here, because the first accepted sample always takes
                // the branch above.
                importList.get(importList.size() - 1).add(sample);
            }
        }
    }

    @Override
    public void notifyError() {
        // Goes through the shared instance's subject; processTrainings itself never emits ERROR.
        ImportTrainingManager.getInstance().status().onNext(ImportStatusEnum.ERROR);
    }

    @Override
    public void processTrainings() {
        // Cleared first, so the count never shows a previous run's value while this run is
        // processing.
        latestImportedTrainingsCount = 0;
        ImportTrainingManager.getInstance().status().onNext(ImportStatusEnum.PROCESSING);

        // With nothing pending, the run goes straight to COMPLETED and leaves the count at 0.
        if (importList.size() == 0) {
            Timber.tag(TAG).i("No trainings to import");
            ImportTrainingManager.getInstance().status().onNext(ImportStatusEnum.COMPLETED);
            return;
        }

        Timber.tag(TAG).i("Process %d trainings...", importList.size());

        PersonDTO person = UserProfileProvider.getInstance().get();

        int createdTrainingsCount = 0;

        for (List<HeartRateData> sampleList : importList) {
            if (sampleList.size() == 0) {
                continue;
            }

            Training training = new Training(person, TrainingTypeEnum.UNSPECIFIED);
            training.setBegin(sampleList.get(0).time.toDate());
            training.setEnd(sampleList.get(sampleList.size() - 1).time.toDate());

            // Compared against 300000 ms. A group whose samples span 4 minutes falls below this
            // limit and is skipped without being saved or counted.
            if (training.getGrossDurationLong() < DROP_SHORTER_THAN * 1000L) {
                Timber.tag(TAG).i("Training dropped: too short");
                continue;
            }

            training.setAlternateId(UUID.randomUUID().toString());

            // Each sample counts as 2000 ms in its zone. For example, 450 samples in the aerobic
            // zone give 900000 ms, which is fifteen minutes.
            long zone0 = sampleList.stream().filter(s -> person.getTrainingZoneForBPM(s.value) == TrainingZoneEnum.NO_TRAINING).count() * 2000L;
            long zone1 = sampleList.stream().filter(s -> person.getTrainingZoneForBPM(s.value) == TrainingZoneEnum.MINIMUM_EFFORT).count() * 2000L;
            long zone2 = sampleList.stream().filter(s -> person.getTrainingZoneForBPM(s.value) == TrainingZoneEnum.WEIGHT_CONTROL).count() * 2000L;
            long zone3 = sampleList.stream().filter(s -> person.getTrainingZoneForBPM(s.value) == TrainingZoneEnum.AEROBIC).count() * 2000L;
            long zone4 = sampleList.stream().filter(s -> person.getTrainingZoneForBPM(s.value) == TrainingZoneEnum.ANAEROBIC).count() * 2000L;
            long zone5 = sampleList.stream().filter(s -> person.getTrainingZoneForBPM(s.value) == TrainingZoneEnum.MAXIMUM_EFFORT).count() * 2000L;

            training.setZone0Time(CalendarHelper.toTimeSpanString(zone0));
            training.setZone1Time(CalendarHelper.toTimeSpanString(zone1));
            training.setZone2Time(CalendarHelper.toTimeSpanString(zone2));
            training.setZone3Time(CalendarHelper.toTimeSpanString(zone3));
            training.setZone4Time(CalendarHelper.toTimeSpanString(zone4));
            training.setZone5Time(CalendarHelper.toTimeSpanString(zone5));
            // Target-zone time uses the person's inclusive low and high BPM bounds rather than the
            // zone enum, at the same 2000 ms per sample.
            training.setTargetZoneTime(sampleList.stream().filter(s -> s.value >= person.getTargetZoneLowBpm() && s.value <= person.getTargetZoneHighBpm()).count() * 2000L);
            // Duration is the sum of the six zone times, not the begin-to-end span, so gaps
            // between samples do not add to it.
            training.setDuration(zone0 + zone1 + zone2 + zone3 + zone4 + zone5);

            // Example: a zone-5 value of 190 gives 180.5, which rounds to 181. Samples at or above
            // 181 still add calories but add no upps.
            int zone5HighLimit = (int) Math.round(person.getZone5Bpm() * 0.95);
            double calories = 0, upps = 0;
            for (HeartRateData sample : sampleList) {
                calories += CaloriesHelper.calculateCalories(sample.value, 2000.0, person.getGender(), person.getWeight(), person.getAge());
                if (sample.value < zone5HighLimit) {
                    upps += UppsHelper.CalculateTrainerUpps(person.getTrainingZoneForBPM(sample.value), 2000.0);
                }
            }
            training.setCaloriesTotal((int) Math.round(calories));
            training.setUppsTotal((int) Math.round(upps));

            training.setMaxBpm(sampleList.stream().mapToInt(s -> s.value).max().orElse(0));
            training.setMinBpm(sampleList.stream().mapToInt(s -> s.value).min().orElse(0));
            training.setAvgBpm((int) Math.round(sampleList.stream().mapToDouble(s -> s.value).average().orElse(0)));

            // The training is marked as synchronised with its upload still pending; the upload
            // itself is requested only after the samples are stored.
            training.setUploadStatus(UploadStatus.READY_TO_UPLOAD);
            training.setIsSynchronized(true);
            training.setSynchronizedHRData(true);
            training.setSynchronizedGPSData(true);

            Training createdTraining;

            // If the training row cannot be created, the group is skipped: no samples are stored,
            // no upload is requested and the group is not counted.
            try {
                createdTraining = trainingRepository.create(training);
                Timber.tag(TAG).i("Training %s successfully created", createdTraining.getAlternateId());
            } catch (SQLException e) {
                Timber.tag(TAG).e(e, "Error creating training");
                continue;
            }

            // Each sample is stored separately. A failed insert is logged, the remaining samples
            // are still stored, and the upload below is requested regardless.
            sampleList.forEach(item -> {
                try {
                    HeartRate heartRate = new HeartRate(item.value, person.getTrainingZoneForBPM(item.value), item.time.toDate(), createdTraining);
                    heartRateRepository.create(heartRate);
                } catch (SQLException e) {
                    Timber.tag(TAG).e(e, "Error appending hr");
                }
            });

            TrainingManager.getInstance(person).uploadTraining(createdTraining.getId(), createdTraining.getAlternateId());

            createdTrainingsCount++;
        }

        // Counts only the groups whose training row was created.
        latestImportedTrainingsCount = createdTrainingsCount;
        ImportTrainingManager.getInstance().status().onNext(ImportStatusEnum.COMPLETED);
        // Cleared after COMPLETED is sent. This also removes groups that were dropped or failed to
        // save, so they are not processed again.
        importList.clear();
    }

    @Override
    public int getLatestImportedTrainingsCount() {
        return latestImportedTrainingsCount;
    }

    @Override
    public BehaviorSubject<IImportTrainingManager.ImportStatusEnum> status() {
        return subjectStatus;
    }

}
