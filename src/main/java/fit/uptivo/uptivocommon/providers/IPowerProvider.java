/*
 * Declares one query that emits the list of power records for a given Training through an
 * Observable.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.model.dto.PowerDTO;
import fit.uptivo.uptivocommon.model.entity.Training;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface IPowerProvider {
    Observable<List<PowerDTO>> getPowers(Training training);
}
