/*
 * Reads trainings by id, including the previous and next ones, a shared URI, and a type change. It
 * inherits addTraining and deleteTraining from ITrainingSaveService.
 */
package fit.uptivo.uptivocommon.clients.api.services.interfaces;

import fit.uptivo.uptivocommon.model.entity.Training;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;

public interface ITrainingApiService extends ITrainingSaveService {
    Observable<Training> getTraining(int id);
    Observable<Training> getPreviousTraining(int id);
    Observable<Training> getNextTraining(int id);
    Observable<String> getTrainingSharedUri(int id);
    /**
     * The sport type id is a String, marked with Retrofit's Body annotation.
     */
    Observable<Training> changeTrainingType(int id, @Body String sportTypeId);
}
