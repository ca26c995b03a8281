/*
 * Checks how TrainingUploadWorker and the heart-beat and location workers answer the test
 * backend's conflict, 401 and 403 responses. stored builds a one-minute run with samples for a
 * given user and marks it as being uploaded. run hands a worker the training's alternate id and
 * waits for its result, and trainingsOnServerWith counts the backend's trainings carrying that id.
 * signIn runs before each test, and the second test calls it again after spoiling the token, so
 * the later workers act with a valid session.
 */
package fit.uptivo.uptivocommon.workers;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.ListenableWorker.Result;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.google.gson.JsonElement;

import fit.uptivo.AppTestBase;
import fit.uptivo.backend.BackendServer;
import fit.uptivo.uptivocommon.clients.api.auth.AuthManager;
import fit.uptivo.uptivocommon.clients.repository.HeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.LocationRepository;
import fit.uptivo.uptivocommon.clients.repository.TrainingRepository;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.entity.HeartRate;
import fit.uptivo.uptivocommon.model.entity.LocationTraining;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.entity.UploadStatus;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;

import org.junit.Before;
import org.junit.Test;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The upload workers' answers to the backend replacement's errors, signed in as seed user Sam. */
public class TrainingUploadWorkersTest extends AppTestBase {
    private static final int SAM = 1001;
    private static final int LENA = 1003;
    // A whole minute 20 days back, clear of the seed trainings.
    private static final long START = (System.currentTimeMillis() / 60_000 - 20 * 24 * 60) * 60_000;

    private final Context context = ApplicationProvider.getApplicationContext();
    private final TrainingRepository trainings = new TrainingRepository();

    @Before
    public void signIn() {
        AuthManager.getSharedInstance().setAccessToken(BackendServer.tokenFor("sam.rivers@example.com"));
    }

    /** A finished minute's run of a user, being uploaded, with a few beats and fixes. */
    private Training stored(int userId) throws Exception {
        PersonDTO athlete = new PersonDTO();
        athlete.setUserId(userId);
        athlete.setZone5Bpm(200);
        Training training = new Training(athlete, TrainingTypeEnum.RUNNING);
        // A fresh UUID per training, so trainingsOnServerWith counts only this training even if
        // the backend holds earlier ones.
        training.setAlternateId(UUID.randomUUID().toString());
        // START takes 20 × 24 × 60 = 28,800 minutes off the current minute count before scaling by
        // 60,000, so its seconds and milliseconds are zero.
        training.setBegin(new Date(START));
        training.setEnd(new Date(START + 60_000));
        // 60,000 ms, matching the span from begin to end.
        training.setDuration(60_000);
        training.setUploadStatus(UploadStatus.DURING_UPLOAD);
        training = trainings.create(training);
        // s = 0, 10, …, 50 gives six beats and six fixes, one every 10 s, with longitude and
        // distance growing with s.
        for (int s = 0; s < 60; s += 10) {
            new HeartRateRepository().create(new HeartRate(150, TrainingZoneEnum.AEROBIC, new Date(START + s * 1000L), training));
            new LocationRepository().create(new LocationTraining(46.05, 8.35 + s * 1e-4, 420, 3.5, s * 3.5, new Date(START + s * 1000L), training));
        }
        return training;
    }

    private Result run(Class<? extends ListenableWorker> worker, Training training) throws Exception {
        // Every worker here finds its training by alternate id, not by local id.
        Data input = new Data.Builder().putString("KEY_TRAINING_ALTERNATE_ID", training.getAlternateId()).build();
        return TestListenableWorkerBuilder.from(context, worker).setInputData(input).build().startWork().get(10, TimeUnit.SECONDS);
    }

    private long trainingsOnServerWith(String alternateId) {
        long n = 0;
        for (JsonElement t : BACKEND.snapshot().getAsJsonArray("trainings")) {
            n += alternateId.equals(t.getAsJsonObject().get("AlternateId").getAsString()) ? 1 : 0;
        }
        return n;
    }

    @Test
    public void aRepeatedUploadTakesTheServersIdFromTheConflictAndEnds() throws Exception {
        Training training = stored(SAM);
        assertEquals(Result.success(), run(TrainingUploadWorker.class, training));
        // The id the server gave the first upload, compared again after the repeat.
        Integer serverId = trainings.read(training.getId()).getTrainingId();

        // The server kept the training but its answer was lost: the local row is still uploading.
        Training local = trainings.read(training.getId());
        // Id 0 clears the server id the first upload stored.
        local.setTrainingId(0);
        local.setUploadStatus(UploadStatus.DURING_UPLOAD);
        trainings.update(local);

        // The repeat ends in failure, yet the worker has taken the server id from the conflict and
        // marked the row uploaded, and the server still holds a single copy.
        assertEquals(Result.failure(), run(TrainingUploadWorker.class, training));
        assertEquals(serverId, trainings.read(training.getId()).getTrainingId());
        assertEquals(UploadStatus.UPLOADED, trainings.read(training.getId()).getUploadStatus());
        assertEquals(1, trainingsOnServerWith(training.getAlternateId()));
    }

    /** A 401 left after the authenticator (renewal failed) says nothing about the training: try again later. */
    @Test
    public void aSessionProblemIsRetriedButWhatTheServerRefusesIsDropped() throws Exception {
        Training training = stored(SAM);
        // A token the backend does not accept; the retry result and the unchanged DURING_UPLOAD
        // status show the training is kept for a later run.
        AuthManager.getSharedInstance().setAccessToken("expired");
        assertEquals(Result.retry(), run(TrainingUploadWorker.class, training));
        assertEquals(UploadStatus.DURING_UPLOAD, trainings.read(training.getId()).getUploadStatus());
        assertEquals(0, trainingsOnServerWith(training.getAlternateId()));

        // Sam may not post Lena's samples (403): they are skipped so the chain goes on.
        signIn();
        // Stored under LENA's id while the session is SAM's.
        Training lenas = stored(LENA);
        assertEquals(Result.success(), run(HeartBeatsUploadWorker.class, lenas));
        assertEquals(Result.success(), run(LocationsUploadWorker.class, lenas));
        // The training itself refused (403) is reported and deleted, so it is not queued again.
        assertEquals(Result.failure(), run(TrainingUploadWorker.class, lenas));
        // The refused training's local row is gone.
        assertNull(trainings.read(lenas.getId()));
    }
}
