/*
 * Shows a boxing training's punch, power, speed and time statistics as four pie charts plus bound
 * text, with BoxingTabViewModel doing the loading. The fragment listens on the default EventBus
 * for ChangeTrainingEvent. When an event asks to invalidate data, it has the view model refetch,
 * and in every case it redraws the four charts on the UI thread from the view model's current
 * PieData. Chart styling is applied once when the view is created, while redrawing happens on each
 * event.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.boxing;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.databinding.ContentBoxingTabBinding;
import fit.uptivo.uptivocommon.model.events.ChangeTrainingEvent;
import fit.uptivo.uptivocore.view.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BoxingTab extends BaseFragment<BoxingTabViewModel, ContentBoxingTabBinding> {
    public BoxingTab() {
        super(R.layout.content_boxing_tab);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration in onCreate pairs with unregistration in onDestroy, so the fragment stays
        // subscribed for its whole lifetime, not only while its view exists.
        EventBus.getDefault().register(this);

        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);

        if (view != null) {
            // Tints the pull-to-refresh spinner with the app accent colour.
            _dataBinding.boxingTabSwipeRefreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(),
                    R.color.accent_color, null));
        }

        setPieChartsProperties();

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViewModel() {
        _viewModel = new BoxingTabViewModel();
    }
    /**
     * The default thread mode delivers the event on whatever thread posted it, so refreshView
     * posts the chart work to the UI thread.
     */
    @Subscribe
    public void onChangeTrainingEvent(ChangeTrainingEvent event) {
        if (event.getInvalidateData()) {
            _viewModel.refreshData();
        }

        refreshView();
    }

    private void refreshView() {
        // Skipped when the fragment is no longer attached to an activity, since there is then no
        // activity to post the UI work to.
        FragmentActivity activity = getActivity();
        if(activity != null) {
            activity.runOnUiThread(() -> {
                // Each chart is cleared before new data is set and then invalidated so it redraws;
                // the same three steps repeat for all four charts.
                _dataBinding.punchesPieChart.clear();
                _dataBinding.punchesPieChart.setData(_viewModel.getPunchesData());
                _dataBinding.punchesPieChart.invalidate();

                _dataBinding.powerPieChart.clear();
                _dataBinding.powerPieChart.setData(_viewModel.getPowerData());
                _dataBinding.powerPieChart.invalidate();

                _dataBinding.speedPieChart.clear();
                _dataBinding.speedPieChart.setData(_viewModel.getSpeedData());
                _dataBinding.speedPieChart.invalidate();

                _dataBinding.timePieChart.clear();
                _dataBinding.timePieChart.setData(_viewModel.getTimeData());
                _dataBinding.timePieChart.invalidate();
            });
        }
    }

    private void setPieChartsProperties() {
        // All four charts get identical styling: touch is disabled so they are display-only, and
        // the hole and the transparent circle both use radius 30, so no transparent ring shows
        // beyond the hole.
        _dataBinding.punchesPieChart.setTouchEnabled(false);
        _dataBinding.punchesPieChart.setHoleRadius(30);
        _dataBinding.punchesPieChart.setTransparentCircleRadius(30);

        _dataBinding.powerPieChart.setTouchEnabled(false);
        _dataBinding.powerPieChart.setHoleRadius(30);
        _dataBinding.powerPieChart.setTransparentCircleRadius(30);

        _dataBinding.speedPieChart.setTouchEnabled(false);
        _dataBinding.speedPieChart.setHoleRadius(30);
        _dataBinding.speedPieChart.setTransparentCircleRadius(30);

        _dataBinding.timePieChart.setTouchEnabled(false);
        _dataBinding.timePieChart.setHoleRadius(30);
        _dataBinding.timePieChart.setTransparentCircleRadius(30);
    }
}
