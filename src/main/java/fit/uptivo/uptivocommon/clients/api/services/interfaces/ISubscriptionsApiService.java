/*
 * Reads the subscription plans for an id, or a single subscription, each as an Observable.
 */
package fit.uptivo.uptivocommon.clients.api.services.interfaces;

import fit.uptivo.uptivocommon.model.dto.SubscriptionDTO;
import fit.uptivo.uptivocommon.model.dto.SubscriptionPlanDTO;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface ISubscriptionsApiService {
    Observable<List<SubscriptionPlanDTO>> getSubscriptionPlans(int id);
    Observable<SubscriptionDTO> getSubscription(int id);
}
