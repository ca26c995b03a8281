/*
 * Declares two calls on an external service named by a string: removing a user's connection, and
 * requesting an onboarding link for a partner user with a request DTO. Each result arrives through
 * an Observable.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.model.dto.ConnectedServiceAccountDTO;
import fit.uptivo.uptivocommon.model.dto.CreateServiceOnboardingLinkRequestDTO;
import fit.uptivo.uptivocommon.model.dto.CreateServiceOnboardingLinkResultDTO;

import io.reactivex.rxjava3.core.Observable;

public interface IConnectedServicesManager {
    Observable<ConnectedServiceAccountDTO> deleteConnectedService(String serviceName, int userId);
    Observable<CreateServiceOnboardingLinkResultDTO> connectedServicesOnBoarding(String serviceName, int partnerUserId,
                                                                                 CreateServiceOnboardingLinkRequestDTO request);
}
