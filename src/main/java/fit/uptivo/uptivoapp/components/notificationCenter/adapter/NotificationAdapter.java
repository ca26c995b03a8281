/*
 * Binds a list of notification item models to rows built from the element_notification layout,
 * wrapping each item in its own NotificationViewModel for the row's data binding.
 */
package fit.uptivo.uptivoapp.components.notificationCenter.adapter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.NotificationItemModel;
import fit.uptivo.uptivocore.view.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class NotificationAdapter extends BaseRecyclerViewAdapter<NotificationViewModel, NotificationItemModel> {

    public NotificationAdapter(List<NotificationItemModel> itemModels) {
        super(itemModels, R.layout.element_notification, false);
    }

    @Override
    protected NotificationViewModel createViewModel(NotificationItemModel itemModel) {
        // Each item model gets its own new view model; no instance is shared or reused here.
        return new NotificationViewModel(itemModel);
    }
}
