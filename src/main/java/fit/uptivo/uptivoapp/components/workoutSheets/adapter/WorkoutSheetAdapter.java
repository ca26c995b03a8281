/*
 * Recycler adapter for the workout-sheet list. It passes the file models and the
 * element_workout_sheet row layout to the base adapter, and wraps each model in a
 * WorkoutSheetItemViewModel that the row binds to.
 */
package fit.uptivo.uptivoapp.components.workoutSheets.adapter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.WorkoutSheetFileModel;
import fit.uptivo.uptivocore.view.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class WorkoutSheetAdapter
        extends BaseRecyclerViewAdapter<WorkoutSheetItemViewModel, WorkoutSheetFileModel> {

    public WorkoutSheetAdapter(List<WorkoutSheetFileModel> files) {
        super(files, R.layout.element_workout_sheet, false);
    }

    @Override
    protected WorkoutSheetItemViewModel createViewModel(WorkoutSheetFileModel item) {
        return new WorkoutSheetItemViewModel(item);
    }
}
