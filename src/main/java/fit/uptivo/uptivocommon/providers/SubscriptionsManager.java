/*
 * Singleton that returns a subscription and its plans by forwarding calls to the subscriptions API
 * service from the injected wrapper. The instance is built when the class loads, and injection
 * runs in the constructor.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.ISubscriptionsApiService;
import fit.uptivo.uptivocommon.model.dto.SubscriptionDTO;
import fit.uptivo.uptivocommon.model.dto.SubscriptionPlanDTO;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import javax.inject.Inject;

public class SubscriptionsManager implements ISubscriptionsManager {
    private final ISubscriptionsApiService subscriptionsApiService;
    private static final ISubscriptionsManager instance = new SubscriptionsManager();


    @Inject IApiServiceWrapper serviceWrapper;


    public static ISubscriptionsManager getInstance() {
        return instance;
    }

    private SubscriptionsManager() {
        initialiseInjections();
        // Reads the wrapper that initialiseInjections has just set.
        subscriptionsApiService = serviceWrapper.getSubscriptionsApiService();
    }

    protected void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<SubscriptionDTO> getSubscription(final int subId) {
        // The service's Observable is returned as is, without a scheduler.
        return subscriptionsApiService.getSubscription(subId);
    }

    @Override
    public Observable<List<SubscriptionPlanDTO>> getSubscriptionPlans(final int subId) {
        // Also passed through without a scheduler.
        return subscriptionsApiService.getSubscriptionPlans(subId);
    }
}
