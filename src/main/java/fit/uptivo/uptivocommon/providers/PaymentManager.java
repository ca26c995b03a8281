/*
 * Singleton that creates and completes payment orders by delegating to the payments API service
 * from the injected service wrapper. The instance is built when the class loads, and injection
 * runs in the constructor before the service is read.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPaymentsApiService;
import fit.uptivo.uptivocommon.model.dto.CreateOrderRequestDTO;
import fit.uptivo.uptivocommon.model.dto.CreateOrderResultDTO;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

public class PaymentManager implements IPaymentManager {
    private final IPaymentsApiService paymentsApiService;
    private static final IPaymentManager instance = new PaymentManager();


    @Inject IApiServiceWrapper serviceWrapper;


    public static IPaymentManager getInstance() {
        return instance;
    }

    private PaymentManager() {
        // Fills serviceWrapper; the next line dereferences it.
        initialiseInjections();
        paymentsApiService = serviceWrapper.getPaymentsApiService();
    }

    protected void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<CreateOrderResultDTO> createOrder(final CreateOrderRequestDTO payReq) {
        // Passed straight through, so the caller chooses the threads.
        return paymentsApiService.createOrder(payReq);
    }

    @Override
    public Completable completeOrder(final int orderId) {
        // Unlike createOrder, this request is subscribed on the io scheduler, and its completion
        // is delivered on the Android main thread.
        return paymentsApiService.completeOrder(orderId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
