package fit.uptivo.backend;

import android.os.Looper;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.google.firebase.auth.FirebaseAuth;

import fit.uptivo.AppTestBase;
import fit.uptivo.uptivocommon.clients.api.auth.AuthManager;
import fit.uptivo.uptivocommon.clients.api.services.ClubApiService;
import fit.uptivo.uptivocommon.clients.api.services.PersonApiService;
import fit.uptivo.uptivocommon.clients.repository.FitnessTestRepository;
import fit.uptivo.uptivocommon.clients.repository.HeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.MeasuresGroupRepository;
import fit.uptivo.uptivocommon.clients.repository.TrainingRepository;
import fit.uptivo.uptivocommon.model.dto.ActivityParticipantWithCreditsDTO;
import fit.uptivo.uptivocommon.model.dto.FitnessTestDTO;
import fit.uptivo.uptivocommon.model.dto.MeasureValueDTO;
import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.entity.HeartRate;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.entity.UploadStatus;
import fit.uptivo.uptivocommon.model.enums.ParticipantModeEnum;
import fit.uptivo.uptivocommon.model.enums.ParticipantStateEnum;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocommon.providers.ActivitiesManager;
import fit.uptivo.uptivocommon.workers.HeartBeatsUploadWorker;
import fit.uptivo.uptivocommon.workers.MeasuresGroupUploadWorker;
import fit.uptivo.uptivocommon.workers.TrainingUploadWorker;
import fit.uptivo.uptivocore.util.CalendarHelper;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.observers.TestObserver;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

public class BackendReplacementTest extends AppTestBase {
    private static final String SAM = "sam.rivers@example.com";

    /** Signs in with the stand-in and hands its first ID token to the API client, as the welcome screen does. */
    private static void signIn(String email) {
        FirebaseAuth auth = AuthManager.getSharedInstance().getFirebaseAuth();
        auth.signInWithEmailAndPassword(email, "any password");
        AuthManager.getSharedInstance().setAccessToken(auth.getCurrentUser().getIdToken(false).getResult().getToken());
    }

    /** The answer of a call that delivers on the main thread, which runs meanwhile. */
    private static <T> T answer(Observable<T> call) throws InterruptedException {
        TestObserver<T> observer = call.test();
        for (int i = 0; i < 1000 && !observer.await(10, TimeUnit.MILLISECONDS); i++) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        return observer.assertComplete().values().get(0);
    }

    /** Runs an upload worker with the input the app enqueues it with. */
    private static ListenableWorker.Result run(Class<? extends ListenableWorker> worker, Data input) throws Exception {
        return TestListenableWorkerBuilder.from(RuntimeEnvironment.getApplication(), worker).setInputData(input).build()
                .startWork().get(10, TimeUnit.SECONDS);
    }

    @Test
    public void aSignedInUserGetsTheirOwnProfile() {
        signIn(SAM);
        PersonDTO sam = new PersonApiService().getPersonData().blockingFirst();
        assertEquals(Integer.valueOf(1001), sam.getUserId());
        assertEquals(SAM, sam.getEmail());
        assertEquals("Sam", sam.getFirstMidName());

        signIn("lena.park@example.com");
        assertEquals(Integer.valueOf(1003), new PersonApiService().getPersonData().blockingFirst().getUserId());
    }

    @Test
    public void bookingWithCreditsTakesThemAndCancellingGivesThemBack() throws InterruptedException {
        signIn(SAM);
        ClubApiService club = new ClubApiService();
        assertEquals(Integer.valueOf(12), answer(club.getCredits(10, 1001)));

        // Morning HIIT costs 2 credits in site.
        ActivityParticipantWithCreditsDTO booked = answer(ActivitiesManager.getInstance()
                .addParticipantToActivity(501, 1001, ParticipantModeEnum.IN_SITE, false));
        assertEquals(ParticipantStateEnum.PARTICIPANT, ParticipantStateEnum.of(booked.state));
        assertEquals(10, booked.totalCredits);
        assertEquals(Integer.valueOf(10), answer(club.getCredits(10, 1001)));

        assertEquals(12, answer(ActivitiesManager.getInstance().deleteParticipantFromActivity(501, 1001)).totalCredits);
        assertEquals(Integer.valueOf(12), answer(club.getCredits(10, 1001)));

        // Spin Express is full: the waiting list, nothing paid yet.
        ActivityParticipantWithCreditsDTO queued = answer(ActivitiesManager.getInstance()
                .addParticipantToActivity(502, 1001, ParticipantModeEnum.IN_SITE, false));
        assertEquals(ParticipantStateEnum.IN_QUEUE, ParticipantStateEnum.of(queued.state));
        assertEquals(Integer.valueOf(12), answer(club.getCredits(10, 1001)));
    }

    @Test
    public void aTrainingUploadedWithItsHeartBeatsIsReadBackByDate() throws Exception {
        signIn(SAM);
        PersonApiService person = new PersonApiService();
        PersonDTO sam = person.getPersonData().blockingFirst();
        long begin = 1_714_557_600_000L; // May 1 2024 10:00 UTC, away from the seed's trainings
        Training training = new Training(sam, TrainingTypeEnum.RUNNING);
        training.setAlternateId(UUID.randomUUID().toString());
        training.setBegin(new Date(begin));
        training.setEnd(new Date(begin + 600_000));
        training.setDuration(600_000);
        training.setUploadStatus(UploadStatus.READY_TO_UPLOAD);
        TrainingRepository trainings = new TrainingRepository();
        trainings.create(training);
        HeartRateRepository heartRates = new HeartRateRepository();
        for (int s = 0; s < 600; s += 5) {
            int bpm = 120 + s / 10;
            heartRates.create(new HeartRate(bpm, sam.getTrainingZoneForBPM(bpm), new Date(begin + s * 1000L), training));
        }

        // The app's chain: heart beats first, then the training.
        Data input = new Data.Builder().putString("KEY_TRAINING_ALTERNATE_ID", training.getAlternateId()).build();
        assertEquals(ListenableWorker.Result.success(), run(HeartBeatsUploadWorker.class, input));
        assertEquals(ListenableWorker.Result.success(), run(TrainingUploadWorker.class, input));
        Integer serverId = trainings.read(training.getId()).getTrainingId();

        List<Training> found = person.getTrainings(1001, CalendarHelper.convertToIsoString(new Date(begin - 3_600_000)),
                CalendarHelper.convertToIsoString(new Date(begin + 3_600_000))).blockingFirst();
        assertEquals(1, found.size());
        assertEquals(serverId, found.get(0).getTrainingId());
        assertEquals(training.getAlternateId(), found.get(0).getAlternateId());
        assertEquals(new Date(begin), found.get(0).getStartDate());
        Double[][] beats = person.getHeartbeats(1001, found.get(0).getBegin(), found.get(0).getEnd()).blockingFirst();
        assertEquals(120, beats.length);
        assertEquals(begin, beats[0][0].longValue());
        assertEquals(120, beats[0][1].intValue());

        // Uploaded again (its answer lost): 409, and the worker takes the server's id from it.
        training.setTrainingId(0);
        trainings.update(training);
        assertEquals(ListenableWorker.Result.failure(), run(TrainingUploadWorker.class, input));
        assertEquals(serverId, trainings.read(training.getId()).getTrainingId());
        assertEquals(1, person.getTrainings(1001, found.get(0).getBegin(), found.get(0).getEnd()).blockingFirst().size());
    }

    @Test
    public void aFitnessTestUploadedIsReadBackAsAScoreMeasure() throws Exception {
        signIn(SAM);
        FitnessTestDTO test = new FitnessTestDTO(34, "Male");
        test.setScore(97);
        Date start = new Date(1_714_557_600_000L);
        // Stored as FitnessTestManager.save stores it (the manager itself outlives the test's database).
        MeasuresGroupRepository groups = new MeasuresGroupRepository();
        test.MeasuresGroupId = groups.create(new MeasuresGroupDTO(1001, start, "FitnessTest", "UptivoYMCAStep", test)).getId();
        new FitnessTestRepository().create(test);

        Data input = new Data.Builder().putInt("KEY_MEASURES_GROUP_LOCAL_ID", test.MeasuresGroupId).build();
        assertEquals(ListenableWorker.Result.success(), run(MeasuresGroupUploadWorker.class, input));
        Integer serverId = groups.read(test.MeasuresGroupId).getMeasureEventId();
        assertNotNull(serverId);

        // What the fitness test history reads: type 9, stamped in seconds.
        List<MeasureValueDTO> scores = new PersonApiService().getMeasures(1001, 9).blockingFirst();
        assertEquals(1, scores.size());
        assertEquals(97, scores.get(0).getValue(), 0);
        assertEquals(start.getTime() / 1000, scores.get(0).getTimestamp());

        // Sent again (its answer lost): 409, and the worker takes the server's id from it.
        groups.synchronizeMeasuresGroup(test.MeasuresGroupId, null);
        assertEquals(ListenableWorker.Result.failure(), run(MeasuresGroupUploadWorker.class, input));
        assertEquals(serverId, groups.read(test.MeasuresGroupId).getMeasureEventId());
        assertEquals(1, new PersonApiService().getMeasures(1001, 9).blockingFirst().size());
    }
}
