/*
 * Static binding adapters that data binding calls when a layout sets one of these attributes on a
 * chart or a HeartRateZoneChartView. Each adapter forwards the bound value to a single chart
 * setting. The hide flags are inverted because the chart API takes enabled or draw flags.
 */
package fit.uptivo.uptivocommon.utils.chart;

import androidx.databinding.BindingAdapter;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Description;

/**
 * Binding adapters for chart attributes set in layouts.
 */
public final class ChartDatabindingHelper {

    private ChartDatabindingHelper() {
    }

    @BindingAdapter("hideLegend")
    public static void hideLegend(Chart<?> chart, boolean hide) {
        // hideLegend accepts any Chart, while the axis, scale and listener adapters here only
        // match a LineChart in a layout.
        chart.getLegend().setEnabled(!hide);
    }

    @BindingAdapter("description")
    public static void setDescription(LineChart chart, Description description) {
        chart.setDescription(description);
    }

    @BindingAdapter("onSelectValue")
    public static void onSelectValue(LineChart chart, OnValueSelectedListener listener) {
        // Pairs with OnValueSelectedListener, which posts the selected entry on the event bus.
        chart.setOnChartValueSelectedListener(listener);
    }

    @BindingAdapter("enableXScale")
    public static void enableXScale(LineChart chart, boolean enable) {
        chart.setScaleXEnabled(enable);
    }

    @BindingAdapter("enableYScale")
    public static void enableYScale(LineChart chart, boolean enable) {
        chart.setScaleYEnabled(enable);
    }

    /**
     * Hides the grid lines drawn at the axes' values.
     */
    @BindingAdapter("hideValuesLine")
    public static void hideValuesLine(LineChart chart, boolean hide) {
        // The X, left and right axes are all set, so one attribute hides or shows every grid line
        // of the chart.
        chart.getXAxis().setDrawGridLines(!hide);
        chart.getAxisLeft().setDrawGridLines(!hide);
        chart.getAxisRight().setDrawGridLines(!hide);
    }

    @BindingAdapter("hideXAxis")
    public static void hideXAxis(LineChart chart, boolean hide) {
        chart.getXAxis().setEnabled(!hide);
    }

    @BindingAdapter("hideYAxis")
    public static void hideYAxis(LineChart chart, boolean hide) {
        chart.getAxisLeft().setEnabled(!hide);
        // Both Y axes change together, so this attribute never leaves only one side of the chart
        // hidden.
        chart.getAxisRight().setEnabled(!hide);
    }

    @BindingAdapter("percentageShare")
    public static void setPercentageShare(HeartRateZoneChartView view, int percentageShare) {
        view.setPercentageShare(percentageShare);
    }

    @BindingAdapter("zoneColor")
    public static void setZoneColor(HeartRateZoneChartView view, int zoneColor) {
        view.setZoneColor(zoneColor);
    }
}
