/*
 * Fragment for the journal summary map tab. It shows either a placeholder with no GPS data or a
 * lite-mode Google map whose drawing is handed to the view model's MapManager. The fragment
 * listens on the default EventBus from onCreate until onDestroy. Each ChangeTrainingEvent redraws
 * the tab and, when the event asks for it, makes the view model refetch. The view model posts such
 * an event itself after each load, so the tab is redrawn once its asynchronous data arrives.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab.tabs.map;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.res.ResourcesCompat;

import com.google.android.gms.maps.GoogleMapOptions;
import com.google.android.gms.maps.SupportMapFragment;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.databinding.ContentMapTabBinding;
import fit.uptivo.uptivocommon.model.events.ChangeTrainingEvent;
import fit.uptivo.uptivocore.view.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MapTab extends BaseFragment<MapTabViewModel, ContentMapTabBinding> {

    public MapTab() { super(R.layout.content_map_tab); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registration is tied to onCreate and onDestroy, not to the view, so events can arrive
        // while no view exists; refreshView guards against that case.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        _currentView = super.onCreateView(inflater, container, savedInstanceState);

        if (_currentView != null) {
            _dataBinding.mapTabSwipeRefreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.accent_color, null));
        }

        // Sets the tab's visibility from the data the view model holds now. Later loads update it
        // through onChangeTrainingEvent.
        refreshView();

        return _currentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void initViewModel() {
        _viewModel = new MapTabViewModel();
    }

    @Subscribe
    public void onChangeTrainingEvent(ChangeTrainingEvent event) {
        // Events posted by the view model after a load carry false, so they only redraw. Without
        // this check, every such event would start another fetch.
        if (event.getInvalidateData()) {
            _viewModel.refreshData();
        }
        refreshView();
    }

    private void refreshView() {
        // Events that arrive before onCreateView has produced a view are ignored. That view's own
        // refreshView call draws the tab later.
        if(_currentView == null) { return; }

        if (_viewModel.getLocationDataIsNotAvailable()) {
            _currentView.findViewById(R.id.WithoutGPSData).setVisibility(View.VISIBLE);
            _currentView.findViewById(R.id.GPSData).setVisibility(View.GONE);
        } else {
            _currentView.findViewById(R.id.WithoutGPSData).setVisibility(View.GONE);
            _currentView.findViewById(R.id.GPSData).setVisibility(View.VISIBLE);

            this.InitMap();
        }
    }

    private void InitMap() {

        if (_viewModel.getLocationDataIsNotAvailable()) { return; }

        GoogleMapOptions options = new GoogleMapOptions();
        options.mapToolbarEnabled(false);
        options.liteMode(true);
        SupportMapFragment mapFragment = SupportMapFragment.newInstance(options);
        // A new map fragment replaces the old one on every refresh. commitAllowingStateLoss lets
        // this run even when an event arrives after the state has been saved, which a plain commit
        // would reject with an exception.
        getChildFragmentManager().beginTransaction().replace(R.id.training_map, mapFragment).commitAllowingStateLoss();
        // The map callback is whichever MapManager the view model holds now, so it must be read
        // after any reload has swapped the manager.
        mapFragment.getMapAsync(_viewModel.getMap());

    }
}
