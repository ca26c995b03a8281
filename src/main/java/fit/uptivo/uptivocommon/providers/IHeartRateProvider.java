/*
 * Declares one query that emits the heart rate chart points for a given Training through an
 * Observable.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.model.HeartRateChartData;
import fit.uptivo.uptivocommon.model.entity.Training;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface IHeartRateProvider {
    Observable<List<HeartRateChartData>> getHeartbeats(Training training);
}
