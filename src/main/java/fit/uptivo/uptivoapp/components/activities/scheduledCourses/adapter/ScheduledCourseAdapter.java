/*
 * Recycler adapter that renders scheduled activity items with element_scheduled_course, wrapping
 * each item in a ScheduledCourseViewModel so every row binds to its own view model.
 */
package fit.uptivo.uptivoapp.components.activities.scheduledCourses.adapter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.ScheduledActivityItemModel;
import fit.uptivo.uptivocore.view.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class ScheduledCourseAdapter extends BaseRecyclerViewAdapter<ScheduledCourseViewModel, ScheduledActivityItemModel> {

    public ScheduledCourseAdapter(List<ScheduledActivityItemModel> items) {
        super(items, R.layout.element_scheduled_course, false);
    }

    @Override
    protected ScheduledCourseViewModel createViewModel(ScheduledActivityItemModel item) {
        return new ScheduledCourseViewModel(item);
    }
}
