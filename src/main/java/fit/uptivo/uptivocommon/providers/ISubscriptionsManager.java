/*
 * Declares two Observable reads for one club id: its subscription plans as a list, and a single
 * subscription.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.model.dto.SubscriptionDTO;
import fit.uptivo.uptivocommon.model.dto.SubscriptionPlanDTO;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface ISubscriptionsManager {
    Observable<List<SubscriptionPlanDTO>> getSubscriptionPlans(int clubId);
    Observable<SubscriptionDTO> getSubscription(int clubId);
}
