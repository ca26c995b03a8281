/*
 * Retrofit calls for live trainings: starting one from a recurring training or a class, managing
 * participants, and reading or changing a running one. Recurring trainings are addressed by an int
 * id. Running ones use the string liveId shared by the status, join data, presence and delete
 * calls. Calls declared Completable only report success or failure.
 */
package fit.uptivo.uptivocommon.clients.api.endpoints;

import fit.uptivo.uptivocommon.model.dto.LiveTrainingDetailsDTO;
import fit.uptivo.uptivocommon.model.dto.LiveTrainingJoinDataDTO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LiveApiEndpoint {
    /**
     * The colon is part of the path literal, so the URL is e.g. api/Live/recurrent/5:startLive;
     * jsonParams is sent as the body.
     */
    @POST("api/Live/recurrent/{recurrentLiveTrainingId}:startLive")
    Observable<LiveTrainingJoinDataDTO> startRecurrentLiveTraining(@Path("recurrentLiveTrainingId") int recurrentLiveTrainingId, @Body String jsonParams);

    @GET("api/Live/recurrent/{recurrentLiveTrainingId}/details")
    Observable<LiveTrainingDetailsDTO> getLiveTrainingDetails(@Path("recurrentLiveTrainingId") int recurrentLiveTrainingId);

    @POST("api/Live/recurrent/{recurrentLiveTrainingId}/participants/{userId}")
    Completable addLiveTrainingParticipant(@Path("recurrentLiveTrainingId") int recurrentLiveTrainingId, @Path("userId") int userId, @Body String jsonParams);

    /**
     * Same start action for a class; the Java parameter activityId fills the classId segment.
     */
    @POST("api/Live/classes/{classId}:startLive")
    Observable<LiveTrainingJoinDataDTO> startActivityLiveTraining(@Path("classId") int activityId, @Body String jsonParams);

    @DELETE("api/Live/recurrent/{recurrentLiveTrainingId}/participants/{userId}")
    Completable deleteLiveTrainingParticipant(@Path("recurrentLiveTrainingId") int recurrentLiveTrainingId, @Path("userId") int userId);

    /**
     * Posts the status string as the body and emits the server's string reply.
     */
    @POST("api/Live/trainings/{liveId}/Status")
    Observable<String> updateLiveTrainingStatus(@Path("liveId") String liveId, @Body String status);

    @GET("api/Live/trainings/{liveId}/Status")
    Observable<String> getLiveTrainingStatus(@Path("liveId") String liveId);

    @DELETE("api/Live/trainings/{liveId}")
    Completable deleteLiveTraining(@Path("liveId") String liveId);

    @GET("api/Live/trainings/{liveId}/joindata")
    Observable<LiveTrainingJoinDataDTO> getLiveTrainingJoinData(@Path("liveId") String liveId);

    @POST("api/Live/trainings/{liveId}/presence")
    Completable updateLiveTrainingPresence(@Path("liveId") String liveId, @Body String presenceType);
}
