/*
 * Fetches a Firebase token as a raw ResponseBody, leaving parsing and closing of the body to the
 * caller.
 */
package fit.uptivo.uptivocommon.clients.api.endpoints;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;

public interface InternalApiEndpoint {
    @GET("internalapi/tokens/firebase")
    Observable<ResponseBody> getFirebaseToken();
}
