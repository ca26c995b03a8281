/*
 * Lets callers start onboarding for an external connected service and remove such a service from a
 * person, both by forwarding to the connected-services API service and returning its Observable
 * unchanged. It is an eager singleton: the constructor runs injection first and only then takes
 * the API service from the injected wrapper.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IConnectedServicesApiService;
import fit.uptivo.uptivocommon.model.dto.ConnectedServiceAccountDTO;
import fit.uptivo.uptivocommon.model.dto.CreateServiceOnboardingLinkRequestDTO;
import fit.uptivo.uptivocommon.model.dto.CreateServiceOnboardingLinkResultDTO;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class ConnectedServicesManager implements IConnectedServicesManager {

    /**
     * Fixed at construction; the wrapper is not consulted again after this.
     */
    private final IConnectedServicesApiService connectedServicesApiService;
    private static final IConnectedServicesManager instance = new ConnectedServicesManager();
    @Inject
    IApiServiceWrapper serviceWrapper;

    public static IConnectedServicesManager getInstance() {
        return instance;
    }

    private ConnectedServicesManager() {
        // Must come before the next line, which reads the injected serviceWrapper.
        initialiseInjections();
        connectedServicesApiService = serviceWrapper.getConnectedServicesApiService();
    }

    protected void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<CreateServiceOnboardingLinkResultDTO> connectedServicesOnBoarding(String service, int personId, CreateServiceOnboardingLinkRequestDTO redirect) {
        return connectedServicesApiService.connectedServicesOnBoarding(service, personId, redirect);
    }

    @Override
    public Observable<ConnectedServiceAccountDTO> deleteConnectedService(String service, int personId) {
        return connectedServicesApiService.deleteConnectedService(service, personId);
    }
}
