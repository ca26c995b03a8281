/*
 * Single shared wrapper that forwards internal API calls to the service taken from the injected
 * IApiServiceWrapper, for example fetching a Firebase token as a raw response body.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IInternalApiService;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import okhttp3.ResponseBody;

/**
 * Manager for all internal API
 */
public class InternalManager implements IInternalManager {

    private static final IInternalManager instance = new InternalManager();
    private final IInternalApiService internalApiService;
    @Inject
    IApiServiceWrapper serviceWrapper;

    public static IInternalManager getInstance() {
        return instance;
    }

    /**
     * Injection must run before the service is read, because serviceWrapper is set only by the
     * component's inject call.
     */
    private InternalManager() {
        initialiseInjections();
        internalApiService = serviceWrapper.getInternalApiService();
    }

    protected void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<ResponseBody> getFirebaseToken() {
        return internalApiService.getFirebaseToken();
    }
}
