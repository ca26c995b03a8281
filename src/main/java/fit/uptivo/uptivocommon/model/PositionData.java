/*
 * Bundles a map coordinate with its time offset and altitude in final fields set once by the
 * constructor; nothing here checks or converts the values.
 */
package fit.uptivo.uptivocommon.model;

import com.google.android.gms.maps.model.LatLng;

/**
 * One recorded position. The time is in seconds from the training start.
 */
public class PositionData {
    /**
     * Held by reference; the Maps library's LatLng is itself immutable.
     */
    private final LatLng latLng;
    private final long time;
    private final double altitude;

    public PositionData(LatLng latLng, long time, double altitude) {
        this.latLng = latLng;
        this.time = time;
        this.altitude = altitude;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public long getTime() {
        return time;
    }

    public double getAltitude() {
        return altitude;
    }
}
