/*
 * Runs MeasuresGroupUploadWorker against the test backend for a fitness test stored the way the
 * app stores one: a measures group, then its linked test. upload passes the group's local id as
 * input and waits for the worker. The test then finds the uploaded measure in the backend snapshot
 * by the MeasureEventId the worker wrote to the local group, and checks its user, value and
 * timestamp. Storing the same test again and uploading it shows that a duplicate ends in failure
 * yet still takes over the server's id.
 */
package fit.uptivo.uptivocommon.workers;

import androidx.test.core.app.ApplicationProvider;
import androidx.work.Data;
import androidx.work.ListenableWorker.Result;
import androidx.work.testing.TestListenableWorkerBuilder;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import fit.uptivo.AppTestBase;
import fit.uptivo.backend.BackendServer;
import fit.uptivo.uptivocommon.clients.api.auth.AuthManager;
import fit.uptivo.uptivocommon.clients.repository.FitnessTestRepository;
import fit.uptivo.uptivocommon.clients.repository.MeasuresGroupRepository;
import fit.uptivo.uptivocommon.model.dto.FitnessTestDTO;
import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;

import org.junit.Test;

import java.time.Instant;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** A fitness test's measures group goes up on its own, as the fitness-test manager enqueues it. */
public class MeasuresGroupUploadWorkerTest extends AppTestBase {
    private static final int SAM = 1001;

    private final MeasuresGroupRepository groups = new MeasuresGroupRepository();

    /** As FitnessTestManager.save stores a test: the group, then the test linked to it. */
    private MeasuresGroupDTO storedFitnessTest(Date start, int score) throws Exception {
        FitnessTestDTO test = new FitnessTestDTO(34, "M");
        test.setHr1MinPost(96);
        test.setScore(score);
        test.setRating("Good");
        MeasuresGroupDTO group = groups.create(new MeasuresGroupDTO(SAM, start, "FitnessTest", "UptivoYMCAStep", test));
        // Linked after the group is created, since only then is the group's local id known.
        test.MeasuresGroupId = group.getId();
        new FitnessTestRepository().create(test);
        return group;
    }

    private Result upload(MeasuresGroupDTO group) throws Exception {
        // The worker finds the group by its local id under this input key.
        Data input = new Data.Builder().putInt("KEY_MEASURES_GROUP_LOCAL_ID", group.getId()).build();
        // startWork's future is awaited for at most 10 s; get throws TimeoutException if the
        // worker has not finished by then.
        return TestListenableWorkerBuilder.from(ApplicationProvider.getApplicationContext(), MeasuresGroupUploadWorker.class)
                .setInputData(input).build().startWork().get(10, TimeUnit.SECONDS);
    }

    @Test
    public void fitnessTestIsUploadedWithItsScoreAndARepeatTakesTheServersId() throws Exception {
        AuthManager.getSharedInstance().setAccessToken(BackendServer.tokenFor("sam.rivers@example.com"));
        // Rounded down to a whole second and set one hour back, so the start still compares equal
        // after a trip through the server's timestamp, even if that drops milliseconds.
        Date start = new Date(System.currentTimeMillis() / 1000 * 1000 - 3_600_000);
        MeasuresGroupDTO group = storedFitnessTest(start, 96);

        assertEquals(Result.success(), upload(group));
        Integer eventId = groups.read(group.getId()).getMeasureEventId();
        assertNotNull(eventId);
        JsonObject measure = null;
        // The last measure whose MeasureEventId matches wins; with none, measure stays null and
        // the next line fails.
        for (JsonElement m : BACKEND.snapshot().getAsJsonArray("measures")) {
            if (eventId.toString().equals(String.valueOf(m.getAsJsonObject().get("MeasureEventId")))) {
                measure = m.getAsJsonObject();
            }
        }
        assertEquals(SAM, measure.get("UserId").getAsInt());
        assertEquals(9, measure.get("MeasureTypeId").getAsInt());
        assertEquals(96, measure.get("Value").getAsInt());
        assertEquals(start.toInstant(), Instant.parse(measure.get("Timestamp").getAsString()));

        // The same test stored again (its first answer lost): the server's id is kept, no retry.
        MeasuresGroupDTO again = storedFitnessTest(start, 96);
        assertEquals(Result.failure(), upload(again));
        assertEquals(eventId, groups.read(again.getId()).getMeasureEventId());
    }
}
