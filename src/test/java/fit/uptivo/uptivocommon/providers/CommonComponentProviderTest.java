/*
 * Checks that a fitness test saved through FitnessTestManager can be read back from the database
 * into new objects. The test saves a result for user 7 with a start date. It then reloads by the
 * test's MeasuresGroupId and compares the heart rates, the score and the group's test date.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.AppTestBase;
import fit.uptivo.uptivocommon.model.dto.FitnessTestDTO;
import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;

import org.junit.Test;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

public class CommonComponentProviderTest extends AppTestBase {

    @Test
    public void anInjectedManagerWritesAndReadsBackThroughItsRepositories() {
        // The manager injects itself through CommonComponentProvider: repositories on the app database.
        IFitnessTestManager manager = FitnessTestManager.getInstance();
        FitnessTestDTO test = new FitnessTestDTO(40, "Male");
        test.setHrAt3Min(128);
        test.setHr1MinPost(101);
        test.setScore(96);
        Date start = new Date();
        // save reports success with true. The DTO's MeasuresGroupId is only read after this call,
        // so it must be set by then.
        assertTrue(manager.save(7, start, test));

        // The result screen reloads the saved test from the database by its local group.
        manager.retrieveFitnessTestData(null, null, test.MeasuresGroupId, null).blockingAwait();

        FitnessTestDTO read = manager.getCurrentFitnessTest();
        // A different instance proves the values came back from the database and not from the
        // object that was saved.
        assertNotSame(test, read);
        assertEquals(Integer.valueOf(128), read.getHrAt3Min());
        assertEquals(Integer.valueOf(101), read.getHr1MinPost());
        assertEquals(Integer.valueOf(96), read.getScore());
        MeasuresGroupDTO group = manager.getCurrentFitnessTestMeasuresGroup();
        assertEquals(test.MeasuresGroupId, group.getId());
        // Date.equals compares milliseconds, so the stored test date must keep the start to the
        // millisecond.
        assertEquals(start, group.getTestDate());
    }
}
