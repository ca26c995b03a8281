/*
 * Shows the user's fitness rating history as a line chart, along with a gauge that is styled like
 * the one on the result screen. onCreate registers the activity with EventBus and sets up the
 * tinted image, the toolbar, the refresh colors, the gauge and the chart with date labels on its x
 * axis. onStart clears the chart and asks the view model to query fitness test data. The answer
 * arrives as a FitnessRatingsEvent, whose handler stores the ratings in the view model and redraws
 * the chart on the UI thread. Unregistering in onDestroy pairs with the registration in onCreate,
 * so events are received for the whole life of the activity, including while it is stopped.
 */
package fit.uptivo.uptivoapp.components.fitnessTest;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.github.anastr.speedviewlib.SpeedView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.ContentFitnessTestBinding;
import fit.uptivo.uptivoapp.databinding.FitnessTestViewBinding;
import fit.uptivo.uptivocommon.model.events.FitnessRatingsEvent;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class FitnessTestView extends BaseViewWithToolbar<FitnessTestViewBinding, FitnessTestViewModel> {

    public FitnessTestView() {
        super(R.layout.fitness_test_view);
    }

    private ContentFitnessTestBinding getContentBinding() {
        return _dataBinding.appBar.content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // EventBus throws if the same instance is registered twice, so registration happens once
        // here and is undone only in onDestroy.
        EventBus.getDefault().register(this);
        super.onCreate(savedInstanceState);

        LineChart fitnessTestRatingLineChart = getContentBinding().fitnessTestRatingChart;
        SpeedView fitnessTestRatingSpeedView = getContentBinding().fitnessTestRatingSpeedView;
        ImageView fitnessTestImage = getContentBinding().fitnessTestImage;
        SwipeRefreshLayout fitnessTestSwipeRefreshLayout = getContentBinding().fitnessTestSwipeRefreshLayout;

        Drawable img = fitnessTestImage.getDrawable();
        // mutate() gives this drawable its own state, so the color filter does not tint other
        // views that use the same drawable resource.
        Drawable res = img.mutate();
        // SRC_IN keeps the image's shape and replaces its colors with the given ARGB value.
        res.setColorFilter(-5000269, PorterDuff.Mode.SRC_IN);
        fitnessTestImage.setImageDrawable(res);

        ActionBar actionBar = this.getSupportActionBar();
        // getSupportActionBar can return null when the activity has no action bar, in which case
        // the up-navigation setup is skipped.
        if (actionBar != null) {
            actionBar.setDisplayShowHomeEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setHomeButtonEnabled(true);
            actionBar.setTitle(R.string.fitness_test);
        }

        fitnessTestSwipeRefreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.accent_color, null));

        fitnessTestRatingSpeedView.setMarkColor(Color.TRANSPARENT);
        // The range and ticks come from the same view model methods as on the result screen, so
        // the two gauges show the same scale.
        fitnessTestRatingSpeedView.setMinMaxSpeed(_viewModel.getScaleMin(), _viewModel.getScaleMax());
        fitnessTestRatingSpeedView.setTicks(_viewModel.getThresholds());
        fitnessTestRatingSpeedView.setMediumSpeedColor(ResourcesCompat.getColor(getResources(), R.color.fourthZone, null));
        fitnessTestRatingSpeedView.setLowSpeedColor(ResourcesCompat.getColor(getResources(), R.color.end, null));
        fitnessTestRatingSpeedView.setHighSpeedColor(ResourcesCompat.getColor(getResources(), R.color.resume, null));
        fitnessTestRatingSpeedView.setLowSpeedPercent(_viewModel.lowThreshold());
        fitnessTestRatingSpeedView.setMediumSpeedPercent(_viewModel.mediumThreshold());
        fitnessTestRatingSpeedView.setCenterCircleColor(Color.TRANSPARENT);
        fitnessTestRatingSpeedView.setSpeedTextTypeface(ResourcesCompat.getFont(this, R.font.nasalization_rg));
        fitnessTestRatingSpeedView.setUnit("");
        fitnessTestRatingSpeedView.setUnitUnderSpeedText(true);
        // integer format
        fitnessTestRatingSpeedView.setSpeedTextFormat(0);

        // This text shows whenever the chart holds no data, which includes the time between
        // clear() in onStart and the arrival of the ratings event.
        fitnessTestRatingLineChart.setNoDataText(this.getResources().getString(R.string.no_chart_data));
        fitnessTestRatingLineChart.setDragEnabled(true);
        fitnessTestRatingLineChart.setScaleEnabled(true);
        fitnessTestRatingLineChart.setDescription(null);
        fitnessTestRatingLineChart.setDrawGridBackground(false);
        fitnessTestRatingLineChart.setPinchZoom(false);
        fitnessTestRatingLineChart.setTouchEnabled(true);
        fitnessTestRatingLineChart.setDoubleTapToZoomEnabled(false);
        fitnessTestRatingLineChart.setEnabled(true);
        // Only horizontal zoom is enabled, so the user can stretch the time axis while the rating
        // axis keeps its scale.
        fitnessTestRatingLineChart.setScaleYEnabled(false);
        fitnessTestRatingLineChart.setScaleXEnabled(true);

        XAxis xAxis = fitnessTestRatingLineChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawAxisLine(false);
        xAxis.setDrawGridLines(false);
        xAxis.setLabelRotationAngle(45f);
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Each x value is treated as a timestamp: the float is cast to long and turned
                // into a date label by CalendarHelper.
                return CalendarHelper.parseTimestampDate((long) value);
            }
        });

        YAxis leftAxis = fitnessTestRatingLineChart.getAxisLeft();
        leftAxis.setDrawGridLines(true);
        leftAxis.setDrawAxisLine(false);

        YAxis rightAxis = fitnessTestRatingLineChart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend legend = fitnessTestRatingLineChart.getLegend();
        legend.setEnabled(false);

        fitnessTestRatingLineChart.invalidate();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Clearing before the query keeps the previous data off screen until fresh ratings arrive.
        getContentBinding().fitnessTestRatingChart.clear();

        _viewModel.queryFitnessTestData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViewModels() {
        _viewModel = new FitnessTestViewModel();
    }

    @Subscribe
    public void onFitnessRatingsEvent(FitnessRatingsEvent e) {
        _viewModel.setFitnessRatingChartData(e.getFitnessRatings());
        refreshView();
    }

    private void refreshView() {
        // Chart changes have to happen on the UI thread, so they are posted through the activity
        // held by ContextProvider.
        ContextProvider.getInstance().getActivity().runOnUiThread(() -> {
            getContentBinding().fitnessTestRatingChart.clear();
            getContentBinding().fitnessTestRatingChart.setData(_viewModel.getFitnessRatingChartData());
            // invalidate() is what makes the chart redraw with the new data set.
            getContentBinding().fitnessTestRatingChart.invalidate();
        });
    }

}
