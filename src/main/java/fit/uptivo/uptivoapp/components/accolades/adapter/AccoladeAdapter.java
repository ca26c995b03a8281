/*
 * Recycler adapter for the badge list. It wraps each AccoladeItemModel in a new AccoladeViewModel
 * created by createViewModel and lays rows out with the element_accolade layout.
 */
package fit.uptivo.uptivoapp.components.accolades.adapter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.AccoladeItemModel;
import fit.uptivo.uptivocore.view.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class AccoladeAdapter extends BaseRecyclerViewAdapter<AccoladeViewModel, AccoladeItemModel> {

    public AccoladeAdapter(List<AccoladeItemModel> _modelsList){
        super(_modelsList, R.layout.element_accolade, false);

    }

    @Override
    protected AccoladeViewModel createViewModel(AccoladeItemModel _model) {
        return new AccoladeViewModel(_model);
    }
}
