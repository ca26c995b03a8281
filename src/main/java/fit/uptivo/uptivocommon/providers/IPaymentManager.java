/*
 * Declares the order flow: createOrder emits a result for a request, and completeOrder, a
 * Completable, acts on an order by its int id.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.model.dto.CreateOrderRequestDTO;
import fit.uptivo.uptivocommon.model.dto.CreateOrderResultDTO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

public interface IPaymentManager {
    Observable<CreateOrderResultDTO> createOrder(CreateOrderRequestDTO request);
    Completable completeOrder(int orderId);
}
