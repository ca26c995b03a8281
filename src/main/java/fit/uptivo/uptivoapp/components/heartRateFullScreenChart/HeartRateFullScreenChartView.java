/*
 * Shows a training's heart rate over time on a full-screen line chart. The constructor gives
 * BaseView the layout, and onCreate sets up the bound chart's touch handling, axes and time
 * labels. onStart hides the action bar and the status bar. initViewModels creates the view model
 * that supplies the chart data and the text for the selected point.
 */
package fit.uptivo.uptivoapp.components.heartRateFullScreenChart;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.databinding.PopupHeartRateChartBinding;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.view.activity.BaseView;

/**
 * Full-screen heart-rate chart of one training, opened from the summary's heart and boxing tabs.
 * Touching the chart selects a point, whose heart rate and time the view model shows.
 */
public class HeartRateFullScreenChartView extends BaseView<PopupHeartRateChartBinding, HeartRateFullScreenChartViewModel> {

    public HeartRateFullScreenChartView() {
        super(R.layout.popup_heart_rate_chart);
    }

    /**
     * The heart-rate Y axis starts at 40, as in the summary's heart tab.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LineChart chart = _dataBinding.lineHeartrateChart;
        // Touch must stay enabled, because selecting a point is the only way the current heart
        // rate and time change.
        chart.setTouchEnabled(true);
        chart.setClickable(true);
        chart.setEnabled(true);
        chart.setNoDataText(getResources().getString(R.string.no_chart_data));
        chart.getAxisLeft().setAxisMinimum(40f);
        // Only the left axis shows bpm, so the right one is hidden to avoid drawing the scale
        // twice.
        chart.getAxisRight().setEnabled(false);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // X values are seconds; multiplying by 1000 gives milliseconds, e.g. 90f becomes
                // 90000.
                return CalendarHelper.parseTimestamp((long) (value * 1000));
            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the theme has no action bar, hence the check.
        if (null != actionBar) {
            actionBar.hide();
        }

        // Set in onStart so that full screen is applied again each time the activity becomes
        // visible.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    protected void initViewModels() {
        // Built directly rather than injected. Its constructor injects its own providers and
        // starts loading at once.
        _viewModel = new HeartRateFullScreenChartViewModel();
    }
}
