/*
 * Ties the workout_console_fragment layout to a WorkoutConsoleViewModel through BaseFragment,
 * passing the layout to its constructor and a new view model from the initViewModel hook.
 */
package fit.uptivo.uptivoapp.components.workoutConsole;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.databinding.WorkoutConsoleFragmentBinding;
import fit.uptivo.uptivocore.view.fragment.BaseFragment;

public class WorkoutConsoleFragment extends BaseFragment<WorkoutConsoleViewModel, WorkoutConsoleFragmentBinding>{

    public WorkoutConsoleFragment() {
        super(R.layout.workout_console_fragment);
    }

    @Override
    protected void initViewModel() {
        _viewModel = new WorkoutConsoleViewModel();
    }
}
