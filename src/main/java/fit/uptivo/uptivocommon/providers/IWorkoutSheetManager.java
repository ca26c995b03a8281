/*
 * Declares one call that loads a workout sheet from a URL and emits it through an Observable.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.model.dto.WorkoutSheetDTO;

import io.reactivex.rxjava3.core.Observable;

public interface IWorkoutSheetManager {
    Observable<WorkoutSheetDTO> getWorkoutSheet(String url);
}
