/*
 * Shows a collection of grid models as list items built from the grid_tabs layout. The base
 * adapter takes each model, parseModelToViewModel wraps it in a GridViewModel, and bindData hands
 * that wrapper to the layout's viewModel binding variable.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.grid;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.JournalSummaryTabGridModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.adapter.BaseListAdapter;

import java.util.Collection;

public class GridAdapter extends BaseListAdapter<JournalSummaryTabGridModel, GridViewModel> {

    public GridAdapter(Collection<JournalSummaryTabGridModel> content) {
        // The context comes from the shared ContextProvider singleton, so callers pass only the
        // content.
        super(ContextProvider.getInstance(), content, R.layout.grid_tabs);
    }

    @Override // Bind data to layout
    protected void bindData(GridViewModel viewModel) {
        _dataBinding.setVariable(BR.viewModel, viewModel);
    }

    @Override
    protected GridViewModel parseModelToViewModel(JournalSummaryTabGridModel model) {
        return new GridViewModel(model);
    }
}
