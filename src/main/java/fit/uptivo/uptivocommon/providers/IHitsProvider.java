/*
 * Declares one query that emits the list of hits for a given Training through an Observable.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.model.dto.HitDTO;
import fit.uptivo.uptivocommon.model.entity.Training;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface IHitsProvider {
    Observable<List<HitDTO>> getHits(Training training);
}
