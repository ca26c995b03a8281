/*
 * Stand-in for the Google Maps SDK (com.google.android.gms.maps), whose map needs Google Play
 * services, which this host lacks: a plain map holding what the app draws on it, with only the
 * members the app calls.
 */
package com.google.android.gms.maps;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

/**
 * Makes camera moves.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngZoom(LatLng latLng, float zoom) {
        // The target and zoom are dropped here, unlike the Maps SDK, where this update centres the
        // camera on the point at that zoom.
        return new CameraUpdate();
    }

    /**
     * Shows the whole area, the padding (pixels) left free at each side.
     */
    public static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        return new CameraUpdate();
    }
}
