/*
 * Adapts a list of goal models to rows inflated from element_goal, wrapping each model in its own
 * GoalViewModel for binding.
 */
package fit.uptivo.uptivoapp.components.challenges.challenge.details.goals;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.GoalModel;
import fit.uptivo.uptivocore.view.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class GoalsAdapter extends BaseRecyclerViewAdapter<GoalViewModel, GoalModel> {
    public GoalsAdapter(List<GoalModel> items) {
        super(items, R.layout.element_goal, false);
    }

    @Override
    protected GoalViewModel createViewModel(GoalModel item) {
        return new GoalViewModel(item);
    }
}
