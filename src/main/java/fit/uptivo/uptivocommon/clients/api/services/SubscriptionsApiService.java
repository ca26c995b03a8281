/*
 * Wraps the subscription endpoints of the WITH_AUTH0_AUTHORIZATION Retrofit connection and returns
 * streams that run on the IO scheduler and deliver on the Android main thread. Nothing is
 * subscribed here, so the caller starts each request by subscribing and owns its disposal.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import fit.uptivo.uptivocommon.clients.api.endpoints.SubscriptionsApiEndpoint;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.ISubscriptionsApiService;
import fit.uptivo.uptivocommon.model.dto.SubscriptionDTO;
import fit.uptivo.uptivocommon.model.dto.SubscriptionPlanDTO;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

public class SubscriptionsApiService implements ISubscriptionsApiService {

    // Objects
    private final SubscriptionsApiEndpoint apiService;

    // Injections
    @Inject
    @Named("WITH_AUTH0_AUTHORIZATION")
    Retrofit apiConnection;

    public SubscriptionsApiService() {
        // Inject before create, since apiConnection is null until the common component fills it.
        initialiseInjections();
        apiService = apiConnection.create(SubscriptionsApiEndpoint.class);
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<SubscriptionDTO> getSubscription(int id) {
        return apiService.getSubscription(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<SubscriptionPlanDTO>> getSubscriptionPlans(int id) {
        // The id is passed straight to the endpoint, and the plan list is delivered on the main
        // thread like the single subscription above.
        return apiService.getSubscriptionPlans(id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
