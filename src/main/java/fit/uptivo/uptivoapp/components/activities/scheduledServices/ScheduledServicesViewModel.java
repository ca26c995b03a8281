/*
 * Holds the list state for the scheduled services tab. On construction and on every
 * ActivitiesDataChangedEvent, activities are copied from the static ActivitiesViewModel.services
 * field. Separately, the model gets filter text from ActivitiesFilterByEvent and a date range from
 * setInterval. All three paths finish in createAdapter, which builds a new ScheduledLessonAdapter
 * over the model's activities. They then notify hasNoData, hasData and adapter so the bound views
 * refresh.
 */
package fit.uptivo.uptivoapp.components.activities.scheduledServices;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.components.activities.ActivitiesDataChangedEvent;
import fit.uptivo.uptivoapp.components.activities.ActivitiesFilterByEvent;
import fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel;
import fit.uptivo.uptivoapp.components.activities.scheduledLessons.adapter.ScheduledLessonAdapter;
import fit.uptivo.uptivoapp.models.componentModels.ScheduledActivityItemModel;
import fit.uptivo.uptivoapp.models.componentModels.ScheduledServicesModel;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

public class ScheduledServicesViewModel extends EventBusViewModel<ScheduledServicesModel> {

    public ScheduledServicesViewModel() {
        super(new ScheduledServicesModel());

        // Loading here ensures a built adapter is available the first time a binding reads it.
        getData();
    }

    /**
     * Swapped for a new instance on every reload, filter or interval change instead of being
     * updated.
     */
    private ScheduledLessonAdapter adapter;

    @Bindable
    public ScheduledLessonAdapter getAdapter() {
        return adapter;
    }

    @Subscribe
    public void onActivitiesDataChangedEvent(ActivitiesDataChangedEvent refreshClassesDataEvent) {
        getData();
    }

    private void getData() {
        // Reading the static field at call time means each ActivitiesDataChangedEvent sees its
        // current contents.
        _model.setActivities(ActivitiesViewModel.services);

        // This must come before the notifications, since hasData and hasNoData depend on the new
        // adapter's item count.
        createAdapter();
        // generated data-binding property ids
        notifyPropertyChanged(BR.hasNoData);
        notifyPropertyChanged(BR.hasData);
        notifyPropertyChanged(BR.adapter);
    }


    private void createAdapter() {
        // forEach throws if getActivities returns null here.
        List<ScheduledActivityItemModel> activities = _model.getActivities();
        // Each rebuild flags every item: true with no filter active, false with one, so the flag
        // tracks the current isFiltered.
        activities.forEach(activity -> activity.isSingleDayVisualized = !_model.isFiltered());
        adapter = new ScheduledLessonAdapter(activities);
    }


    /**
     * Also notifies isFiltered, on top of the properties that getData raises.
     */
    @Subscribe
    public void onActivitiesFilterByEvent(ActivitiesFilterByEvent activitiesFilterByEvent) {
        _model.setFilter(activitiesFilterByEvent.getText());

        createAdapter();
        notifyPropertyChanged(BR.hasNoData);
        notifyPropertyChanged(BR.hasData);
        notifyPropertyChanged(BR.adapter);
        notifyPropertyChanged(BR.isFiltered);
    }



    @Bindable
    public boolean getHasNoData() {
        // While the adapter is null both flags are false; 0 items makes only hasNoData true, 4
        // items makes only hasData true.
        return adapter != null && adapter.getItemCount() == 0;
    }

    @Bindable
    public boolean getHasData() {
        return adapter != null && adapter.getItemCount() > 0;
    }

    /**
     * Receives a midnight and the instant 24 hours after it from the fragment; isFiltered is not
     * notified here, unlike in the filter handler.
     */
    public void setInterval(Date minDate, Date maxDate) {
        _model.setInterval(minDate, maxDate);
        createAdapter();
        notifyPropertyChanged(BR.hasNoData);
        notifyPropertyChanged(BR.hasData);
        notifyPropertyChanged(BR.adapter);
    }

    @Bindable
    public boolean getIsFiltered() {
        // Always read fresh from the model, though bound views pick it up only after BR.isFiltered
        // is notified, which in this class happens only in onActivitiesFilterByEvent.
        return _model.isFiltered();
    }
}
