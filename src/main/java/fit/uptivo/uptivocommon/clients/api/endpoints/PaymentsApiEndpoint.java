/*
 * Creates a payment order and completes an order by its id. createOrder's leading slash resolves
 * from the host root, while completeOrder resolves relative to the base URL.
 */
package fit.uptivo.uptivocommon.clients.api.endpoints;

import fit.uptivo.uptivocommon.model.dto.CreateOrderRequestDTO;
import fit.uptivo.uptivocommon.model.dto.CreateOrderResultDTO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PaymentsApiEndpoint {

    @POST("/api/payments/orders")
    Observable<CreateOrderResultDTO> createOrder(@Body CreateOrderRequestDTO body);

    @POST("api/payments/orders/{orderId}/complete")
    Completable completeOrder(@Path("orderId") int orderId, @Body String body);
}
