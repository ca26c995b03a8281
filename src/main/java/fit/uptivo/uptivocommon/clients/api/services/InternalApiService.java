/*
 * Wraps the internal endpoint to fetch a Firebase token as an unparsed response body. The
 * constructor injects the authorised Retrofit connection before building the endpoint, and no
 * schedulers are added.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import fit.uptivo.uptivocommon.clients.api.endpoints.InternalApiEndpoint;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IInternalApiService;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.ResponseBody;

import retrofit2.Retrofit;

public class InternalApiService implements IInternalApiService {
    @Inject @Named("WITH_AUTH0_AUTHORIZATION") Retrofit apiConnection;

    private final InternalApiEndpoint apiService;

    public InternalApiService() {
        initialiseInjections();
        this.apiService = this.apiConnection.create(InternalApiEndpoint.class);
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<ResponseBody> getFirebaseToken() {
        // The body is raw OkHttp content, so the subscriber must read it and close it to release
        // the connection.
        return this.apiService.getFirebaseToken();
    }
}
