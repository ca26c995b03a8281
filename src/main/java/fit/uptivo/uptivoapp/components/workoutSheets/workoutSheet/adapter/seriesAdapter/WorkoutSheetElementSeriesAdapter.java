/*
 * Turns the series of a workout exercise into rows of the element_workout_exercise_series layout.
 * Each series model gets a WorkoutSheetElementSeriesViewModel, which builds its own nested
 * parameter adapter in its constructor, is registered here and is then bound as the row's
 * viewModel variable.
 */
package fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.seriesAdapter;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.WorkoutExerciseSeriesModel;
import fit.uptivo.uptivocore.provider.software.interfaces.IContextProvider;
import fit.uptivo.uptivocore.view.adapter.BaseListAdapter;

import java.util.Collection;

public class WorkoutSheetElementSeriesAdapter extends BaseListAdapter<WorkoutExerciseSeriesModel, WorkoutSheetElementSeriesViewModel> {
	public WorkoutSheetElementSeriesAdapter(Collection<WorkoutExerciseSeriesModel> data, IContextProvider contextProvider) {
		super(contextProvider, data, R.layout.element_workout_exercise_series);
	}

	@Override
	protected void bindData(WorkoutSheetElementSeriesViewModel item) {
		// data binding variable id of the item view model
		_dataBinding.setVariable(BR.viewModel, item);
	}

	@Override
	protected WorkoutSheetElementSeriesViewModel parseModelToViewModel(WorkoutExerciseSeriesModel item) {
		var workoutSheetElementSeriesViewModel = new WorkoutSheetElementSeriesViewModel(item);
		// Registration follows construction, so the nested parameter adapter already exists when
		// register runs.
		workoutSheetElementSeriesViewModel.register();

		return workoutSheetElementSeriesViewModel;
	}
}
