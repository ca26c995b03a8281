/*
 * Builds a finished one-minute run in the local database, asks a training manager to upload it,
 * and drives WorkManager's test driver until the training upload ends. It then reads the run back
 * from the backend by date range and compares the training, its 5 s heart-rate averages and its
 * route. setUp installs the test WorkManager and an access token before any work is enqueued;
 * dropTestWorkManager tears both down, so each test gets a fresh work database.
 */
package fit.uptivo.uptivocommon.providers;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;
import androidx.work.testing.WorkManagerTestInitHelper;

import fit.uptivo.AppTestBase;
import fit.uptivo.backend.BackendServer;
import fit.uptivo.uptivocommon.clients.api.auth.AuthManager;
import fit.uptivo.uptivocommon.clients.api.services.PersonApiService;
import fit.uptivo.uptivocommon.clients.repository.HeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.LocationRepository;
import fit.uptivo.uptivocommon.clients.repository.TrainingRepository;
import fit.uptivo.uptivocommon.clients.repository.TrainingZoneRepository;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.entity.HeartRate;
import fit.uptivo.uptivocommon.model.entity.LocationTraining;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.entity.TrainingZone;
import fit.uptivo.uptivocommon.model.entity.UploadStatus;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocommon.workers.HeartBeatsUploadWorker;
import fit.uptivo.uptivocommon.workers.LocationsUploadWorker;
import fit.uptivo.uptivocommon.workers.TrainingUploadWorker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Date;
import java.util.List;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

/**
 * A finished training goes up through the chain the training manager enqueues (heart beats,
 * positions, then the training) to the backend replacement, signed in as its seed user Sam.
 */
public class TrainingUploadTest extends AppTestBase {
    /**
     * User id of the backend's seed user; the person, the uploads and the read-back queries all
     * use it.
     */
    private static final int SAM = 1001;
    // A whole minute 20 days back, clear of Sam's seed trainings.
    private static final long START = (System.currentTimeMillis() / 60_000 - 20 * 24 * 60) * 60_000;
    /**
     * START is floored to a whole minute, since now / 60,000 truncates, and then moved back 20 ×
     * 24 × 60 = 28,800 minutes. END closes the 60-beat minute.
     */
    private static final long END = START + 60_000;

    private final Context context = ApplicationProvider.getApplicationContext();
    private final TrainingRepository trainings = new TrainingRepository();
    private final PersonDTO sam = new PersonDTO();

    @Before
    public void setUp() {
        // Must run before any upload is enqueued, so WorkManager.getInstance later returns this
        // test instance.
        WorkManagerTestInitHelper.initializeTestWorkManager(context);
        // A token the backend replacement issues for its seed user, so uploads and reads act as
        // that user.
        AuthManager.getSharedInstance().setAccessToken(BackendServer.tokenFor("sam.rivers@example.com"));
        sam.setUserId(SAM);
        sam.setZone0Bpm(100);
        sam.setZone1Bpm(120);
        sam.setZone2Bpm(140);
        sam.setZone3Bpm(160);
        sam.setZone4Bpm(180);
        sam.setZone5Bpm(200);
        sam.setTargetZoneLowBpm(140);
        sam.setTargetZoneHighBpm(160);
    }

    @After
    public void dropTestWorkManager() {
        WorkManagerTestInitHelper.closeWorkDatabase();
        // Clears the WorkManager singleton, so the next test's initialisation is not refused or
        // handed this one's instance.
        WorkManagerImpl.setDelegate(null);
    }

    /** A minute's run as the manager stores it: a beat a second, a fix every 10 s, its zone, then its totals. */
    private Training finishedRun() throws Exception {
        Training training = new Training(sam, TrainingTypeEnum.RUNNING);
        training.setAlternateId(UUID.randomUUID().toString());
        training.setBegin(new Date(START));
        // create returns the stored training with its local id, which the beats, fixes and zone
        // then reference.
        training = trainings.create(training);
        HeartRateRepository beats = new HeartRateRepository();
        for (int s = 0; s < 60; s++) {
            // 30 beats at 140 and 30 at 150 give the 145 average checked after upload.
            int bpm = s < 30 ? 140 : 150;
            beats.create(new HeartRate(bpm, sam.getTrainingZoneForBPM(bpm), new Date(START + s * 1000L), training));
        }
        LocationRepository route = new LocationRepository();
        for (int s = 0; s < 60; s += 10) {
            // Latitude moves 1e-4 per second and distance 3.5 per second, so the fix at 50 s is at
            // 46.055, as checked at the end.
            route.create(new LocationTraining(46.05 + s * 1e-4, 8.35, 420, 3.5, s * 3.5, new Date(START + s * 1000L), training));
        }
        TrainingZoneRepository zones = new TrainingZoneRepository();
        // One zone covers the whole minute, taken from the 140 bpm reading.
        TrainingZone zone = new TrainingZone(sam.getTrainingZoneForBPM(140), new Date(START));
        zone.setEndDate(new Date(END));
        zone.setTraining(training);
        zones.create(zone);
        // Called with END, so the training closes at the run's last second.
        training.refresh(zones, trainings, beats, new Date(END));
        // Saved as READY_TO_UPLOAD; after the chain the test expects UPLOADED.
        training.setUploadStatus(UploadStatus.READY_TO_UPLOAD);
        trainings.update(training);
        return training;
    }

    /** Meets the network constraint of every enqueued upload and waits for the training's. */
    private WorkInfo.State runUploads() throws Exception {
        WorkManager workManager = WorkManager.getInstance(context);
        // Work is tagged with the worker's class name. Every enqueued item has its constraints
        // met, so no link of the chain waits on the network.
        for (Class<?> worker : new Class<?>[]{HeartBeatsUploadWorker.class, LocationsUploadWorker.class, TrainingUploadWorker.class}) {
            for (WorkInfo info : workManager.getWorkInfosByTag(worker.getName()).get()) {
                WorkManagerTestInitHelper.getTestDriver(context).setAllConstraintsMet(info.getId());
            }
        }
        WorkInfo last = workManager.getWorkInfosByTag(TrainingUploadWorker.class.getName()).get().get(0);
        // Polls at most 100 × 100 ms = 10 s. An unfinished state is returned as it is, so the
        // assert fails showing it.
        for (int i = 0; i < 100 && !last.getState().isFinished(); i++) {
            Thread.sleep(100);
            last = workManager.getWorkInfoById(last.getId()).get();
        }
        return last.getState();
    }

    @Test
    public void finishedTrainingIsUploadedWithItsHeartBeatsAndRouteAndMarkedUploaded() throws Exception {
        Training training = finishedRun();

        // A new manager for the same person enqueues the upload chain for the stored training.
        new TrainingManager(sam, TrainingTypeEnum.RUNNING).uploadTraining(training.getId(), training.getAlternateId());
        assertEquals(WorkInfo.State.SUCCEEDED, runUploads());

        Training local = trainings.read(training.getId());
        assertEquals(UploadStatus.UPLOADED, local.getUploadStatus());
        // A training id other than 0 shows the backend assigned one.
        assertNotEquals(Integer.valueOf(0), local.getTrainingId());

        // Read back as the journal finds it: by date range.
        List<Training> found = new PersonApiService().getTrainings(SAM, local.getBegin(), local.getEnd()).blockingFirst();
        assertEquals(1, found.size());
        Training remote = found.get(0);
        assertEquals(local.getTrainingId(), remote.getTrainingId());
        assertEquals(training.getAlternateId(), remote.getAlternateId());
        assertEquals(Integer.valueOf(145), remote.getAvgBpm());
        assertEquals("00:01:00", remote.getDuration());

        // Beats go up as 5 s averages, six of 140 bpm then six of 150 bpm.
        Double[][] beats = new PersonApiService().getHeartbeats(SAM, local.getBegin(), local.getEnd()).blockingFirst();
        assertEquals(12, beats.length);
        for (int i = 0; i < 12; i++) {
            // Each average is stamped at the start of its 5 s window.
            assertEquals(START + i * 5_000L, beats[i][0].longValue());
            assertEquals(i < 6 ? 140 : 150, beats[i][1].intValue());
        }
        Double[][] route = new PersonApiService().getLocations(SAM, local.getBegin(), local.getEnd()).blockingFirst();
        assertEquals(6, route.length);
        // The sixth fix, taken at 50 s, carries 46.05 + 50 × 1e-4 = 46.055 in its third column.
        assertEquals(46.055, route[5][2], 1e-9);
    }
}
