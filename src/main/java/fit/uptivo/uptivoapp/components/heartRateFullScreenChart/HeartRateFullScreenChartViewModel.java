/*
 * Loads the training named by the activity's intent extras, then its heartbeats, and builds chart
 * data from them in the model. Both loads run on an IO thread and deliver on the main thread. They
 * are nested, so heartbeats are requested only after the training arrives. Chart selections arrive
 * as OnValueSelectEvent over the event bus. Each one is matched to a heartbeat by timestamp to set
 * the current heart rate, percentage and time. Every outcome, errors included, ends in
 * notifyChange so bound views re-read the model.
 */
package fit.uptivo.uptivoapp.components.heartRateFullScreenChart;

import android.view.View;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import fit.uptivo.uptivoapp.core.mappings.TrainingMapper;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.HeartRateFullScreenChartModel;
import fit.uptivo.uptivocommon.model.HeartRateChartData;
import fit.uptivo.uptivocommon.model.events.OnValueSelectEvent;
import fit.uptivo.uptivocommon.providers.IHeartRateProvider;
import fit.uptivo.uptivocommon.providers.ITrainingProvider;
import fit.uptivo.uptivocommon.utils.PercentageCalculator;
import fit.uptivo.uptivocommon.utils.chart.ChartHeartRateHelper;
import fit.uptivo.uptivocommon.utils.chart.OnValueSelectedListener;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.Locale;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * Loads a training with its heartbeats for the full-screen heart-rate chart, and shows the heart
 * rate and time of the point selected on the chart.
 */
public class HeartRateFullScreenChartViewModel extends EventBusViewModel<HeartRateFullScreenChartModel> {

    /**
     * Tag for every Timber log line in this class.
     */
    private static final String TAG = "FullScreenHeartRate";

    /**
     * Both fields are null until initialiseInjections runs.
     */
    @Inject IHeartRateProvider heartRateProvider;
    @Inject ITrainingProvider trainingProvider;

    /**
     * Loading starts in the constructor, so injection must come first because getData uses
     * trainingProvider.
     */
    HeartRateFullScreenChartViewModel() {
        super(new HeartRateFullScreenChartModel());

        initialiseInjections();

        getData();
    }

    private void initialiseInjections() {
        // The application component fills heartRateProvider and trainingProvider.
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    public LineData getHeartRateData() {
        // Returns the initial model's chart data until the heartbeat load replaces the model.
        return _model.getChartData();
    }

    public String getCurrentHeartRate() {
        // "%%" prints a literal percent sign. For example, 75 and 150 give "75 % (150 bpm)".
        return String.format(Locale.getDefault(), "%d %% (%d bpm)", _model.getCurrentHeartRatePercent(), _model.getCurrentHeartRate());
    }

    public String getCurrentTime() {
        // Formats the milliseconds stored by setCurrentData, for example 90000 for a sample at 90
        // seconds.
        return CalendarHelper.parseTimestamp(_model.getCurrentTime());
    }

    public OnValueSelectedListener onChartValueSelectedListener() { return new OnValueSelectedListener(); }

    public void close(View ignored) {
        // Finishes whichever activity ContextProvider reports as current, which closes this
        // screen.
        ContextProvider.getInstance().getActivity().finish();
    }

    //EventBus Subscriptions
    @Subscribe
    public void onOnValueSelectEvent(OnValueSelectEvent event) {
        // X is truncated to a long and must equal a sample timestamp exactly. Otherwise nothing is
        // updated.
        setCurrentData(getDataByTime((long) event.getEntry().getX()));
    }

    private void getData() {
        // getLocalId and getUptivoId fall back to -1 when the intent extra is missing.
        compositeDisposable.add(
                trainingProvider.getTraining(getLocalId(), getUptivoId())
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(training -> {
                            Timber.tag(TAG).d("Create data model for training Id: %d - AlternateId: %s", training.getTrainingId(), training.getAlternateId());

                            // Nested in the training callback because getHeartbeats needs the
                            // loaded training. Adding it to the same compositeDisposable lets it
                            // be disposed along with the outer load.
                            compositeDisposable.add(
                                    heartRateProvider.getHeartbeats(training)
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(heartRates -> {
                                                Timber.tag(TAG).d("Create heart rate data model for training Id: %d - AlternateId: %s", training.getTrainingId(), training.getAlternateId());

                                                // Replaces _model, which discards any current values
                                                // set on the previous model.
                                                _model = TrainingMapper.mapEntityToHeartRateFullScreenChartModel(training);
                                                // The raw samples are kept so getDataByTime can find
                                                // the one behind a selected X value.
                                                _model.setHeartbeatChartModels(heartRates);

                                                // Same data as the summary's heart tab, with the
                                                // selection shown as a vertical marker line.
                                                LineData chartData = ChartHeartRateHelper.getLineHeartRateData(heartRates, false);
                                                // Highlighting must be on, or a tap marks no point
                                                // and no selection event follows.
                                                chartData.setHighlightEnabled(true);
                                                for (ILineDataSet set : chartData.getDataSets()) {
                                                    // The helper's sets are cast to LineDataSet to reach
                                                    // the highlight-styling setters.
                                                    LineDataSet lineDataSet = (LineDataSet) set;
                                                    lineDataSet.setDrawHorizontalHighlightIndicator(false);
                                                    lineDataSet.setDrawVerticalHighlightIndicator(true);
                                                    lineDataSet.setHighlightLineWidth(2f);
                                                }
                                                _model.setChartData(chartData);

                                                notifyChange();
                                            }, error -> {
                                                Timber.tag(TAG).e(error, "Error getting training heart rate data");
                                                // Refreshes even on failure. The chart keeps
                                                // whatever data the current model already holds.
                                                notifyChange();
                                            }));
                        }, error -> {
                            Timber.tag(TAG).e(error, "Error getting training data");
                            notifyChange();
                        }));
    }

    /**
     * Linear scan where the first match wins. Returns null when nothing matches, and
     * setCurrentData ignores null.
     */
    private HeartRateChartData getDataByTime(long timestamp) {
        // The list is null before the heartbeats load, so taps made that early change nothing.
        if (_model.getHeartbeatChartModels() == null) return null;

        for (HeartRateChartData data : _model.getHeartbeatChartModels()) {
            // Exact equality on whole seconds: a tap at X 90.7 becomes 90 and matches only a
            // sample stamped 90.
            if (data.getTimestamp() == timestamp) return data;
        }

        return null;
    }

    private void setCurrentData(HeartRateChartData data) {
        if (null == data) return;

        // The bpm and its percentage are set together, so the two halves of getCurrentHeartRate's
        // text always come from one sample.
        _model.setCurrentHeartRate(data.getBpm());
        // The percentage is taken against the model's maximum, the training's zone 5 bpm.
        _model.setCurrentHeartRatePercent(PercentageCalculator.getPercentRelateToMax(data.getBpm(), _model.getMaxHeartRate()));
        // Timestamps are kept in seconds and converted to milliseconds for display, so 90 becomes
        // 90000.
        _model.setCurrentTime(data.getTimestamp() * 1000L);

        // A single notifyChange after all three setters, so bindings read a consistent bpm,
        // percentage and time.
        notifyChange();
    }

    private int getLocalId() {
        return ContextProvider.getInstance().getActivity().getIntent().getIntExtra("LocalId", -1);
    }

    private int getUptivoId() {
        return ContextProvider.getInstance().getActivity().getIntent().getIntExtra("UptivoId", -1);
    }
}
