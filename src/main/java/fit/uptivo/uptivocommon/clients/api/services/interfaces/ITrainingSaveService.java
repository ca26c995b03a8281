/*
 * Adds a Training or deletes one by id, and in both cases emits a Training back.
 */
package fit.uptivo.uptivocommon.clients.api.services.interfaces;

import fit.uptivo.uptivocommon.model.entity.Training;

import io.reactivex.rxjava3.core.Observable;

public interface ITrainingSaveService {
    Observable<Training> addTraining(Training training);
    Observable<Training> deleteTraining(int id);
}
