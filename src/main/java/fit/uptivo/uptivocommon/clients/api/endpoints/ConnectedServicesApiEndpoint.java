/*
 * Retrofit calls that disconnect a user from an external service or start its onboarding. The
 * service identifier is the first path segment.
 */
package fit.uptivo.uptivocommon.clients.api.endpoints;

import fit.uptivo.uptivocommon.model.dto.ConnectedServiceAccountDTO;
import fit.uptivo.uptivocommon.model.dto.CreateServiceOnboardingLinkRequestDTO;
import fit.uptivo.uptivocommon.model.dto.CreateServiceOnboardingLinkResultDTO;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ConnectedServicesApiEndpoint {

    @DELETE("api/connectedservices/{service}/users/{userId}")
    Observable<ConnectedServiceAccountDTO> deleteConnectedService(@Path("service") String serviceIdentifier, @Path("userId") int userId);

    /**
     * The request DTO is sent as the body, and the reply is decoded as
     * CreateServiceOnboardingLinkResultDTO.
     */
    @POST("api/connectedservices/{service}/users/{userId}/onboarding")
    Observable<CreateServiceOnboardingLinkResultDTO> connectedServicesOnBoarding(@Path("service") String serviceIdentifier, @Path("userId") int userId, @Body CreateServiceOnboardingLinkRequestDTO bodyParams);
}
