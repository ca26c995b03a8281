/*
 * Holds the list state for the scheduled-lessons tab. It rebuilds a ScheduledLessonAdapter each
 * time the data, the filter text or the date interval changes, then notifies the bound properties
 * so the layout swaps in the new adapter. The data is the static ActivitiesViewModel.clubLessons,
 * which is re-read on each ActivitiesDataChangedEvent. Filter text arrives through
 * ActivitiesFilterByEvent on the event bus. The fragment supplies the interval.
 */
package fit.uptivo.uptivoapp.components.activities.scheduledLessons;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.components.activities.ActivitiesDataChangedEvent;
import fit.uptivo.uptivoapp.components.activities.ActivitiesFilterByEvent;
import fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel;
import fit.uptivo.uptivoapp.components.activities.scheduledLessons.adapter.ScheduledLessonAdapter;
import fit.uptivo.uptivoapp.models.componentModels.ScheduledActivityItemModel;
import fit.uptivo.uptivoapp.models.componentModels.ScheduledLessonsModel;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ScheduledLessonsViewModel extends EventBusViewModel<ScheduledLessonsModel> {

    private ScheduledLessonAdapter adapter;

    @Bindable
    public ScheduledLessonAdapter getAdapter() {
        return adapter;
    }

    public ScheduledLessonsViewModel() {
        super(new ScheduledLessonsModel());

        // Loading in the constructor gives the adapter a value before the layout first binds to
        // it.
        getData();
    }

    @Subscribe
    public void onActivitiesDataChangedEvent(ActivitiesDataChangedEvent event) {
        getData();
    }

    private void getData() {
        // The model is handed the shared static list, not a list owned by this view model.
        _model.setActivities(ActivitiesViewModel.clubLessons);

        createAdapter();

        notifyPropertyChanged(BR.hasNoData);
        notifyPropertyChanged(BR.hasData);
        notifyPropertyChanged(BR.adapter);
    }

    private void createAdapter() {
        List<ScheduledActivityItemModel> activities = _model.getActivities();

        // Every item is marked on each rebuild. With a filter active, isSingleDayVisualized is
        // false and each row shows weekday and day before its times; without a filter, rows show
        // only start and end times.
        activities.forEach(model -> model.isSingleDayVisualized = !_model.isFiltered());

        adapter = new ScheduledLessonAdapter(activities);
    }

    @Subscribe
    public void onActivitiesFilterByEvent(ActivitiesFilterByEvent event) {
        _model.setFilter(event.getText());

        createAdapter();

        notifyPropertyChanged(BR.hasNoData);
        notifyPropertyChanged(BR.hasData);
        notifyPropertyChanged(BR.adapter);
        // isFiltered is notified only here, because the filter text is the only input the shown
        // code changes it from.
        notifyPropertyChanged(BR.isFiltered);
    }

    @Bindable
    public boolean getHasNoData() {
        // Before an adapter exists, both hasNoData and hasData are false, so neither the empty
        // state nor the list is flagged.
        return adapter != null && adapter.getItemCount() == 0;
    }

    @Bindable
    public boolean getHasData() {
        return adapter != null && adapter.getItemCount() > 0;
    }

    /**
     * Called by the fragment with a start-of-day date and the moment 24 hours later; each call
     * rebuilds the adapter.
     */
    public void setInterval(Date from, Date to){
        _model.setInterval(from, to);

        createAdapter();

        notifyPropertyChanged(BR.hasNoData);
        notifyPropertyChanged(BR.hasData);
        notifyPropertyChanged(BR.adapter);
    }

    @Bindable
    public boolean getIsFiltered() {
        return _model.isFiltered();
    }
}
