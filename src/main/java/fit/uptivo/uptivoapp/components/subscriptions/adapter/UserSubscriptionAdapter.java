/*
 * Shows user subscriptions in a recycler list: each UserSubscriptionDTO becomes a
 * UserSubscriptionViewModel, laid out with element_user_subscription, through the base adapter's
 * createViewModel hook.
 */
package fit.uptivo.uptivoapp.components.subscriptions.adapter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.dto.UserSubscriptionDTO;
import fit.uptivo.uptivocore.view.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class UserSubscriptionAdapter extends BaseRecyclerViewAdapter<UserSubscriptionViewModel, UserSubscriptionDTO> {

    public UserSubscriptionAdapter(List<UserSubscriptionDTO> data){
        super(data, R.layout.element_user_subscription, false);
    }

    @Override
    protected UserSubscriptionViewModel createViewModel(UserSubscriptionDTO data) {
        return new UserSubscriptionViewModel(data);
    }

}
