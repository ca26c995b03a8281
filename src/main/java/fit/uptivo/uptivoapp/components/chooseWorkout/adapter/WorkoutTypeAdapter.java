/*
 * Turns a collection of training types into list rows built from the workout_types_element layout:
 * each type is wrapped in a WorkoutTypeViewModel, registered, and then bound to the row's
 * viewModel binding variable.
 */
package fit.uptivo.uptivoapp.components.chooseWorkout.adapter;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocore.provider.software.interfaces.IContextProvider;
import fit.uptivo.uptivocore.view.adapter.BaseListAdapter;

import java.util.Collection;

public class WorkoutTypeAdapter extends BaseListAdapter<TrainingTypeEnum, WorkoutTypeViewModel> {

    public WorkoutTypeAdapter(Collection<TrainingTypeEnum> source, IContextProvider contextProvider) {
        // The base constructor takes the context provider first and the source second, the reverse
        // of this constructor's parameter order.
        super(contextProvider, source, R.layout.workout_types_element);
    }

    @Override
    protected void bindData(WorkoutTypeViewModel viewModel) {
        // 418 is the generated data binding variable id
        _dataBinding.setVariable(BR.viewModel, viewModel);
    }

    @Override
    protected WorkoutTypeViewModel parseModelToViewModel(TrainingTypeEnum trainingTypeEnum) {
        WorkoutTypeViewModel result = new WorkoutTypeViewModel(trainingTypeEnum);
        // Each new view model is registered here, before the base adapter receives it.
        result.register();
        return result;
    }
}
