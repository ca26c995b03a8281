/*
 * Shows a training's heart-rate line chart inside a swipe-refresh layout and redraws it whenever a
 * ChangeTrainingEvent arrives on the default EventBus. The fragment registers for events in
 * onCreate and unregisters in onDestroy, so it keeps listening while its view is destroyed and
 * rebuilt. onCreateView styles the chart once. The data itself comes only from
 * ChartTabViewModel.getHeartRateData, which the view model fills asynchronously and then announces
 * by posting a ChangeTrainingEvent with the invalidate flag off. An event with the flag on first
 * lets the view model decide whether to reload, then redraws the chart.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.chart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.databinding.ContentChartTabBinding;
import fit.uptivo.uptivocommon.model.events.ChangeTrainingEvent;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.view.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ChartTab extends BaseFragment<ChartTabViewModel, ContentChartTabBinding> {

    public ChartTab() {
        super(R.layout.content_chart_tab);
    }

    @Override
    public void onCreate(Bundle savedInstance){
        EventBus.getDefault().register(this);
        super.onCreate(savedInstance);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            _dataBinding.chartTabSwipeRefreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.accent_color, null));
        }
        setHeartRateTimeChartChartProperties();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViewModel() {
        _viewModel = new ChartTabViewModel();
    }


    @Subscribe
    public void onChangeTrainingEvent(ChangeTrainingEvent changeTrainingEvent) {
        // Only an invalidating event asks the view model to check whether the selected training
        // changed. The view model's own completion posts false, so that path redraws without
        // starting another load.
        if(changeTrainingEvent.getInvalidateData())
        {
            _viewModel.refreshData();
        }
        refreshView();
    }

    private void refreshView() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // The subscriber sets no thread mode, so EventBus calls it on the posting thread, and
            // the chart updates are pushed to the UI thread. After clear(), a null
            // getHeartRateData leaves the chart showing the no-data text.
            activity.runOnUiThread(() -> {
                _dataBinding.heartRateChart.clear();
                _dataBinding.heartRateChart.setData(_viewModel.getHeartRateData());
                _dataBinding.heartRateChart.invalidate();
            });
        }
    }

    private void setHeartRateTimeChartChartProperties(){

        // 2500 is the length of the y animation in milliseconds.
        _dataBinding.heartRateChart.animateY(2500);
        _dataBinding.heartRateChart.setNoDataText(getResources().getString(R.string.no_chart_data));
        _dataBinding.heartRateChart.setDragEnabled(false);
        _dataBinding.heartRateChart.setScaleEnabled(true);
        _dataBinding.heartRateChart.setDescription(null);
        _dataBinding.heartRateChart.setDrawGridBackground(false);
        _dataBinding.heartRateChart.setPinchZoom(false);
        _dataBinding.heartRateChart.setTouchEnabled(false);
        _dataBinding.heartRateChart.setDoubleTapToZoomEnabled(false);

        SetHeartRateTimeChartXAxisProperties();
        SethHeartRateTimeChartYAxisPropertiesLeft();
        SetHeartRateTimeChartYAxisPropertiesRight();
        SetHeartRateTimeChartLegend();

        _dataBinding.heartRateChart.setEnabled(true);
        // These calls come after setScaleEnabled(true), so they narrow scaling to the x axis;
        // swapping the order would turn y scaling back on.
        _dataBinding.heartRateChart.setScaleYEnabled(false);
        _dataBinding.heartRateChart.setScaleXEnabled(true);

        _dataBinding.heartRateChart.invalidate();
    }

    private void SetHeartRateTimeChartXAxisProperties()
    {
        XAxis xAxis = _dataBinding.heartRateChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelRotationAngle(45f);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Each x value is multiplied by 1000 and truncated to a long before CalendarHelper
                // formats it, so 12.3456 becomes 12345.
                return CalendarHelper.parseTimestamp((long)(value * 1000));
            }
        });

        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
    }

    private void SethHeartRateTimeChartYAxisPropertiesLeft()
    {
        YAxis yAxis = _dataBinding.heartRateChart.getAxisLeft();
        // The left axis starts at 40 whatever the data holds, so lower values fall outside the
        // drawn range.
        yAxis.setAxisMinimum(40f);

        yAxis.setDrawAxisLine(false);
    }

    private void SetHeartRateTimeChartYAxisPropertiesRight()
    {
        YAxis yAxis = _dataBinding.heartRateChart.getAxisRight();
        // Only the left axis shows values; the right one is hidden.
        yAxis.setEnabled(false);
    }

    private void SetHeartRateTimeChartLegend()
    {
        Legend legend = _dataBinding.heartRateChart.getLegend();
        legend.setEnabled(false);
    }
}
