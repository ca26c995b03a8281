/*
 * Retrofit reads of one subscription and of its plans, both keyed by the same subscription id in
 * the path.
 */
package fit.uptivo.uptivocommon.clients.api.endpoints;

import fit.uptivo.uptivocommon.model.dto.SubscriptionDTO;
import fit.uptivo.uptivocommon.model.dto.SubscriptionPlanDTO;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface SubscriptionsApiEndpoint {

    @GET("api/Subscriptions/{subscriptionId}")
    Observable<SubscriptionDTO> getSubscription(@Path("subscriptionId") int subscriptionId);

    /**
     * Plans come back as one list decoded from a single response.
     */
    @GET("api/Subscriptions/{subscriptionId}/plans")
    Observable<List<SubscriptionPlanDTO>> getSubscriptionPlans(@Path("subscriptionId") int subscriptionId);
}
