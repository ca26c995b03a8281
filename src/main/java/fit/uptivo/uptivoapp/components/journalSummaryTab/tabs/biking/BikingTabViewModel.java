/*
 * Loads one training for the biking tab and turns it into bindable pieces: a two-cell grid of
 * average cadence and power, a per-zone breakdown of power time, and cadence and power line
 * charts. The training ids come from static getters on JournalSummaryTabViewModel. getData fetches
 * the training, then its cadence, then its power, each on the io scheduler with results observed
 * on the main thread, and each stage may replace _model. Every outcome posts a non-invalidating
 * ChangeTrainingEvent and calls notifyChange so bound views read the new values, and the loading
 * flag brackets the work.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking;

import android.content.res.Resources;
import android.widget.Toast;

import androidx.databinding.Bindable;

import com.github.mikephil.charting.data.LineData;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.journalSummaryTab.JournalSummaryTabViewModel;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking.zoneChartGrid.PowerZoneChartAdapter;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.grid.GridAdapter;
import fit.uptivo.uptivoapp.core.mappings.TrainingMapper;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.JournalSummaryBikingTabModel;
import fit.uptivo.uptivoapp.models.componentModels.JournalSummaryTabGridModel;
import fit.uptivo.uptivocommon.model.PowerZoneChartData;
import fit.uptivo.uptivocommon.model.enums.PowerZoneEnum;
import fit.uptivo.uptivocommon.model.events.ChangeTrainingEvent;
import fit.uptivo.uptivocommon.providers.ICadenceProvider;
import fit.uptivo.uptivocommon.providers.IPowerProvider;
import fit.uptivo.uptivocommon.providers.ITrainingProvider;
import fit.uptivo.uptivocommon.utils.PercentageCalculator;
import fit.uptivo.uptivocommon.utils.chart.ChartCadenceHelper;
import fit.uptivo.uptivocommon.utils.chart.ChartPowerHelper;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class BikingTabViewModel extends BaseViewModel<JournalSummaryBikingTabModel> {

    private static final String TAG = "JournalSummary";

    /**
     * These fields are set by initialiseInjections; they are package-private so the members
     * injector can assign them directly.
     */
    @Inject
    IPowerProvider powerProvider;
    @Inject
    ICadenceProvider cadenceProvider;
    @Inject
    ITrainingProvider trainingProvider;

    /**
     * Backing value for the bindable isLoading property; changed only through setLoading.
     */
    private boolean loading;
    private final Resources resources;
    /**
     * Chart data stays null until both the cadence and the power load succeed, and is reset to
     * null when either fails.
     */
    private LineData powerChartData;
    private LineData cadenceChartData;
    private GridAdapter adapter;
    private PowerZoneChartAdapter zoneChartAdapter;

    public BikingTabViewModel() {
        super(new JournalSummaryBikingTabModel());

        // Injection must come before getData, which uses trainingProvider straight away.
        initialiseInjections();
        resources = ContextProvider.getInstance().getApplication().getResources();

        // The fetch is asynchronous, so the adapters below are first built from the empty default
        // model and are replaced when the training arrives.
        getData(getLocalId(), getUptivoId());

        this.adapter = generateDataAdapter();
        this.zoneChartAdapter = new PowerZoneChartAdapter(getPowerInZone());
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    private void setLoading(final boolean isLoading) {
        // Skips the notification when the value is unchanged, so repeated calls with the same
        // value don't rebind.
        if (loading != isLoading) {
            loading = isLoading;
            // Generated data binding id of the loading property
            notifyPropertyChanged(BR.isLoading);
        }
    }

    @Bindable
    public boolean getIsLoading() {
        return loading;
    }

    @Bindable
    public GridAdapter getBikingData() {
        return adapter;
    }

    @Bindable
    public LineData getCadenceData() {
        return cadenceChartData;
    }

    @Bindable
    public PowerZoneChartAdapter getPowerInZoneAdapter() {
        return zoneChartAdapter;
    }

    @Bindable
    public LineData getPowerData() {
        return powerChartData;
    }

    /**
     * Refetches for the current ids every time, unlike refreshData, which reloads only when the
     * ids differ from the loaded model.
     */
    public void onRefresh() {
        getData(getLocalId(), getUptivoId());
    }

    private void getData(Integer trainingId, Integer uptivoId) {
        // Set true before subscribing; each success and error path below sets it false again.
        this.setLoading(true);

        // Subscriptions are added to the inherited compositeDisposable; the cadence and power
        // requests are nested so both use the training just fetched.
        compositeDisposable.add(this.trainingProvider.getTraining(trainingId, uptivoId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(training -> {
                            Timber.tag(TAG).d("Create data model for training Id: %d - AlternateId: %s", training.getTrainingId(), training.getAlternateId());
                            // The mapped model feeds both adapters rebuilt on the next lines.
                            _model = TrainingMapper.mapEntityToJournalSummaryBikingTabModel(training);
                            this.adapter = generateDataAdapter();
                            this.zoneChartAdapter = new PowerZoneChartAdapter(getPowerInZone());

                            // Power is requested only after cadence succeeds, so a cadence failure
                            // skips the power call.
                            compositeDisposable.add(this.cadenceProvider.getCadences(training)
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(cadenceData -> {
                                                compositeDisposable.add(this.powerProvider.getPowers(training)
                                                                .subscribeOn(Schedulers.io())
                                                                .observeOn(AndroidSchedulers.mainThread())
                                                                .subscribe(powerData -> {
                                                                    Timber.tag(TAG).d("Create cadence/power data model for training Id: %d - AlternateId: %s", training.getTrainingId(), training.getAlternateId());
                                                                    cadenceChartData = ChartCadenceHelper.getLineCadenceData(cadenceData, false);
                                                                    powerChartData = ChartPowerHelper.getLinePowerData(powerData, false);
                                                                    // Posted with invalidate false, so the BikingTab
                                                                    // handler does not start another load.
                                                                    EventBus.getDefault().post(new ChangeTrainingEvent(_model.getLocalId(), _model.getUptivoId(), false));
                                                                    notifyChange();

                                                                    this.setLoading(false);
                                                                }, error -> {
                                                                    Timber.tag(TAG).e(error, "Error getting training power data");
                                                                    // On failure the mapped model is replaced by one
                                                                    // built directly from the training. The chart data
                                                                    // is cleared.
                                                                    _model = new JournalSummaryBikingTabModel(training);
                                                                    cadenceChartData = null;
                                                                    powerChartData = null;
                                                                    EventBus.getDefault().post(new ChangeTrainingEvent(_model.getLocalId(), _model.getUptivoId(), false));
                                                                    notifyChange();

                                                                    this.setLoading(false);
                                                                })
                                                );

                                            }, error -> {
                                                Timber.tag(TAG).e(error, "Error getting training cadence data");
                                                // The error paths swap _model but do not rebuild the
                                                // grid or zone adapters, which keep the values built
                                                // from the mapped model.
                                                _model = new JournalSummaryBikingTabModel(training);
                                                cadenceChartData = null;
                                                powerChartData = null;
                                                EventBus.getDefault().post(new ChangeTrainingEvent(_model.getLocalId(), _model.getUptivoId(), false));
                                                notifyChange();

                                                this.setLoading(false);
                                            }
                                    )
                            );

                            // Runs as soon as the cadence request is subscribed, not when it
                            // completes, so loading is cleared and the event posted before the
                            // charts exist; the nested callbacks post and notify again later, and
                            // their setLoading(false) is then a no-op.
                            EventBus.getDefault().post(new ChangeTrainingEvent(_model.getLocalId(), _model.getUptivoId(), false));
                            notifyChange();

                            this.setLoading(false);
                        }, error -> {
                            Timber.tag(TAG).e(error, "Error getting training data");

                            // The toast uses the activity context from ContextProvider; the model
                            // is reset to an empty one, so the ids in the posted event come from
                            // that default.
                            Toast.makeText(ContextProvider.getInstance().getActivityContext(), resources.getText(R.string.error_getting_data), Toast.LENGTH_SHORT).show();
                            _model = new JournalSummaryBikingTabModel();
                            EventBus.getDefault().post(new ChangeTrainingEvent(_model.getLocalId(), _model.getUptivoId(), false));
                            notifyChange();

                            this.setLoading(false);
                        }
                )
        );
    }

    private Integer getLocalId() {
        // Read from static state on every call, so each getData and refreshData sees the currently
        // selected training.
        return JournalSummaryTabViewModel.getLocalId();
    }

    private Integer getUptivoId() {
        return JournalSummaryTabViewModel.getUptivoId();
    }

    public void refreshData() {
        // Reloads only when the selected ids point to another training, and a positive uptivo id
        // takes precedence; e.g. uptivo 0 with local 5 against a loaded local id of 3 takes the
        // second branch and reloads, while a loaded local id of 5 does nothing.
        if (getUptivoId() > 0 && !getUptivoId().equals(_model.getUptivoId())) {
            getData(getLocalId(), getUptivoId());
        } else if (getLocalId() > 0 && !getLocalId().equals(_model.getLocalId())) {
            getData(getLocalId(), getUptivoId());
        }
    }

    private GridAdapter generateDataAdapter() {
        ArrayList<JournalSummaryTabGridModel> gridModels = new ArrayList<>();

        // Cells are built from _model at call time, so this must run again after each model swap
        // to stay current.
        gridModels.add(
                new JournalSummaryTabGridModel(
                        resources.getString(R.string.cadence_avg),
                        String.format(Locale.getDefault(), "%d/min", _model.getAvgCadence()),
                        R.drawable.ic_cadence_avg
                )
        );

        gridModels.add(
                new JournalSummaryTabGridModel(
                        resources.getString(R.string.bike_power_avg),
                        String.format(Locale.getDefault(), "%d W (%d%%)",
                                _model.getAvgPower(),
                                PercentageCalculator.getPercentRelateToMax(_model.getAvgPower().intValue(), _model.getCyclingFTP().intValue())
                        ),
                        R.drawable.ic_power_avg
                )
        );

        return new GridAdapter(gridModels);
    }

    private ArrayList<PowerZoneChartData> getPowerInZone() {
        // Sum of all six zone times, used as the denominator for each zone's percentage.
        final long totalTime = _model.getPowerZone5Time() +
                _model.getPowerZone4Time() +
                _model.getPowerZone3Time() +
                _model.getPowerZone2Time() +
                _model.getPowerZone1Time() +
                _model.getPowerZone0Time();

        ArrayList<PowerZoneChartData> data = new ArrayList<>();
        // Zones are added from 5 down to 0, which fixes the order the zone chart receives.
        data.add(new PowerZoneChartData(
                PowerZoneEnum.ZONE_5,
                _model.getPowerZone5Time(),
                (int) PercentageCalculator.getPercentRelateToMax(_model.getPowerZone5Time().longValue(), totalTime))
        );
        data.add(new PowerZoneChartData(
                PowerZoneEnum.ZONE_4,
                _model.getPowerZone4Time(),
                (int) PercentageCalculator.getPercentRelateToMax(_model.getPowerZone4Time().longValue(), totalTime))
        );
        data.add(new PowerZoneChartData(
                PowerZoneEnum.ZONE_3,
                _model.getPowerZone3Time(),
                (int) PercentageCalculator.getPercentRelateToMax(_model.getPowerZone3Time().longValue(), totalTime))
        );
        data.add(new PowerZoneChartData(
                PowerZoneEnum.ZONE_2,
                _model.getPowerZone2Time(),
                (int) PercentageCalculator.getPercentRelateToMax(_model.getPowerZone2Time().longValue(), totalTime))
        );
        data.add(new PowerZoneChartData(
                PowerZoneEnum.ZONE_1,
                _model.getPowerZone1Time(),
                (int) PercentageCalculator.getPercentRelateToMax(_model.getPowerZone1Time().longValue(), totalTime))
        );
        data.add(new PowerZoneChartData(
                PowerZoneEnum.ZONE_0,
                _model.getPowerZone0Time(),
                (int) PercentageCalculator.getPercentRelateToMax(_model.getPowerZone0Time().longValue(), totalTime))
        );

        // The per-zone percentages need not add up to 100 on their own, so the remainder is
        // corrected here.
        return filledPercentValues(data);
    }

    // Adds the rounding remainder to the largest zone so the percentages sum up to 100.
    private ArrayList<PowerZoneChartData> filledPercentValues(final ArrayList<PowerZoneChartData> data) {
        // A one-element array lets the lambda add to the running sum.
        int[] percentSum = {0};
        data.forEach(e -> percentSum[0] += e.getPercentParticipationInZone());

        // On ties Stream.max keeps the earliest element, so the highest-numbered tied zone wins.
        PowerZoneChartData maxValue = data.stream()
                .max(Comparator.comparingInt(PowerZoneChartData::getPercentParticipationInZone))
                .orElse(null);

        // An all-zero split, e.g. a training with no zone time, is returned unchanged.
        if (percentSum[0] == 0) {
            return data;
        }

        for (int i = 0; i < data.size(); i++) {
            if (maxValue.getZone() == data.get(i).getZone()) {
                // Adds 100 minus the sum: e.g. 33, 33, 33, 0, 0, 0 sums to 99, so ZONE_5, the
                // first of the tied largest zones, becomes 34; a sum of 101 would take 1 away
                // instead.
                data.get(i).setPercentParticipationInZone(data.get(i).getPercentParticipationInZone() + 100 - percentSum[0]);
                break;
            }
        }

        return data;
    }
}
