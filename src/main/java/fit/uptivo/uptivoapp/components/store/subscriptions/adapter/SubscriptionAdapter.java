/*
 * Binds a list of purchasable subscription items to the element_subscription row layout. Each item
 * is wrapped in a SubscriptionViewModel through the createViewModel hook of the base recycler
 * adapter.
 */
package fit.uptivo.uptivoapp.components.store.subscriptions.adapter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.BuySubscriptionItemModel;
import fit.uptivo.uptivocore.view.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class SubscriptionAdapter extends BaseRecyclerViewAdapter<SubscriptionViewModel, BuySubscriptionItemModel> {
    public SubscriptionAdapter(List<BuySubscriptionItemModel> models) {
        super(models, R.layout.element_subscription, false);
    }

    @Override
    protected SubscriptionViewModel createViewModel( BuySubscriptionItemModel model) {
        return new SubscriptionViewModel(model);
    }
}
