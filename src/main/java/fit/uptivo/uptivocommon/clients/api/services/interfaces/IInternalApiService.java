/*
 * Gets a Firebase token as a raw, unparsed OkHttp ResponseBody, which the subscriber must read and
 * close.
 */
package fit.uptivo.uptivocommon.clients.api.services.interfaces;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.ResponseBody;

public interface IInternalApiService {
    Observable<ResponseBody> getFirebaseToken();
}
