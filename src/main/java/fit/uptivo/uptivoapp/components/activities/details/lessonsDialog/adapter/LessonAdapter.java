/*
 * Recycler adapter over a lesson list: each entry is laid out with element_activity_lesson and
 * wrapped in its own LessonViewModel through createViewModel.
 */
package fit.uptivo.uptivoapp.components.activities.details.lessonsDialog.adapter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.dto.ActivityLessonDTO;
import fit.uptivo.uptivocore.view.adapter.BaseRecyclerViewAdapter;

import java.util.List;

public class LessonAdapter extends BaseRecyclerViewAdapter<LessonViewModel, ActivityLessonDTO> {

    public LessonAdapter(List<ActivityLessonDTO> items) {
        super(items, R.layout.element_activity_lesson, false);
    }

    @Override
    protected LessonViewModel createViewModel(ActivityLessonDTO item) {
        return new LessonViewModel(item);
    }
}
