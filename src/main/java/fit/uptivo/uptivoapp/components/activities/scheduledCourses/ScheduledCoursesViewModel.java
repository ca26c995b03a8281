/*
 * Backs the scheduled-courses list with an adapter rebuilt from the shared course list. The
 * constructor and each ActivitiesDataChangedEvent copy the static ActivitiesViewModel.courses into
 * the model, while an ActivitiesFilterByEvent stores the filter text. Both paths then build a new
 * ScheduledCourseAdapter from the model's activities and signal hasNoData, hasData and adapter so
 * bound views refresh.
 */
package fit.uptivo.uptivoapp.components.activities.scheduledCourses;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.components.activities.ActivitiesDataChangedEvent;
import fit.uptivo.uptivoapp.components.activities.ActivitiesFilterByEvent;
import fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel;
import fit.uptivo.uptivoapp.components.activities.scheduledCourses.adapter.ScheduledCourseAdapter;
import fit.uptivo.uptivoapp.models.componentModels.ScheduledCoursesModel;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import org.greenrobot.eventbus.Subscribe;

public class ScheduledCoursesViewModel extends EventBusViewModel<ScheduledCoursesModel> {

    /**
     * Replaced on every data or filter change rather than updated in place; null only until the
     * constructor's getData has run.
     */
    private ScheduledCourseAdapter adapter;

    public ScheduledCoursesViewModel() {
        super(new ScheduledCoursesModel());
        getData();
    }

    @Bindable
    public ScheduledCourseAdapter getAdapter() {
        return adapter;
    }

    @Subscribe
    public void onActivitiesDataChangedEvent(final ActivitiesDataChangedEvent event) {
        getData();
    }

    /**
     * Shared by the constructor and the data-change handler. The adapter is rebuilt before the
     * notifications because hasData and hasNoData read its item count.
     */
    private void getData() {
        this._model.setActivities(ActivitiesViewModel.courses);
        createAdapter();

        // generated data binding property ids
        this.notifyPropertyChanged(BR.hasNoData);
        this.notifyPropertyChanged(BR.hasData);
        this.notifyPropertyChanged(BR.adapter);
    }

    private void createAdapter() {
        adapter = new ScheduledCourseAdapter(_model.getActivities());
    }

    @Subscribe
    public void onActivitiesFilterByEvent(final ActivitiesFilterByEvent event) {
        this._model.setFilter(event.getText());

        createAdapter();

        this.notifyPropertyChanged(BR.hasNoData);
        this.notifyPropertyChanged(BR.hasData);
        this.notifyPropertyChanged(BR.adapter);
    }

    /**
     * Both flags are false while adapter is null; once an adapter exists exactly one is true, e.g.
     * zero items gives hasNoData true and hasData false.
     */
    @Bindable
    public boolean getHasNoData() {
        return adapter != null && adapter.getItemCount() == 0;
    }

    @Bindable
    public boolean getHasData() {
        return adapter != null && adapter.getItemCount() > 0;
    }
}
