/*
 * Keeps the list state for the live sessions tab. Data comes from the static
 * ActivitiesViewModel.lives field, read once in the constructor and again on each
 * ActivitiesDataChangedEvent. An ActivitiesFilterByEvent instead passes its text to the model as a
 * filter. Both paths build a fresh ScheduledLessonAdapter over the model's activities, then notify
 * hasNoData, hasData and adapter so bound views re-read them.
 */
package fit.uptivo.uptivoapp.components.activities.scheduledLives;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.components.activities.ActivitiesDataChangedEvent;
import fit.uptivo.uptivoapp.components.activities.ActivitiesFilterByEvent;
import fit.uptivo.uptivoapp.components.activities.ActivitiesViewModel;
import fit.uptivo.uptivoapp.components.activities.scheduledLessons.adapter.ScheduledLessonAdapter;
import fit.uptivo.uptivoapp.models.componentModels.ScheduledLivesModel;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import org.greenrobot.eventbus.Subscribe;

public class ScheduledLivesViewModel extends EventBusViewModel<ScheduledLivesModel> {

    public ScheduledLivesViewModel() {
        super(new ScheduledLivesModel());

        // Running this in the constructor means the adapter is already built when a binding first
        // asks for it.
        getData();
    }

    /**
     * Replaced, not updated, on each reload or filter change; null only before the constructor's
     * getData finishes.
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
        // Reads the static field at this moment, so the model gets whatever ActivitiesViewModel
        // holds when the call happens.
        _model.setActivities(ActivitiesViewModel.lives);

        // The adapter must be rebuilt before the notifications below, because hasData and
        // hasNoData read its item count.
        createAdapter();
        // generated data-binding property ids
        notifyPropertyChanged(BR.hasNoData);
        notifyPropertyChanged(BR.hasData);
        notifyPropertyChanged(BR.adapter);
    }

    private void createAdapter() {
        adapter = new ScheduledLessonAdapter(_model.getActivities());
    }


    @Subscribe
    public void onActivitiesFilterByEvent(ActivitiesFilterByEvent activitiesFilterByEvent) {
        // Only the filter changes here; the activities stay as last loaded by getData.
        _model.setFilter(activitiesFilterByEvent.getText());

        createAdapter();
        notifyPropertyChanged(BR.hasNoData);
        notifyPropertyChanged(BR.hasData);
        notifyPropertyChanged(BR.adapter);
    }


    @Bindable
    public boolean getHasNoData() {
        // With a null adapter both flags are false; with 0 items hasNoData is true and hasData
        // false, with 3 items the reverse.
        return adapter != null && adapter.getItemCount() == 0;
    }

    @Bindable
    public boolean getHasData() {
        return adapter != null && adapter.getItemCount() > 0;
    }

}
