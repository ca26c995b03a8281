/*
 * Holds a Google map that has at most one "current position" marker at a time and sets how the map
 * looks. `setMarkerAtPosition` and the map-click listener share the inherited
 * `markerCurrentPosition` field. Each removes the old marker before drawing a new one with
 * `drawCurrentPosition`.
 */
package fit.uptivo.uptivoapp.components.mapSummaryFullScreen.map;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;

import fit.uptivo.uptivocommon.model.ILocationData;
import fit.uptivo.uptivocommon.providers.googleMap.MapManager;

import java.util.List;

public class MapFullScreenGoogleMapManager extends MapManager {

    public MapFullScreenGoogleMapManager(List<? extends ILocationData> fullScreenMapModels) {
        super(fullScreenMapModels);
    }

    @Override
    public void onMapReady(GoogleMap map) {
        super.onMapReady(map);
    }

    /**
     * Moves the current-position marker to the point the user tapped on the map.
     */
    private class OnSelectPosition implements GoogleMap.OnMapClickListener {

        @Override
        public void onMapClick(LatLng latLng) {
            if(markerCurrentPosition != null)
                markerCurrentPosition.remove();
            markerCurrentPosition = drawCurrentPosition(latLng);

        }
    }

    /**
     * Removing the old marker first keeps a single marker on the map. If it were not removed, each
     * call would leave another marker behind.
     */
    public void setMarkerAtPosition(LatLng position) {
        if(markerCurrentPosition != null)
            markerCurrentPosition.remove();
        markerCurrentPosition = drawCurrentPosition(position);
    }

    private void setOnMapSelectedListener() {
        map.setOnMapClickListener(new OnSelectPosition());
    }

    /**
     * Called by the parent `MapManager` to apply UI settings: zoom buttons on, compass off, normal
     * map type.
     */
    @Override
    protected void setGuiProperties() {
        map.getUiSettings().setZoomControlsEnabled(true);
        map.getUiSettings().setCompassEnabled(false);
        map.setMapType(GoogleMap.MAP_TYPE_NORMAL);
    }
}
