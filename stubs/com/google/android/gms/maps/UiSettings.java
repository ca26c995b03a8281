/*
 * Stand-in for the Google Maps SDK (com.google.android.gms.maps), whose map needs Google Play
 * services, which this host lacks: a plain map holding what the app draws on it, with only the
 * members the app calls.
 */
package com.google.android.gms.maps;

/**
 * The map's own controls and gestures. The plain map draws no toolbar, compass or zoom buttons
 * and has no gestures; it keeps whether zoom buttons were asked for.
 */
public final class UiSettings {
    private boolean zoomControlsEnabled;

    UiSettings() {
    }

    public void setMapToolbarEnabled(boolean enabled) {
    }

    public void setCompassEnabled(boolean enabled) {
    }

    public void setZoomGesturesEnabled(boolean enabled) {
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public boolean isZoomControlsEnabled() {
        return zoomControlsEnabled;
    }
}
