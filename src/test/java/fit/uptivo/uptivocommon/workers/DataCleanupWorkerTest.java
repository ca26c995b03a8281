/*
 * Checks which old data DataCleanupWorker removes. The helpers store trainings with one heart-rate
 * sample and one location each, and fitness tests as a measures group plus its linked test, each
 * dated a given number of days back and either uploaded or not. One run of doWork must delete only
 * the 40-day-old uploaded training and test along with their dependent rows. It must keep the
 * 20-day-old uploaded ones and the 40-day-old ones that were never uploaded.
 */
package fit.uptivo.uptivocommon.workers;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.ListenableWorker.Result;
import androidx.work.testing.TestListenableWorkerBuilder;

import fit.uptivo.AppTestBase;
import fit.uptivo.uptivocommon.clients.repository.FitnessTestRepository;
import fit.uptivo.uptivocommon.clients.repository.HeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.LocationRepository;
import fit.uptivo.uptivocommon.clients.repository.MeasuresGroupRepository;
import fit.uptivo.uptivocommon.clients.repository.TrainingRepository;
import fit.uptivo.uptivocommon.model.dto.FitnessTestDTO;
import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.entity.HeartRate;
import fit.uptivo.uptivocommon.model.entity.LocationTraining;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.entity.UploadStatus;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;

import org.junit.Test;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

public class DataCleanupWorkerTest extends AppTestBase {
    /**
     * One day in milliseconds, 86,400,000; being a long, it makes daysAgo * DAY a long product, so
     * 40 days (3,456,000,000 ms) does not overflow int.
     */
    private static final long DAY = 24 * 3_600_000L;

    private final TrainingRepository trainings = new TrainingRepository();
    private final HeartRateRepository beats = new HeartRateRepository();
    private final LocationRepository positions = new LocationRepository();
    private final MeasuresGroupRepository groups = new MeasuresGroupRepository();
    private final FitnessTestRepository tests = new FitnessTestRepository();

    /**
     * Builds and stores one training dated daysAgo days back with the given upload state, plus one
     * beat and one location fix at its start.
     */
    private Training training(int daysAgo, UploadStatus status) throws Exception {
        PersonDTO athlete = new PersonDTO();
        athlete.setUserId(1001);
        athlete.setZone5Bpm(200);
        Training training = new Training(athlete, TrainingTypeEnum.RUNNING);
        Date start = new Date(System.currentTimeMillis() - daysAgo * DAY);
        training.setBegin(start);
        training.setUploadStatus(status);
        // The training create returns is kept, since its id is what the sample rows and the
        // assertions refer to.
        training = trainings.create(training);
        beats.create(new HeartRate(150, TrainingZoneEnum.AEROBIC, start, training));
        positions.create(new LocationTraining(46.05, 8.35, 420, 3.5, 0, start, training));
        return training;
    }

    /**
     * A non-null serverId marks the group as synchronized through synchronizeMeasuresGroup; null
     * leaves it as never uploaded.
     */
    private MeasuresGroupDTO fitnessTest(int daysAgo, Integer serverId) throws Exception {
        FitnessTestDTO test = new FitnessTestDTO(34, "M");
        MeasuresGroupDTO group = groups.create(new MeasuresGroupDTO(1001, new Date(System.currentTimeMillis() - daysAgo * DAY),
                "FitnessTest", "UptivoYMCAStep", test));
        // The test row is linked by the group's local id, which exists only once the group is
        // stored.
        test.MeasuresGroupId = group.getId();
        tests.create(test);
        if (serverId != null) {
            groups.synchronizeMeasuresGroup(group.getId(), serverId);
        }
        return group;
    }

    @Test
    public void onlyWhatWasUploadedMoreThanAMonthAgoIsDeletedWithItsSamplesAndTest() throws Exception {
        // 20 and 40 days lie on either side of the cleanup age, and the two 40-day items differ
        // only in upload state, so each kept item shows one condition that spares it.
        Training oldUploaded = training(40, UploadStatus.UPLOADED);
        Training recentUploaded = training(20, UploadStatus.UPLOADED);
        Training oldNotUploaded = training(40, UploadStatus.READY_TO_UPLOAD);
        MeasuresGroupDTO oldUploadedTest = fitnessTest(40, 900);
        MeasuresGroupDTO recentUploadedTest = fitnessTest(20, 901);
        MeasuresGroupDTO oldNotUploadedTest = fitnessTest(40, null);

        DataCleanupWorker worker = TestListenableWorkerBuilder.from(ApplicationProvider.getApplicationContext(), DataCleanupWorker.class).build();
        // doWork runs synchronously on the test thread, so the rows can be checked right after.
        assertEquals(Result.success(), worker.doWork());

        assertNull(trainings.read(oldUploaded.getId()));
        assertEquals(0, beats.getForTraining(oldUploaded.getId()).size());
        assertEquals(0, positions.getForTraining(oldUploaded.getId()).size());
        // Each kept training still has its single beat and fix.
        for (Training kept : new Training[]{recentUploaded, oldNotUploaded}) {
            assertNotNull(trainings.read(kept.getId()));
            assertEquals(1, beats.getForTraining(kept.getId()).size());
            assertEquals(1, positions.getForTraining(kept.getId()).size());
        }

        assertNull(groups.read(oldUploadedTest.getId()));
        assertNull(tests.getFitnessTestByMeasuresGroupId(oldUploadedTest.getId()));
        for (MeasuresGroupDTO kept : new MeasuresGroupDTO[]{recentUploadedTest, oldNotUploadedTest}) {
            assertNotNull(groups.read(kept.getId()));
            assertNotNull(tests.getFitnessTestByMeasuresGroupId(kept.getId()));
        }
    }
}
