/*
 * Holds static setup helpers for map fragments and cannot be instantiated.
 */
package fit.uptivo.uptivocommon.providers.googleMap;

import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.UiSettings;

/**
 * Map view settings shared by the map screens.
 */
public class MapViewHelper {

    /**
     * Private, so the class serves only as a holder for its static helpers.
     */
    private MapViewHelper() {
    }

    /**
     * Shows the map's own zoom-in and zoom-out buttons and keeps pinch zoom on. The map is asked
     * for asynchronously, so this may be called before the map is ready.
     */
    public static void GenerateZoomButtons(SupportMapFragment mapFragment) {
        // The settings are applied in this callback once the map is ready, not when this method
        // returns.
        mapFragment.getMapAsync(googleMap -> {
            UiSettings uiSettings = googleMap.getUiSettings();
            uiSettings.setZoomControlsEnabled(true);
            uiSettings.setZoomGesturesEnabled(true);
        });
    }
}
