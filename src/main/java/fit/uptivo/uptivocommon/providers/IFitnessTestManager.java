/*
 * Declares fitness test handling. retrieveFitnessTestData is a Completable that only signals
 * success or failure. The current and previous tests and the measures group are read
 * synchronously, and save reports its outcome as a boolean.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.model.dto.FitnessTestDTO;
import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;

import io.reactivex.rxjava3.core.Completable;

import java.util.Date;

public interface IFitnessTestManager {
    Completable retrieveFitnessTestData(Integer trainerId, Integer clubId, Integer testId, Integer userClubId);
    FitnessTestDTO getCurrentFitnessTest();
    FitnessTestDTO getPreviousFitnessTest();
    boolean save(int userId, Date date, FitnessTestDTO fitnessTest);
    MeasuresGroupDTO getCurrentFitnessTestMeasuresGroup();
}
