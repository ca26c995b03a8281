/*
 * Manages external accounts connected to a user, addressed by service name and user id. Calls
 * either remove one or start onboarding.
 */
package fit.uptivo.uptivocommon.clients.api.services.interfaces;

import fit.uptivo.uptivocommon.model.dto.ConnectedServiceAccountDTO;
import fit.uptivo.uptivocommon.model.dto.CreateServiceOnboardingLinkRequestDTO;
import fit.uptivo.uptivocommon.model.dto.CreateServiceOnboardingLinkResultDTO;

import io.reactivex.rxjava3.core.Observable;

public interface IConnectedServicesApiService {
    /**
     * The deleted account's DTO is emitted back to the subscriber.
     */
    Observable<ConnectedServiceAccountDTO> deleteConnectedService(String serviceName, int userId);
    /**
     * The request DTO goes in and a result DTO with the onboarding link data comes out.
     */
    Observable<CreateServiceOnboardingLinkResultDTO> connectedServicesOnBoarding(String serviceName, int userId, CreateServiceOnboardingLinkRequestDTO requestDTO);
}
