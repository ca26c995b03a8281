/*
 * Loads one training for the journal summary data tab and exposes its fields to data binding as
 * formatted strings and presence flags. The constructor injects dependencies, then starts an
 * asynchronous load keyed by the local and Uptivo ids held statically on
 * JournalSummaryTabViewModel. Each result replaces _model, rebuilds the grid adapter and notifies
 * all bindings. onRefresh reloads unconditionally, while refreshData reloads only when those ids
 * differ from the loaded model's. Many getters show "N/A" when their measurement is zero or below.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.data;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.journalSummaryTab.JournalSummaryTabViewModel;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.grid.GridAdapter;
import fit.uptivo.uptivoapp.core.mappings.TrainingMapper;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.JournalSummaryDataTabModel;
import fit.uptivo.uptivoapp.models.componentModels.JournalSummaryTabGridModel;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.ITrainingApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.ILocationRepository;
import fit.uptivo.uptivocommon.providers.ITrainingProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocommon.utils.CalendarHelper;
import fit.uptivo.uptivocommon.utils.PercentageCalculator;
import fit.uptivo.uptivocommon.utils.UnitsConverter;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.joda.time.format.DateTimeFormat;

import timber.log.Timber;

public class DataTabViewModel extends BaseViewModel<JournalSummaryDataTabModel> {
    private static final String TAG = "JournalSummary";

    /**
     * Captured once in the constructor from the current activity. generateDataAdapter and the
     * error handler both read it, so it must be set before the first getData call.
     */
    private final Resources resources;
    /**
     * Replaced by a new instance after every load, followed by notifyChange, so bindings must read
     * it again through getTrainingData.
     */
    private GridAdapter trainingDataAdapter;
    private boolean loading;

    @Inject
    ITrainingProvider trainingProvider;

    @Inject
    ILocationRepository locationRepository;

    @Inject
    ITrainingApiService trainingApiService;

    /**
     * Injection must come first because getData uses trainingProvider. The adapter built on the
     * last line reflects the empty model; the load's callback arrives later on the main thread and
     * builds a new adapter from the fetched training.
     */
    DataTabViewModel() {
        super(new JournalSummaryDataTabModel());
        initialiseInjections();

        resources = ContextProvider.getInstance().getActivity().getResources();
        getData(getLocalId(), getUptivoId());
        trainingDataAdapter = generateDataAdapter();
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent()
                .inject(this);
    }

    /**
     * Notifies the isLoading binding only when the value actually changes, so repeated calls with
     * the same value trigger no redundant updates.
     */
    private void setLoading(boolean isLoading) {
        if (loading != isLoading) {
            loading = isLoading;
            // Data binding id of the loading property
            notifyPropertyChanged(BR.isLoading);
        }
    }

    @Bindable
    public boolean getIsLoading() {
        return loading;
    }

    public void onRefresh() {
        getData(getLocalId(), getUptivoId());
    }

    public GridAdapter getTrainingData() {
        return trainingDataAdapter;
    }

    public Drawable getTrainingTypeIcon() {
        return ResourcesCompat.getDrawable(
                ContextProvider.getInstance().getResources(), _model.getTrainingTypeEnum().getIconId(), null);
    }

    /**
     * Returns an empty string when the model has no training type.
     */
    public String getTrainingTypeName() {
        if (_model.getTrainingTypeEnum() != null) {
            return ContextProvider.getInstance().getResources().getString(_model.getTrainingTypeEnum().getDisplayName());
        } else {
            return "";
        }
    }

    /**
     * Joins the medium-style date and the time of day from CalendarHelper with " - ", or returns
     * an empty string when there is no date.
     */
    public String getTrainingDate() {
        if (_model.getDate() != null) {
            return (_model.getDate().toString(DateTimeFormat.mediumDate()) + " - " + CalendarHelper.parseTime(_model.getDate().toDate()));
        } else {
            return "";
        }
    }

    /**
     * Shows the beat count followed by PercentageCalculator's percentage of the model's maximum
     * heart rate in parentheses; %% prints a literal percent sign. The min and max getters follow
     * the same pattern.
     */
    public String getHeartRateAvg() {
        return String.format(
                Locale.getDefault(),
                "%d (%d%%)",
                _model.getHeartRateAvg(),
                PercentageCalculator.getPercentRelateToMax(_model.getHeartRateAvg(), _model.getMaxHeartRate()));
    }

    public String getHeartRateMax() {
        return String.format(
                Locale.getDefault(),
                "%d (%d%%)",
                _model.getHeartRateMax(),
                PercentageCalculator.getPercentRelateToMax(_model.getHeartRateMax(), _model.getMaxHeartRate()));
    }

    public String getHeartRateMin() {
        return String.format(
                Locale.getDefault(),
                "%d (%d%%)",
                _model.getHeartRateMin(),
                PercentageCalculator.getPercentRelateToMax(_model.getHeartRateMin(), _model.getMaxHeartRate()));
    }

    /**
     * Duration is in milliseconds, so dividing by 60000 gives minutes: 1,800,000 ms is 30.0 min,
     * and 300 kcal gives "10  kcal/min". A zero duration counts as one minute, which shows the
     * total calories.
     */
    public String getCaloriesMinute() {
        double duration = (double) _model.getDuration() / 60000.0;
        // Avoid dividing by zero for trainings without duration
        if (duration == 0.0) {
            duration = 1.0;
        }
        return String.format(
                Locale.getDefault(),
                "%d  kcal/min",
                (int) Math.round(_model.getCalories() / duration));
    }

    /**
     * These flags treat a positive value as present: location by distance, heart by average heart
     * rate, biking by cadence or power, and boxing by hit count.
     */
    public boolean getHasLocationData() {
        return _model.getDistance() > 0;
    }

    public boolean getHasHeartData() {
        return _model.getHeartRateAvg() > 0;
    }

    public boolean getHasBikingData() {
        return _model.getAverageCadence() > 0 || _model.getAveragePower() > 0;
    }

    public boolean getHasBoxingData() {
        return _model.getHitsACount() > 0;
    }

    public String getAvgSpeed() {
        return _model.getDistance() > 0 ? UnitsConverter.displaySpeedInUserUnitsSystem(_model.getAvgSpeed()) : "N/A";
    }

    public String getAvgPace() {
        return _model.getDistance() > 0 ? UnitsConverter.displayPaceInUserUnitsSystem(_model.getAveragePace()) : "N/A";
    }

    public String getDistance() {
        return _model.getDistance() > 0 ? UnitsConverter.displayDistanceInUserUnit(_model.getDistance()) : "N/A";
    }

    public String getAvgCadence() {
        return _model.getAverageCadence() > 0 ? String.format(Locale.getDefault(), "%d/min", _model.getAverageCadence()) : "N/A";
    }

    public String getAvgPower() {
        return _model.getAveragePower() > 0 ? String.format(Locale.getDefault(), "%d W", _model.getAveragePower()) : "N/A";
    }

    public String getMaxPower() {
        return _model.getMaxPower() > 0 ? String.format(Locale.getDefault(), "%d W", _model.getMaxPower()) : "N/A";
    }

    /**
     * Uses the uptivocore CalendarHelper, not the imported uptivocommon one, to format the target
     * zone time.
     */
    public String getTargetZoneTime() {
        return String.format("%s", fit.uptivo.uptivocore.util.CalendarHelper.parseTimestamp(_model.getTargetZoneTime()));
    }

    public String getHitsCount() {
        return _model.getHitsACount() > 0 ? String.format(Locale.getDefault(), "%d", _model.getHitsACount()) : "N/A";
    }

    /**
     * Requires both hits and duration to avoid dividing by zero: 450 hits over 600,000 ms (10 min)
     * gives "45.00/min", with the decimal separator taken from the default locale.
     */
    public String getHitsPerMinute() {
        return _model.getHitsACount() > 0 && _model.getDuration() > 0 ?
                String.format(Locale.getDefault(), "%.2f/min", (double) _model.getHitsACount() / ((double) _model.getDuration() / 60000.0)) : "N/A";
    }

    public String getHitsPoints() {
        return _model.getHitsACount() > 0 ? String.format(Locale.getDefault(), "%d", _model.getHitsPoints()) : "N/A";
    }

    public String getAvgBoxePower() {
        return _model.getHitsACount() > 0 ? String.format(Locale.getDefault(), "%.2f G", _model.getHitsAPowerAvg()) : "N/A";
    }

    /**
     * Converts the raw speed into the unit system from the user's profile before formatting. The
     * conversion runs even when there are no hits, but "N/A" is then returned.
     */
    public String getAvgBoxeSpeed() {
        final double speed = UnitsConverter.convertSpeedInUserUnitSystem(_model.getHitsASpeedAvg(), UserProfileProvider.getInstance().get().getUnitsSystem());

        return _model.getHitsACount() > 0 ? UnitsConverter.displaySpeedInUserUnitsSystem(
                speed) : "N/A";
    }

    public String getAvgBoxeTime() {
        return _model.getHitsACount() > 0 ? String.format(Locale.getDefault(), "%d ms", _model.getHitsATimeAvg()) : "N/A";
    }

    /**
     * Builds three cells in a fixed order, gross duration, upps and calories, each with its label
     * and icon. Every call returns a new adapter rather than updating the existing one.
     */
    private GridAdapter generateDataAdapter() {
        final List<JournalSummaryTabGridModel> chartGridModels = new ArrayList<>();
        chartGridModels.add(new JournalSummaryTabGridModel(
                resources.getString(R.string.duration),
                String.format("%s", fit.uptivo.uptivocore.util.CalendarHelper.parseTimestamp(_model.getGrossDuration())),
                R.drawable.ic_time));

        chartGridModels.add(new JournalSummaryTabGridModel(
                resources.getString(R.string.upps),
                String.format(Locale.getDefault(), "%d", _model.getUpps()),
                R.drawable.ic_upps));

        chartGridModels.add(new JournalSummaryTabGridModel(
                resources.getString(R.string.calories),
                String.format(Locale.getDefault(), "%d kcal", _model.getCalories()),
                R.drawable.ic_fire));
        return new GridAdapter(chartGridModels);
    }

    /**
     * The stream runs on the IO scheduler and delivers on the main thread, so the callbacks can
     * update bindings and show a Toast. The subscription is kept in compositeDisposable.
     */
    private void getData(Integer localId, Integer uptivoId) {
        setLoading(true);

        compositeDisposable.add(
                trainingProvider.getTraining(localId, uptivoId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                    training -> {
                        Timber.tag(TAG)
                                .d("Create data model for training Id: %d - AlternateId: %s", training.getTrainingId(),
                                        training.getAlternateId());
                        // On success the whole model is replaced and the adapter rebuilt from it;
                        // every binding is notified before the loading flag is cleared.
                        _model = TrainingMapper.mapEntityToJournalSummaryDataTabModel(training);

                        trainingDataAdapter = generateDataAdapter();
                        notifyChange();
                        setLoading(false);
                    },
                    throwable -> {
                        Timber.tag(TAG).e(throwable, "Error getting training data");
                        Toast.makeText(ContextProvider.getInstance().getActivityContext(),
                                resources.getText(R.string.error_getting_data),
                                Toast.LENGTH_SHORT).show();
                        // On failure the model is reset to an empty one, so the tab does not keep
                        // showing values from a previous training.
                        _model = new JournalSummaryDataTabModel();
                        trainingDataAdapter = generateDataAdapter();
                        notifyChange();
                        setLoading(false);
                    }
            ));
    }

    private Integer getLocalId() {
        return JournalSummaryTabViewModel.getLocalId();
    }

    private Integer getUptivoId() {
        return JournalSummaryTabViewModel.getUptivoId();
    }

    /**
     * Reloads only when the tab's current ids point to a different training than the loaded model,
     * checking the Uptivo id first. For example, a tab Uptivo id of 0 and local id of 7 against a
     * model local id of 5 skips the first branch and reloads through the second.
     */
    public void refreshData() {
        if (getUptivoId() > 0 && !getUptivoId().equals(_model.getUptivoId())) {
            getData(getLocalId(), getUptivoId());
        } else if (getLocalId() > 0 && !getLocalId().equals(_model.getLocalId())) {
            getData(getLocalId(), getUptivoId());
        }
    }
}
