/*
 * Declares one query that emits, through an Observable, the list of cadence records for a given
 * Training.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.model.dto.CadenceDTO;
import fit.uptivo.uptivocommon.model.entity.Training;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface ICadenceProvider {
    Observable<List<CadenceDTO>> getCadences(Training training);
}
