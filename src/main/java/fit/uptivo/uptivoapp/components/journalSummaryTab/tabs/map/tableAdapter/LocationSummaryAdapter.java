/*
 * Turns a collection of LocationSummaryItemModel entries into list rows built from the
 * distance_item layout. Each model is wrapped in a LocationSummaryViewModel, and that view model
 * is set as the row binding's viewModel variable.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.map.tableAdapter;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.LocationSummaryItemModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.adapter.BaseListAdapter;

import java.util.Collection;

public class LocationSummaryAdapter extends BaseListAdapter<LocationSummaryItemModel, LocationSummaryViewModel> {

    public LocationSummaryAdapter(Collection<LocationSummaryItemModel> dataSource) {
        super(ContextProvider.getInstance(), dataSource, R.layout.distance_item);
    }

    @Override
    protected void bindData(LocationSummaryViewModel viewModel) {
        // Uses the binding held by the base adapter, so the row layout must declare a variable
        // named viewModel.
        _dataBinding.setVariable(BR.viewModel, viewModel);
    }

    @Override
    protected LocationSummaryViewModel parseModelToViewModel(LocationSummaryItemModel model) {
        return new LocationSummaryViewModel(model);
    }
}
