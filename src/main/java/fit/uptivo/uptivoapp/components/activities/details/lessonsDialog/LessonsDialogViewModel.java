/*
 * Wraps an activity's model and exposes one LessonAdapter over its lessons for data binding; the
 * adapter is built once in the constructor and never rebuilt.
 */
package fit.uptivo.uptivoapp.components.activities.details.lessonsDialog;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.components.activities.details.lessonsDialog.adapter.LessonAdapter;
import fit.uptivo.uptivoapp.models.componentModels.ActivityModel;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

public class LessonsDialogViewModel extends BaseViewModel<ActivityModel> {

    LessonAdapter adapter;

    /**
     * _model is assigned before createAdapter because the adapter reads its lessons; a null
     * ActivityModel throws a NullPointerException there.
     */
    LessonsDialogViewModel(ActivityModel data) {
        super();
        this._model = data;
        createAdapter();
    }

    @Bindable
    public LessonAdapter getAdapter() {
        return adapter;
    }

    private void createAdapter() {
        adapter = new LessonAdapter(_model.getLessons());
    }
}
