/*
 * Stand-in for the Google Maps SDK (com.google.android.gms.maps), whose map needs Google Play
 * services, which this host lacks: a plain map holding what the app draws on it, with only the
 * members the app calls.
 */
package com.google.android.gms.maps;

/**
 * Settings a map fragment is created with; the plain map is the same with any.
 */
public final class GoogleMapOptions {

    public GoogleMapOptions() {
    }

    public GoogleMapOptions liteMode(boolean enabled) {
        return this;
    }

    public GoogleMapOptions mapToolbarEnabled(boolean enabled) {
        return this;
    }
}
