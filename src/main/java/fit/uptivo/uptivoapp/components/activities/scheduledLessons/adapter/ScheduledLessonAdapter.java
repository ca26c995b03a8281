/*
 * Binds each ScheduledActivityItemModel to the element_scheduled_lesson layout. For every item it
 * creates a ScheduledLessonViewModel, which supplies that row's text, colours and click handling.
 */
package fit.uptivo.uptivoapp.components.activities.scheduledLessons.adapter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.models.componentModels.ScheduledActivityItemModel;
import fit.uptivo.uptivocore.view.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class ScheduledLessonAdapter extends BaseRecyclerViewAdapter<ScheduledLessonViewModel, ScheduledActivityItemModel> {

    public ScheduledLessonAdapter(List<ScheduledActivityItemModel> models) {
        super(models, R.layout.element_scheduled_lesson, false);
    }

    @Override
    protected ScheduledLessonViewModel createViewModel(ScheduledActivityItemModel model) {
        // Row view models are made per model here; the base adapter decides when this is called.
        return new ScheduledLessonViewModel(model);
    }
}
