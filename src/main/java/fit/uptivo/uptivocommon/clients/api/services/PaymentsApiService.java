/*
 * Sends order requests through a PaymentsApiEndpoint built from the injected Retrofit instance
 * once injection has run in the constructor. Both methods return the endpoint's stream as-is. No
 * schedulers are applied, so the subscribing thread and the Retrofit configuration decide where
 * each request runs.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import fit.uptivo.uptivocommon.clients.api.endpoints.PaymentsApiEndpoint;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPaymentsApiService;
import fit.uptivo.uptivocommon.model.dto.CreateOrderRequestDTO;
import fit.uptivo.uptivocommon.model.dto.CreateOrderResultDTO;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

public class PaymentsApiService implements IPaymentsApiService {

    private final PaymentsApiEndpoint apiService;
    @Inject
    @Named("WITH_AUTH0_AUTHORIZATION")
    Retrofit apiConnection;

    public PaymentsApiService(){
        initialiseInjections();
        // Works only because initialiseInjections has already set apiConnection; with the two
        // lines swapped, this would throw NullPointerException.
        apiService = apiConnection.create(PaymentsApiEndpoint.class);
    }

    private void initialiseInjections(){
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<CreateOrderResultDTO> createOrder(CreateOrderRequestDTO dto) {
        // The request DTO is sent unchanged; building and validating it is up to the caller.
        return apiService.createOrder(dto);
    }

    @Override
    public Completable completeOrder(int trainingId) {
        // Completes an order by training id and passes the fixed "*" as the endpoint's second
        // argument.
        return apiService.completeOrder(trainingId,"*");
    }
}
