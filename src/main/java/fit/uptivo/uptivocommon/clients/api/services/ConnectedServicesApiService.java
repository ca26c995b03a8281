/*
 * Wraps the connected-services endpoint to create an onboarding link for an external service and
 * to delete a user's link to one. The constructor injects the authorised Retrofit connection
 * before building the endpoint. Unlike most other services here it adds no schedulers, so the
 * subscriber picks the threads.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import fit.uptivo.uptivocommon.clients.api.endpoints.ConnectedServicesApiEndpoint;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IConnectedServicesApiService;
import fit.uptivo.uptivocommon.model.dto.ConnectedServiceAccountDTO;
import fit.uptivo.uptivocommon.model.dto.CreateServiceOnboardingLinkRequestDTO;
import fit.uptivo.uptivocommon.model.dto.CreateServiceOnboardingLinkResultDTO;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

public class ConnectedServicesApiService implements IConnectedServicesApiService {
    @Inject @Named("WITH_AUTH0_AUTHORIZATION") Retrofit apiConnection;

    private final ConnectedServicesApiEndpoint apiService;

    /**
     * create is called only after injection, because apiConnection is null before that.
     */
    public ConnectedServicesApiService(){
        initialiseInjections();
        apiService = this.apiConnection.create(ConnectedServicesApiEndpoint.class);
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<CreateServiceOnboardingLinkResultDTO> connectedServicesOnBoarding(String serviceName, int userId, CreateServiceOnboardingLinkRequestDTO dto) {
        // Forwards the service name, user id and request body unchanged and returns the endpoint's
        // stream with no thread switching.
        return apiService.connectedServicesOnBoarding(serviceName, userId, dto);
    }

    @Override
    public Observable<ConnectedServiceAccountDTO> deleteConnectedService(String serviceName, int userId) {
        // The response is parsed into the account object for the removed service; threading is
        // again up to the caller.
        return apiService.deleteConnectedService(serviceName, userId);
    }
}
