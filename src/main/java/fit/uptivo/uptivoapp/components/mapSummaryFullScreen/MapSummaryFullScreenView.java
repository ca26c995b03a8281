/*
 * Full-screen activity that shows a training route on a Google map together with heart-rate and
 * altitude line charts, with data supplied by MapSummaryFullScreenViewModel. It is subscribed to
 * the default EventBus from onCreate until onDestroy. When the view model posts MapDataReadyEvent,
 * InitMap looks up the map fragment and gives it the view model's map callback. MapReadyEvent adds
 * zoom buttons and wakes a thread waiting on the fragment. OnValueSelectEvent moves the highlight
 * in both charts to the entry nearest the selected x, so a point picked in one chart also shows in
 * the other.
 */
package fit.uptivo.uptivoapp.components.mapSummaryFullScreen;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.google.android.gms.maps.SupportMapFragment;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.databinding.PopupMapSummaryBinding;
import fit.uptivo.uptivocommon.model.events.MapDataReadyEvent;
import fit.uptivo.uptivocommon.model.events.MapReadyEvent;
import fit.uptivo.uptivocommon.model.events.OnValueSelectEvent;
import fit.uptivo.uptivocommon.providers.googleMap.MapViewHelper;
import fit.uptivo.uptivocore.view.activity.BaseView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MapSummaryFullScreenView extends BaseView<PopupMapSummaryBinding, MapSummaryFullScreenViewModel> {

    /**
     * Null until InitMap runs; it is also the monitor used in OnMapReady.
     */
    private SupportMapFragment _map;

    public MapSummaryFullScreenView() {
        super(R.layout.popup_map_summary);
    }

    /**
     * _map must already have been set by InitMap, because it is used as a lock here. notify may
     * only be called while holding the fragment's monitor, which is why the synchronized block is
     * needed.
     */
    @Subscribe
    public synchronized void OnMapReady(MapReadyEvent event) {
        if (event.isCreated()) {
            MapViewHelper.GenerateZoomButtons(_map);
        }
        synchronized (_map) {
            _map.notify();
        }
    }

    @Subscribe
    public synchronized void OnMapDataReady(MapDataReadyEvent event) {
        InitMap();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registering here lets the three @Subscribe methods receive posts until onDestroy
        // unregisters. The chart setup that follows enables touch and clicks so values can be
        // selected, removes the description, sets the heart-rate axis minimum to 40, and zeroes
        // the viewport offsets so each plot fills its view.
        EventBus.getDefault().register(this);

        ((PopupMapSummaryBinding)_dataBinding).lineHeartrateChart.setTouchEnabled(true);
        ((PopupMapSummaryBinding)_dataBinding).lineHeartrateChart.setClickable(true);
        ((PopupMapSummaryBinding)_dataBinding).lineHeartrateChart.setEnabled(true);
        ((PopupMapSummaryBinding)_dataBinding).lineHeartrateChart.setDescription(null);
        ((PopupMapSummaryBinding)_dataBinding).lineHeartrateChart.getAxisLeft().setAxisMinimum(40);
        ((PopupMapSummaryBinding)_dataBinding).lineHeartrateChart.setViewPortOffsets(0, 0, 0, 0);

        ((PopupMapSummaryBinding)_dataBinding).lineAltitudeChart.setTouchEnabled(true);
        ((PopupMapSummaryBinding)_dataBinding).lineAltitudeChart.setClickable(true);
        ((PopupMapSummaryBinding)_dataBinding).lineAltitudeChart.setEnabled(true);
        ((PopupMapSummaryBinding)_dataBinding).lineAltitudeChart.setDescription(null);
        ((PopupMapSummaryBinding)_dataBinding).lineAltitudeChart.setViewPortOffsets(0, 0, 0, 0);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // The null check is needed because the activity may have no action bar.
        ActionBar actionBar = getSupportActionBar();
        if(null != actionBar) {
            actionBar.hide();
        }

        // Hides the status bar, which together with the hidden action bar gives a full-screen map.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    @Override
    protected void onDestroy() {
        // Unregisters before super.onDestroy so that no event is delivered to an activity that is
        // being destroyed.
        EventBus.getDefault().unregister(this);

        super.onDestroy();
    }

    @Override
    protected void initViewModels() {
        _viewModel = new MapSummaryFullScreenViewModel();
    }

    private void InitMap(){
        // Returns null if the layout has no fragment with R.id.map; in that case the map is never
        // loaded.
        _map = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (_map != null) {
            // The view model creates its map manager before it posts MapDataReadyEvent, so getMap
            // returns it here rather than null.
            _map.getMapAsync(_viewModel.getMap());
        }
    }

    //EventBus Subscriptions
    @Subscribe
    public void onOnValueSelectEvent(OnValueSelectEvent event) {
        float selectedX = event.getEntry().getX();

        // 0 stands for "nothing highlighted". As a result, a selection at x = 0 on a chart with no
        // highlight counts as already shown, and that chart is skipped.
        float currentHighlightX = 0;
        if(null != ((PopupMapSummaryBinding)_dataBinding).lineAltitudeChart.getHighlighted() && ((PopupMapSummaryBinding)_dataBinding).lineAltitudeChart.getHighlighted().length > 0) {
            currentHighlightX = ((PopupMapSummaryBinding)_dataBinding).lineAltitudeChart.getHighlighted()[0].getX();
        }

        // Skips the chart whose highlight already sits at the selected x, usually the chart that
        // raised the selection. Passing false to highlightValue means no new selection callback is
        // fired, so the two charts do not keep triggering each other.
        if(currentHighlightX != selectedX) {
            LineData lineData = ((PopupMapSummaryBinding)_dataBinding).lineAltitudeChart.getLineData();
            if (lineData != null) {
                for (int i = 0; i < lineData.getDataSetCount(); i++) {
                    ILineDataSet dataSet = lineData.getDataSetByIndex(i);
                    if (dataSet.getEntryCount() == 0) {
                        continue;
                    }

                    Entry firstEntry = dataSet.getEntryForIndex(0);
                    Entry lastEntry = dataSet.getEntryForIndex(dataSet.getEntryCount() - 1);

                    // Only a data set whose x range covers selectedX is used. For example, with
                    // sets spanning 0–120 and 130–300, a selectedX of 125 matches neither set and
                    // nothing is highlighted.
                    if (selectedX >= firstEntry.getX() && selectedX <= lastEntry.getX()) {
                        // CLOSEST picks the nearest x. For entries at 10 and 15, a selected 12
                        // resolves to 10.
                        Entry closestEntry = dataSet.getEntryForXValue(selectedX, 0, DataSet.Rounding.CLOSEST);
                        if (closestEntry != null) {
                            // The arguments are the entry's x, the data set index i, and stack
                            // index 0.
                            Highlight highlight = new Highlight(closestEntry.getX(), i, 0);
                            ((PopupMapSummaryBinding)_dataBinding).lineAltitudeChart.highlightValue(highlight, false);
                            // break leaves only the altitude loop, so the heart-rate chart below
                            // is still updated.
                            break;
                        }
                    }
                }
            }
        }

        float currentHeartHighlightX = 0;
        if(null != ((PopupMapSummaryBinding)_dataBinding).lineHeartrateChart.getHighlighted() && ((PopupMapSummaryBinding)_dataBinding).lineHeartrateChart.getHighlighted().length > 0) {
            currentHeartHighlightX = ((PopupMapSummaryBinding)_dataBinding).lineHeartrateChart.getHighlighted()[0].getX();
        }

        if(currentHeartHighlightX != selectedX) {
            LineData lineData = ((PopupMapSummaryBinding)_dataBinding).lineHeartrateChart.getLineData();
            if (lineData != null) {
                for (int i = 0; i < lineData.getDataSetCount(); i++) {
                    ILineDataSet dataSet = lineData.getDataSetByIndex(i);
                    if (dataSet.getEntryCount() == 0) {
                        continue;
                    }

                    Entry firstEntry = dataSet.getEntryForIndex(0);
                    Entry lastEntry = dataSet.getEntryForIndex(dataSet.getEntryCount() - 1);

                    if (selectedX >= firstEntry.getX() && selectedX <= lastEntry.getX()) {
                        Entry closestEntry = dataSet.getEntryForXValue(selectedX, 0, DataSet.Rounding.CLOSEST);
                        if (closestEntry != null) {
                            Highlight highlight = new Highlight(closestEntry.getX(), i, 0);
                            ((PopupMapSummaryBinding)_dataBinding).lineHeartrateChart.highlightValue(highlight, false);
                            // return ends the whole handler, because this is the last chart.
                            return;
                        }
                    }
                }
            }
        }
    }
}
