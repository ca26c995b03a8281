/*
 * Payment flow: createOrder posts a request and emits the result.
 */
package fit.uptivo.uptivocommon.clients.api.services.interfaces;

import fit.uptivo.uptivocommon.model.dto.CreateOrderRequestDTO;
import fit.uptivo.uptivocommon.model.dto.CreateOrderResultDTO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

public interface IPaymentsApiService {
    Observable<CreateOrderResultDTO> createOrder(CreateOrderRequestDTO createOrderRequest);
    /**
     * completeOrder then takes an int order id and returns a Completable.
     */
    Completable completeOrder(int id);
}
