/*
 * Turns a workout sheet into recycler rows with a header. Each sheet item gets its own
 * WorkoutSheetElementViewModel, while position 0 is bound to a single header view model built once
 * from the whole sheet model.
 */
package fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.WorkoutSheetItemModel;
import fit.uptivo.uptivoapp.models.componentModels.WorkoutSheetModel;
import fit.uptivo.uptivocore.view.adapter.BaseRecyclerViewWithHeaderAdapter;
import fit.uptivo.uptivocore.view.adapter.IBaseViewHolder;

public class WorkoutSheetElementAdapter extends BaseRecyclerViewWithHeaderAdapter<WorkoutSheetElementViewModel, WorkoutSheetItemModel>
{
    private final WorkoutSheetHeaderViewModel workoutSheetHeaderViewModel;

    public WorkoutSheetElementAdapter(WorkoutSheetModel model)
    {
        // Item rows use the exercise element layout and the header row uses the sheet header
        // layout.
        super(model.getWorkoutSheet(), R.layout.element_workout_exercise, R.layout.header_workout_sheet, false);
        workoutSheetHeaderViewModel = new WorkoutSheetHeaderViewModel(model);
    }

    @Override
    protected WorkoutSheetElementViewModel createViewModel(WorkoutSheetItemModel model)
    {
        return new WorkoutSheetElementViewModel(model);
    }

    @Override
    public void onBindViewHolder(IBaseViewHolder holder, int position)
    {
        super.onBindViewHolder(holder, position);

        // Position 0 is the header, so the base binding runs first and then its viewModel variable
        // is replaced with the shared header view model.
        if (position == 0)
            holder.getViewDataBinding().setVariable(BR.viewModel, workoutSheetHeaderViewModel);
    }
}
