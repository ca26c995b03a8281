/*
 * Retrofit calls on single trainings addressed by trainingId, plus creation and an athlete list.
 * Each Observable emits one decoded body.
 */
package fit.uptivo.uptivocommon.clients.api.endpoints;

import fit.uptivo.uptivocommon.model.dto.AthletesDTO;
import fit.uptivo.uptivocommon.model.entity.Training;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface TrainingApiEndpoint {
    @POST("api/Trainings/")
    Observable<Training> addTraining(@Body Training training);

    @GET("api/Trainings/{trainingId}")
    Observable<Training> getTraining(@Path("trainingId") int trainingId);

    /**
     * next and prev each fetch the training neighbouring the given id.
     */
    @GET("api/Trainings/{trainingId}/next")
    Observable<Training> getNextTraining(@Path("trainingId") int trainingId);

    @GET("api/Trainings/{trainingId}/prev")
    Observable<Training> getPreviousTraining(@Path("trainingId") int trainingId);

    @DELETE("api/Trainings/{trainingId}")
    Observable<Training> deleteTraining(@Path("trainingId") int trainingId);

    @GET("api/Trainings/{trainingId}/SharedUri")
    Observable<String> getTrainingSharedUri(@Path("trainingId") int trainingId);

    /**
     * Uses the same appapi path as UptivoAppsApiEndpoint.getAthletes, so both calls fetch the same
     * resource.
     */
    @GET("appapi/UptivoApps/athletes")
    Observable<List<AthletesDTO>> getAthletes();

    @PUT("api/Trainings/{trainingId}/trainingtype")
    Observable<Training> changeTrainingType(@Path("trainingId") int trainingId, @Body String devTypeId);
}
