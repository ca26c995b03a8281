/*
 * Retrofit declarations for reading a class's details and for adding or removing a participant.
 * Each Observable emits one decoded response body.
 */
package fit.uptivo.uptivocommon.clients.api.endpoints;

import fit.uptivo.uptivocommon.model.dto.ActivityAddParticipantDTO;
import fit.uptivo.uptivocommon.model.dto.ActivityDetailsDTO;
import fit.uptivo.uptivocommon.model.dto.ActivityParticipantWithCreditsDTO;
import fit.uptivo.uptivocommon.model.dto.ActivityRemovedParticipantDTO;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ActivityApiEndpoint {
    @GET("api/Classes/{classId}/details")
    Observable<ActivityDetailsDTO> getPublishedActivity(@Path("classId") int classId);

    /**
     * paymentMode goes into the query string and is left out when null; the participant DTO is
     * sent as the body.
     */
    @POST("api/Classes/{classId}/participants")
    Observable<ActivityParticipantWithCreditsDTO> addParticipantToActivity(@Path("classId") int classId,
                                                        @Query("paymentMode") String paymentMode,
                                                        @Body ActivityAddParticipantDTO participant);
    /**
     * Both ids are path segments, e.g. class 7 and user 12 give api/Classes/7/participants/12.
     */
    @DELETE("api/Classes/{classId}/participants/{userId}")
    Observable<ActivityRemovedParticipantDTO> deleteParticipantFromActivity(@Path("classId") int classId, @Path("userId") int userId);
}
