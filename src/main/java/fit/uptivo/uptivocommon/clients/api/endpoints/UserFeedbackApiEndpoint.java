/*
 * Posts one app feedback entry; as a Completable it only reports whether the request succeeded,
 * and the trailing slash stays in the URL.
 */
package fit.uptivo.uptivocommon.clients.api.endpoints;

import fit.uptivo.uptivocommon.model.dto.AppFeedbackDTO;

import io.reactivex.rxjava3.core.Completable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface UserFeedbackApiEndpoint {
    @POST("appapi/userfeedbacks/")
    Completable addUserFeedback(@Body AppFeedbackDTO feedback);
}
