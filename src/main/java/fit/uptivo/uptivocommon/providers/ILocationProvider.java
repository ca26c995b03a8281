/*
 * Declares one query that emits the list of LocationTraining entries for a given Training through
 * an Observable.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.model.entity.LocationTraining;
import fit.uptivo.uptivocommon.model.entity.Training;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface ILocationProvider {
    Observable<List<LocationTraining>> getLocations(Training training);
}
