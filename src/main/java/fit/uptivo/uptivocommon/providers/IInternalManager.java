/*
 * Declares one call that emits the raw response body for a Firebase token request.
 */
package fit.uptivo.uptivocommon.providers;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

public interface IInternalManager {
    Observable<ResponseBody> getFirebaseToken();
}
