/*
 * Loads one training and its heartbeats for the journal summary and turns them into three things:
 * a heart-rate line chart, a three-row average, maximum and minimum grid, and six zone-time rows
 * with percentages. The training is chosen by ids held statically in JournalSummaryTabViewModel.
 * getData fetches the training and then its heartbeats on the io scheduler, and applies the result
 * on the main thread. Every outcome, errors included, replaces _model, rebuilds both adapters,
 * posts a ChangeTrainingEvent with the invalidate flag off so ChartTab redraws, notifies bindings
 * and clears the loading flag. refreshData reloads only when the selected ids differ from the
 * loaded model, while onRefresh always reloads.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart;

import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.Bindable;

import com.github.mikephil.charting.data.LineData;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.heartRateFullScreenChart.HeartRateFullScreenChartView;
import fit.uptivo.uptivoapp.components.journalSummaryTab.JournalSummaryTabViewModel;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart.zoneChartGrid.HeartRateZoneChartAdapter;
import fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.grid.GridAdapter;
import fit.uptivo.uptivoapp.core.mappings.TrainingMapper;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.JournalSummaryChartTabModel;
import fit.uptivo.uptivoapp.models.componentModels.JournalSummaryTabGridModel;
import fit.uptivo.uptivocommon.model.HeartRateZoneChartData;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocommon.model.events.ChangeTrainingEvent;
import fit.uptivo.uptivocommon.providers.IHeartRateProvider;
import fit.uptivo.uptivocommon.providers.ITrainingProvider;
import fit.uptivo.uptivocommon.utils.PercentageCalculator;
import fit.uptivo.uptivocommon.utils.chart.ChartHeartRateHelper;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Locale;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class ChartTabViewModel extends BaseViewModel<JournalSummaryChartTabModel> {

    /**
     * Backs the bindable isLoading property: true from the start of getData until one of its three
     * result handlers finishes.
     */
    private boolean loading;
    private final Resources resources;
    private GridAdapter adapter;
    /**
     * Null until heartbeats load, and set to null again after any failed load; ChartTab passes it
     * straight to the chart.
     */
    private LineData chartData;
    private HeartRateZoneChartAdapter zoneChartAdapter;

    private static final String TAG = "JournalSummary";

    @Inject
    IHeartRateProvider heartRateProvider;

    @Inject
    ITrainingProvider trainingProvider;

    public ChartTabViewModel(){
        super(new JournalSummaryChartTabModel());
        // Must run before getData, which uses the trainingProvider and heartRateProvider fields
        // filled in by this injection.
        initialiseInjections();

        resources = ContextProvider.getInstance().getApplication().getResources();

        // getData only starts an asynchronous load, so the adapters below are built from the empty
        // initial model. This gives the bindings non-null objects until the load replaces them.
        getData(getLocalId(), getUptivoId());
        adapter = generateDataAdapter();
        zoneChartAdapter = new HeartRateZoneChartAdapter(getHeartRateInZone());
    }

    private void initialiseInjections() {
        ApplicationComponentProvider
                .provideApplicationComponent()
                .inject(this);
    }

    private void setLoading(boolean loading) {
        // Notifies only on an actual change, so repeated setLoading(true) calls from back-to-back
        // loads cause no extra binding updates.
        if(this.loading != loading) {
            this.loading = loading;
            notifyPropertyChanged(BR.isLoading);
        }
    }

    @Bindable
    public boolean getIsLoading(){
        return this.loading;
    }

    /**
     * Reloads every time, unlike refreshData, which skips the load when the ids already match the
     * model.
     */
    public void onRefresh(){
        getData(getLocalId(), getUptivoId());
    }

    public GridAdapter getHRData() {
        return adapter;
    }

    public LineData getHeartRateData() {return chartData;}

    public HeartRateZoneChartAdapter getHeartRateInZoneAdapter() {return zoneChartAdapter;}


    public void showFullScreenHeartRateChart(View view){
        Bundle params = new Bundle();
        // Each id is added only when non-null, because putInt takes a primitive and unboxing a
        // null id would throw.
        if (Objects.nonNull(_model.getLocalId())) {
            params.putInt("LocalId", _model.getLocalId());
        }
        if (Objects.nonNull(_model.getUptivoId())){
            params.putInt("UptivoId", _model.getUptivoId());
        }
        NavigationHelper.getInstance().startActivityWithExtras(HeartRateFullScreenChartView.class, params , false, false);
    }

    /**
     * Each row shows a heart-rate value with its percentage of the model's maximum heart rate. If
     * the calculator gives 75 for an average of 150, the row reads 150 (75%). The method reads
     * _model directly, so it must run after _model has been replaced.
     */
    private GridAdapter generateDataAdapter() {
        ArrayList<JournalSummaryTabGridModel> dataList = new ArrayList<>();

        dataList.add(new JournalSummaryTabGridModel(resources.getString(R.string.avg_hr),
                String.format(Locale.getDefault(), "%d (%d%%)", _model.getAvgHR(),  PercentageCalculator.getPercentRelateToMax(_model.getAvgHR(), _model.getMaxHeartRate())),
                R.drawable.ic_heart_rate_avg
        ));

        dataList.add(new JournalSummaryTabGridModel(resources.getString(R.string.max_hr),
                String.format(Locale.getDefault(), "%d (%d%%)", _model.getMaxHR(),  PercentageCalculator.getPercentRelateToMax(_model.getMaxHR(), _model.getMaxHeartRate())),
                R.drawable.ic_heart_rate_max
        ));

        dataList.add(new JournalSummaryTabGridModel(resources.getString(R.string.min_hr),
                String.format(Locale.getDefault(), "%d (%d%%)", _model.getMinHR(),  PercentageCalculator.getPercentRelateToMax(_model.getMinHR(), _model.getMaxHeartRate())),
                R.drawable.ic_heart_rate_min
        ));

        return new GridAdapter(dataList);
    }

    private void getData(Integer localId, Integer uptivoId){
        setLoading(true);
        // The heartbeat request needs the training object, so it is nested inside the training
        // subscription; both disposables go into compositeDisposable.
        compositeDisposable.add(
                trainingProvider.getTraining(localId, uptivoId)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(training -> {
                            Timber.tag(TAG).d("Create data model for training Id: %d - AlternateId: %s", training.getTrainingId(), training.getAlternateId());
                            compositeDisposable.add(
                                    heartRateProvider.getHeartbeats(training)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(heartRates -> {
                                                Timber.tag(TAG).d("Create heart rate data model for training Id: %d - AlternateId: %s", training.getTrainingId(), training.getAlternateId());

                                                JournalSummaryChartTabModel model = TrainingMapper.mapEntityToJournalSummaryChartTabModel(training);
                                                chartData = ChartHeartRateHelper.getLineHeartRateData(heartRates, false);
                                                // _model is assigned before the adapters are rebuilt
                                                // because generateDataAdapter and getHeartRateInZone
                                                // read _model, not a parameter.
                                                _model = model;

                                                adapter = generateDataAdapter();
                                                zoneChartAdapter = new HeartRateZoneChartAdapter(getHeartRateInZone());

                                                // The invalidate flag is false so ChartTab only
                                                // redraws from chartData; true would send it back
                                                // into refreshData.
                                                EventBus.getDefault().post(new ChangeTrainingEvent(_model.getLocalId(), _model.getUptivoId(),false));

                                                // notifyChange refreshes every binding, so the grid
                                                // and zone adapters, which are now new objects, are
                                                // picked up.
                                                notifyChange();
                                                setLoading(false);
                                            }, error -> {
                                                Timber.tag(TAG).e(error, "Error getting training heart rate data");

                                                // Without heartbeats, the grid and zone figures
                                                // still come from the training; chartData is
                                                // cleared so no earlier line is shown.
                                                chartData = null;
                                                _model = TrainingMapper.mapEntityToJournalSummaryChartTabModel(training);

                                                adapter = generateDataAdapter();
                                                zoneChartAdapter = new HeartRateZoneChartAdapter(getHeartRateInZone());

                                                EventBus.getDefault().post(new ChangeTrainingEvent(_model.getLocalId(), _model.getUptivoId(),false));

                                                notifyChange();
                                                setLoading(false);
                                            })
                            );

                        }, error -> {
                            Timber.tag(TAG).e(error, "Error getting training data");
                            // Only a failed training fetch shows a toast; a failed heartbeat fetch
                            // falls back quietly to the training's own figures.
                            Toast.makeText(ContextProvider.getInstance().getActivityContext(), resources.getText(R.string.error_getting_data), Toast.LENGTH_SHORT).show();

                            // Resets to a fresh model so the grid and zone rows show its values
                            // instead of the previous training's.
                            _model = new JournalSummaryChartTabModel();
                            chartData = null;
                            adapter = generateDataAdapter();
                            zoneChartAdapter = new HeartRateZoneChartAdapter(getHeartRateInZone());
                            EventBus.getDefault().post(new ChangeTrainingEvent(_model.getLocalId(), _model.getUptivoId(),false));

                            notifyChange();
                            setLoading(false);
                        })
        );
    }

    private ArrayList<HeartRateZoneChartData> getHeartRateInZone()
    {
        // Lists the zones from MAXIMUM_EFFORT down to NO_TRAINING. Each carries its time from the
        // model and that time's percentage of the model duration, cast to int, so the six
        // percentages can miss 100 before filledPercentValues adjusts them.
        ArrayList<HeartRateZoneChartData> list =  new ArrayList<>();
        list.add(new HeartRateZoneChartData(TrainingZoneEnum.MAXIMUM_EFFORT,  _model.getZone5Time(), (int)PercentageCalculator.getPercentRelateToMax(_model.getZone5Time(), _model.getDuration())));
        list.add(new HeartRateZoneChartData(TrainingZoneEnum.ANAEROBIC,  _model.getZone4Time(), (int)PercentageCalculator.getPercentRelateToMax(_model.getZone4Time(), _model.getDuration())));
        list.add(new HeartRateZoneChartData(TrainingZoneEnum.AEROBIC,  _model.getZone3Time(), (int)PercentageCalculator.getPercentRelateToMax(_model.getZone3Time(), _model.getDuration())));
        list.add(new HeartRateZoneChartData(TrainingZoneEnum.WEIGHT_CONTROL,  _model.getZone2Time(), (int)PercentageCalculator.getPercentRelateToMax(_model.getZone2Time(), _model.getDuration())));
        list.add(new HeartRateZoneChartData(TrainingZoneEnum.MINIMUM_EFFORT,  _model.getZone1Time(), (int)PercentageCalculator.getPercentRelateToMax(_model.getZone1Time(), _model.getDuration())));
        list.add(new HeartRateZoneChartData(TrainingZoneEnum.NO_TRAINING,  _model.getZone0Time(), (int)PercentageCalculator.getPercentRelateToMax(_model.getZone0Time(), _model.getDuration())));

        return filledPercentValues(list);
    }

    // Adds the rounding remainder to the largest zone so the percentages sum to 100
    private ArrayList<HeartRateZoneChartData> filledPercentValues(ArrayList<HeartRateZoneChartData> list){
        // A one-element array lets the forEach lambda add to the sum, since a local int captured
        // by the lambda must be effectively final.
        var percentSum = new int[]{0};
        list.forEach(x -> {
            percentSum[0] += x.getPercentParticipationInZone();
        });

        HeartRateZoneChartData zoneWithMaxPercent = list.stream()
                .max(Comparator.comparingInt(HeartRateZoneChartData::getPercentParticipationInZone))
                .orElse(null);

        // When every zone is 0%, as with a fresh model, nothing is adjusted and the rows are not
        // forced up to 100. Otherwise zoneWithMaxPercent is non-null, since the list always holds
        // six entries.
        if(percentSum[0] == 0){
            return list;
        }

        for(int i = 0; i < list.size(); i++)
        {
            // Matches by zone rather than by object; the six zones are distinct, so this finds the
            // largest entry.
            if(zoneWithMaxPercent.getZone() == list.get(i).getZone()){
                // Example: 40, 30, 29, 0, 0, 0 sums to 99, so 40 becomes 41; a sum of 101 would
                // instead take one point off the largest zone.
                var value = list.get(i).getPercentParticipationInZone() + (100 - percentSum[0] );
                list.get(i).setPercentParticipationInZone(value);
                break;
            }
        }
        return list;
    }

    private Integer getLocalId(){
        // Ids come from static state on JournalSummaryTabViewModel, so each call sees the
        // currently selected training rather than one captured at construction.
        return JournalSummaryTabViewModel.getLocalId();
    }

    private Integer getUptivoId(){
        return JournalSummaryTabViewModel.getUptivoId();
    }

    public void refreshData(){
        // The id from getUptivoId is tested first; the local id matters only when that id is not
        // positive or already matches the model. Example: uptivoId 0, local id 7 and a model
        // holding local id 5 triggers a reload, while matching ids leave the current data in
        // place.
        if(getUptivoId() > 0 && !getUptivoId().equals(_model.getUptivoId()))
        {
            getData(getLocalId(), getUptivoId());
        }
        else if(getLocalId() > 0 && !getLocalId().equals(_model.getLocalId()))
        {
            getData(getLocalId(), getUptivoId());
        }
    }
}
