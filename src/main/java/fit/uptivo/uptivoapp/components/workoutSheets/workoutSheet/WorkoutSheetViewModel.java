/*
 * Loads one workout sheet, named by the workoutSheetUri intent extra, through WorkoutSheetManager
 * and exposes it to data binding as a name, a loading flag and a list adapter. A counter of
 * requests in flight keeps isLoading true while any request is pending. Each load first drops the
 * adapter; a success stores the data in the model, builds a new adapter and notifies all bindings.
 * A failure posts an indefinite snackbar whose retry repeats the load. Heart-rate and training
 * events from the event bus separately set the current zone, from which the zone color binding is
 * derived.
 */
package fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet;

import android.app.Activity;
import android.content.res.Resources;

import androidx.databinding.Bindable;

import com.google.android.material.snackbar.Snackbar;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.workoutSheets.workoutSheet.adapter.WorkoutSheetElementAdapter;
import fit.uptivo.uptivoapp.models.componentModels.WorkoutSheetModel;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocommon.model.events.HeartRateDataChangedEvent;
import fit.uptivo.uptivocommon.model.events.training.TrainingDataChangedEvent;
import fit.uptivo.uptivocommon.providers.WorkoutSheetManager;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class WorkoutSheetViewModel extends EventBusViewModel<WorkoutSheetModel>
{
    private final Resources resources = ContextProvider.getInstance().getResources();
    /**
     * Number of pending loads: overlapping refreshes each add one, and isLoading turns false only
     * when all of them have finished.
     */
    private int loadingActivityCounter;
    private WorkoutSheetElementAdapter workoutSheetElementAdapter;
    public SnackbarConfiguration snackBar = new SnackbarConfiguration();
    private Integer zone;

    public WorkoutSheetViewModel()
    {
        // Loading starts in the constructor, so the activity intent must already carry the extra
        // when this view model is created.
        super(new WorkoutSheetModel());

        getData();
    }

    private void incLoadingActivityCounter()
    {
        loadingActivityCounter++;
        notifyPropertyChanged(BR.isLoading);
    }

    private void decLoadingActivityCounter()
    {
        // The floor at zero stops an extra decrement from driving the counter negative, which
        // would break the greater-than-zero check in getIsLoading.
        if (loadingActivityCounter > 0)
            loadingActivityCounter--;

        notifyPropertyChanged(BR.isLoading);
    }

    ////////////////////////////////////////////////////////////////////////////
    /// Bound
    ////////////////////////////////////////////////////////////////////////////

    @Bindable
    public boolean getIsLoading()
    {
        return loadingActivityCounter > 0;
    }

    @Bindable
    public WorkoutSheetElementAdapter getAdapter()
    {
        return workoutSheetElementAdapter;
    }

    private String getWorkoutSheetUri()
    {
        Activity activity = ContextProvider.getInstance().getActivity();
        return activity.getIntent().getStringExtra("workoutSheetUri");
    }

    private void createElementsAdapter()
    {
        workoutSheetElementAdapter = new WorkoutSheetElementAdapter(_model);
    }

    @SuppressWarnings("unused")
    public void onRefresh()
    {
        getData();
    }

    private void getData()
    {
        // The old adapter is dropped first, so it stays null when the URI is empty and until a
        // load succeeds; an empty URI returns before the counter moves.
        workoutSheetElementAdapter = null;

        String workoutSheetUri = getWorkoutSheetUri();

        if (workoutSheetUri.isEmpty())
            return;

        incLoadingActivityCounter();

        // Adding the subscription to compositeDisposable lets it be disposed together with the
        // other subscriptions held there.
        compositeDisposable.add(WorkoutSheetManager.getInstance().getWorkoutSheet(workoutSheetUri).subscribe(data ->
                {
                    _model.setData(data);

                    decLoadingActivityCounter();

                    // The adapter is built from _model only after setData has run, and
                    // notifyChange then refreshes every binding, adapter and name included, in one
                    // pass.
                    createElementsAdapter();

                    notifyChange();
                },
                throwable ->
                {
                    decLoadingActivityCounter();

                    loadingErrorHandling();

                    Timber.e(throwable, "Failed to get workout sheet details");
                }));
    }

    private void loadingErrorHandling()
    {
        // Retry calls getData again, which drops the adapter and raises the counter just as the
        // first load did.
        snackBar.newState(resources.getString(R.string.error_retrieiving_data))
                .setType(SnackbarConfiguration.Type.DEFAULT)
                .setDuration(Snackbar.LENGTH_INDEFINITE)
                .setAction(resources.getString(R.string.retry), v -> getData())
                .commit();
    }

    @Bindable
    public String getName()
    {
        return _model.getName();
    }

    private void updateZone(int zone)
    {
        this.zone = zone;

        // Only the zone color depends on zone, so only that property is notified.
        notifyPropertyChanged(BR.zoneColor);
    }

    public void refreshTrainingStats()
    {

    }

    @Bindable
    public int getZoneColor()
    {
        // Before any event arrives zone is null and the color is 0, which as an ARGB value is
        // fully transparent.
        if (zone != null)
        {
            TrainingZoneEnum enumZone = TrainingZoneEnum.get(zone);
            return enumZone.getColor();
        }
        else
            return 0;
    }

    @Subscribe
    public void onHeartRateDataChangedEvent(HeartRateDataChangedEvent event)
    {
        // Both event types feed the same field, so the most recent event of either kind sets the
        // color.
        updateZone(event.getTrainingZone().getZoneId());
    }

    @Subscribe
    public void onTrainingDataChanged(TrainingDataChangedEvent event)
    {
        updateZone(event.getTrainingZone().getZoneId());
    }
}
