/*
 * Checks TrainingRepository against the app database using trainings of one athlete. It covers
 * claiming a training for upload, selecting a month's trainings and stepping through the journal.
 * stored() builds each training with a chosen start and upload status and persists it. The tests
 * then act through the repository ids that create gives back.
 */
package fit.uptivo.uptivocommon.clients.repository;

import fit.uptivo.AppTestBase;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.entity.UploadStatus;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;

import org.junit.Test;

import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class TrainingRepositoryTest extends AppTestBase {
    /**
     * A fixed start in epoch milliseconds. The other trainings in a test start whole hours after
     * it.
     */
    private static final long START = 1_700_000_000_250L;
    private final TrainingRepository repository = new TrainingRepository();

    /**
     * Persists a running training for athlete 42 with the given begin and upload status. Returns
     * the result of create, whose id the tests use.
     */
    private Training stored(long start, UploadStatus status) throws SQLException {
        PersonDTO athlete = new PersonDTO();
        athlete.setUserId(42);
        athlete.setZone5Bpm(188);
        Training training = new Training(athlete, TrainingTypeEnum.RUNNING);
        training.setBegin(new Date(start));
        training.setUploadStatus(status);
        return repository.create(training);
    }

    @Test
    public void onlyAReadyTrainingIsClaimedForUploadAndOnlyOnce() throws SQLException {
        Training recording = stored(START, UploadStatus.NOT_UPLOADED);
        Training ready = stored(START + 3_600_000, UploadStatus.READY_TO_UPLOAD);

        // true means "nothing claimed, don't upload".
        assertTrue(repository.checkAndSetUploadTraining(recording.getId()));
        // false means the training was claimed. Its status becomes DURING_UPLOAD, so the same call
        // right after claims nothing and returns true. A NOT_UPLOADED training is never claimed.
        assertFalse(repository.checkAndSetUploadTraining(ready.getId()));
        assertTrue(repository.checkAndSetUploadTraining(ready.getId()));
        assertEquals(UploadStatus.DURING_UPLOAD, repository.read(ready.getId()).getUploadStatus());

        // Stores the server id 501 and marks the training UPLOADED. The training that was never
        // claimed must stay NOT_UPLOADED.
        repository.synchronizeUploadedTraining(ready.getId(), 501);
        Training uploaded = repository.read(ready.getId());
        assertEquals(Integer.valueOf(501), uploaded.getTrainingId());
        assertEquals(UploadStatus.UPLOADED, uploaded.getUploadStatus());
        assertEquals(UploadStatus.NOT_UPLOADED, repository.read(recording.getId()).getUploadStatus());
    }

    @Test
    public void aMonthsTrainingsAreThoseFromItsFirstDayOn() throws SQLException {
        Calendar day = Calendar.getInstance();
        // One training starts on a month's last evening and one on the next month's first morning.
        day.set(2026, Calendar.MARCH, 31, 20, 0, 0);
        Training lastOfMarch = stored(day.getTimeInMillis(), UploadStatus.UPLOADED);
        day.set(2026, Calendar.APRIL, 1, 8, 0, 0);
        Training firstOfApril = stored(day.getTimeInMillis(), UploadStatus.UPLOADED);
        for (Training finished : new Training[]{lastOfMarch, firstOfApril}) {
            // Both trainings get a duration of 30 minutes (1_800_000 ms), which is written back
            // with update.
            finished.setDuration(1_800_000L);
            repository.update(finished);
        }

        // A day in the middle of the month selects the whole month. The training from the evening
        // before its first day is left out, even though it ends only 30 minutes earlier in the
        // day.
        day.set(2026, Calendar.APRIL, 15, 12, 0, 0);
        List<Training> april = repository.getTrainingsInMonth(day.getTime());
        assertEquals(1, april.size());
        assertEquals(firstOfApril.getId(), april.get(0).getId());
    }

    @Test
    public void journalStepsToTheNearestFinishedTrainingAndSkipsOneStillRecording() throws SQLException {
        Training first = stored(START, UploadStatus.UPLOADED);
        // The middle training is still NOT_UPLOADED, so stepping skips it: next from the first
        // lands on the third, two hours later, and back again.
        stored(START + 3_600_000, UploadStatus.NOT_UPLOADED);
        Training third = stored(START + 7_200_000, UploadStatus.READY_TO_UPLOAD);

        // Stepping from a training's own start never lands on itself.
        assertEquals(third.getId(), repository.getNextTraining(first.getStartDate()).getId());
        assertEquals(first.getId(), repository.getPreviousTraining(third.getStartDate()).getId());
        // Stepping back from the earliest training, or forward from the latest, returns null.
        assertNull(repository.getPreviousTraining(first.getStartDate()));
        assertNull(repository.getNextTraining(third.getStartDate()));
    }
}
