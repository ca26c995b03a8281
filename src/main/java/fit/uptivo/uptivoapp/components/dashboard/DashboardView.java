/*
 * Dashboard screen inside the navigation menu shell. It creates its own view model and the
 * navigation view model, then in onCreate styles the pull-to-refresh spinner and the four charts
 * from the content binding so that the charts act as static displays without axes clutter or
 * gestures. On every resume it asks PopupManager to show its popups.
 */
package fit.uptivo.uptivoapp.components.dashboard;

import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.XAxis;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.navigation.NavigationViewModel;
import fit.uptivo.uptivoapp.core.PopupManager;
import fit.uptivo.uptivoapp.core.views.NavigationMenu;
import fit.uptivo.uptivoapp.databinding.ContentDashboardBinding;
import fit.uptivo.uptivoapp.databinding.DashboardViewBinding;

public class DashboardView extends NavigationMenu<DashboardViewBinding, DashboardViewModel> {

    public DashboardView() {
        super(R.layout.dashboard_view);
    }

    @Override
    protected void initViewModels() {
        // Both fields that the base class works with are filled here, each with a new instance
        // every time this runs.
        _viewModel = new DashboardViewModel();
        _navigationViewModel = new NavigationViewModel();
    }

    private ContentDashboardBinding getContentBinding() {
        // The charts sit two bindings deep, inside the app bar's included content layout, so they
        // are all reached through this helper.
        return _dataBinding.appBar.content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setTitle(R.string.dashboard);

        //get charts from binding
        PieChart zonePieChart = getContentBinding().zonePieChart;
        BarChart trainingBarChart = getContentBinding().trainingBarChart;
        LineChart calorieLineChart = getContentBinding().trainingCaloriesLineChart;
        LineChart uppsLineChart = getContentBinding().trainingUppsLineChart;

        //add colors to refresh layout
        getContentBinding().dashboardSwipeRefreshLayout
                .setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.accent_color, null));

        //format pieChart and disable its touch events
        zonePieChart.setHoleRadius(30f);
        // The hole and the transparent circle share a radius of 30, so no translucent ring shows
        // around the hole.
        zonePieChart.setTransparentCircleRadius(30f);

        zonePieChart.setTouchEnabled(false);

        //format barChart
        //disable right axis
        trainingBarChart.getAxisRight().setEnabled(false);
        // The minimum of 0 is still set on both hidden axes because a disabled axis still sets the
        // scale, so bars grow from zero rather than from the smallest value.
        trainingBarChart.getAxisRight().setAxisMinimum(0f);

        //disable left axis
        trainingBarChart.getAxisLeft().setEnabled(false);
        trainingBarChart.getAxisLeft().setAxisMinimum(0f);

        //disable scaling
        trainingBarChart.setPinchZoom(false);
        trainingBarChart.setDoubleTapToZoomEnabled(false);

        trainingBarChart.getXAxis().setPosition(XAxis.XAxisPosition.BOTTOM);
        trainingBarChart.getXAxis().setDrawGridLines(false);
        trainingBarChart.getXAxis().setDrawAxisLine(true);

        trainingBarChart.setHighlightFullBarEnabled(false);

        trainingBarChart.getXAxis().setDrawLabels(true);

        // With touch off, the bar chart ignores every gesture; the zoom flags above only matter if
        // touch is switched back on.
        trainingBarChart.setTouchEnabled(false);

        //disable side axis
        calorieLineChart.getAxisRight().setEnabled(false);
        calorieLineChart.getAxisLeft().setEnabled(false);

        //disable scaling
        calorieLineChart.setPinchZoom(false);
        calorieLineChart.setDoubleTapToZoomEnabled(false);

        //disable x axis
        calorieLineChart.getXAxis().setEnabled(false);
        // Both line charts get the same setup: no side axes, no x axis, no zoom and no touch, so
        // only the plotted line remains.
        calorieLineChart.setTouchEnabled(false);

        //disable side axis
        uppsLineChart.getAxisRight().setEnabled(false);
        uppsLineChart.getAxisLeft().setEnabled(false);

        //disable scaling
        uppsLineChart.setPinchZoom(false);
        uppsLineChart.setDoubleTapToZoomEnabled(false);

        //disable x axis
        uppsLineChart.getXAxis().setEnabled(false);
        uppsLineChart.setTouchEnabled(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, not only after creation, so popups also get a chance when the
        // user comes back from another screen.
        PopupManager.getInstance().showPopups();
    }
}
