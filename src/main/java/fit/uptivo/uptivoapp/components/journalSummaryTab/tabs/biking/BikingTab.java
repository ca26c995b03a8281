/*
 * Fragment for the biking section of the journal summary, binding BikingTabViewModel to
 * content_biking_tab. It stays registered on the default EventBus from onCreate to onDestroy and
 * handles ChangeTrainingEvent, asking the view model to reload only when the event marks data as
 * invalid. On view creation it tints the swipe-refresh spinner and gives the power and cadence
 * line charts one shared non-interactive look: timestamp labels on the bottom axis, a left axis
 * starting at zero, and the right axis and legend hidden.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.biking;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.databinding.ContentBikingTabBinding;
import fit.uptivo.uptivocommon.model.events.ChangeTrainingEvent;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.view.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BikingTab extends BaseFragment<BikingTabViewModel, ContentBikingTabBinding> {

    public BikingTab() {
        super(R.layout.content_biking_tab);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration lasts until onDestroy rather than onDestroyView, so events still arrive
        // while the fragment exists without a view.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        // The base class may return no view; the refresh layout and the binding's charts are only
        // touched when it does.
        if (view != null) {
            SwipeRefreshLayout refreshLayout = view.findViewById(R.id.biking_tab_swipe_refresh_layout);
            refreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.accent_color, null));

            setChartProperties(_dataBinding.powerChart);
            setChartProperties(_dataBinding.cadenceChart);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViewModel() {
        _viewModel = new BikingTabViewModel();
    }

    @Subscribe
    public void onChangeTrainingEvent(ChangeTrainingEvent event) {
        // Events with invalidate false, such as those the view model posts after each load, skip
        // the reload and only refresh the view.
        if (event.getInvalidateData()) {
            _viewModel.refreshData();
        }
        refreshView();
    }

    private void refreshView() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            // EventBus calls subscribers on the posting thread by default, so view work is moved
            // to the UI thread here.
            activity.runOnUiThread(() -> {

            });
        }
    }

    private void setChartProperties(LineChart lineChart) {
        // Animates the Y values in over 2500 ms.
        lineChart.animateY(2500);
        lineChart.setNoDataText(getResources().getString(R.string.no_chart_data));
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(true);
        lineChart.setDescription(null);
        lineChart.setDrawGridBackground(false);
        lineChart.setPinchZoom(false);
        lineChart.setTouchEnabled(false);
        lineChart.setDoubleTapToZoomEnabled(false);
        SetChartXAxisProperties(lineChart.getXAxis());
        SetChartYAxisLeftProperties(lineChart.getAxisLeft());
        SetChartYAxisRightProperties(lineChart.getAxisRight());
        SetChartLegendProperties(lineChart.getLegend());
        lineChart.setEnabled(true);
        lineChart.setScaleYEnabled(false);
        lineChart.setScaleXEnabled(true);
        lineChart.invalidate();
    }

    private void SetChartXAxisProperties(final XAxis xAxis) {
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setLabelRotationAngle(45f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Chart x values are taken as seconds and turned into milliseconds for formatting;
                // e.g. 90f becomes 90000.
                return CalendarHelper.parseTimestamp((long) (value * 1000));
            }
        });
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
    }

    private void SetChartYAxisLeftProperties(final YAxis yAxis) {
        yAxis.setDrawAxisLine(false);
        // Pins the left axis to start at zero, whatever the data.
        yAxis.setAxisMinimum(0f);
    }

    private void SetChartYAxisRightProperties(final YAxis yAxis) {
        yAxis.setEnabled(false);
    }

    private void SetChartLegendProperties(final Legend legend) {
        legend.setEnabled(false);
    }
}
