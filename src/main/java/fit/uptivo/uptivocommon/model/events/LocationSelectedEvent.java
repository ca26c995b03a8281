/*
 * Immutable event holding one Google Maps LatLng, fixed at construction.
 */
package fit.uptivo.uptivocommon.model.events;

import com.google.android.gms.maps.model.LatLng;

/**
 * A position picked on the full-screen map.
 */
public class LocationSelectedEvent {

    /**
     * Latitude and longitude in degrees, passed through unchanged.
     */
    private final LatLng location;

    public LocationSelectedEvent(LatLng location) {
        this.location = location;
    }

    public LatLng getLocation() {
        return location;
    }
}
