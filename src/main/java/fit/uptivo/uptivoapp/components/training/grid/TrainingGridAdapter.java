/*
 * Adapter that turns each TrainingGridModel into its own TrainingGridViewModel.
 * parseModelToViewModel creates the view model and registers it on the event bus; bindData then
 * sets it as the cell layout's viewModel variable.
 */
package fit.uptivo.uptivoapp.components.training.grid;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.TrainingGridModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.adapter.BaseListAdapter;

import java.util.ArrayList;

/**
 * The training screen's zone grid: one percent_training_zone_grid cell per zone, in the order
 * given. Each cell follows the running training on its own (see TrainingGridViewModel).
 */
public class TrainingGridAdapter extends BaseListAdapter<TrainingGridModel, TrainingGridViewModel> {

    /**
     * The list is handed to the base class together with the context held by ContextProvider.
     */
    public TrainingGridAdapter(ArrayList<TrainingGridModel> cells) {
        super(ContextProvider.getInstance(), cells, R.layout.percent_training_zone_grid);
    }

    @Override
    protected void bindData(TrainingGridViewModel viewModel) {
        // 418 is the generated data binding variable id
        _dataBinding.setVariable(BR.viewModel, viewModel);
    }

    @Override
    protected TrainingGridViewModel parseModelToViewModel(TrainingGridModel model) {
        TrainingGridViewModel result = new TrainingGridViewModel(model);
        // Registered as soon as it is created, so the cell counts from the next training tick on.
        result.register();
        return result;
    }
}
