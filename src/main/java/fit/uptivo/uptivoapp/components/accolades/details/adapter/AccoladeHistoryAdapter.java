/*
 * List adapter for a badge's win history. It turns each AccoladeHistoryItemModel into an
 * AccoladeHistoryViewModel and binds it to the element_accolade_history layout through that
 * layout's viewModel variable.
 */
package fit.uptivo.uptivoapp.components.accolades.details.adapter;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.AccoladeHistoryItemModel;
import fit.uptivo.uptivocore.provider.software.interfaces.IContextProvider;
import fit.uptivo.uptivocore.view.adapter.BaseListAdapter;

import java.util.Collection;

public class AccoladeHistoryAdapter extends BaseListAdapter<AccoladeHistoryItemModel, AccoladeHistoryViewModel> {

    public AccoladeHistoryAdapter(Collection<AccoladeHistoryItemModel> _modelsList, IContextProvider _contextProvider){
        super(_contextProvider, _modelsList, R.layout.element_accolade_history);
    }

    @Override
    protected void bindData(AccoladeHistoryViewModel _data) {
        _dataBinding.setVariable(BR.viewModel, _data);

    }

    @Override
    protected AccoladeHistoryViewModel parseModelToViewModel(AccoladeHistoryItemModel _model) {
        AccoladeHistoryViewModel viewModel = new AccoladeHistoryViewModel(_model);
        // Each item view model is registered as soon as it is created, before the base adapter
        // receives it.
        viewModel.register();
        return viewModel;
    }
}
