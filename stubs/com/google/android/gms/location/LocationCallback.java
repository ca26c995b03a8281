/*
 * Stand-in for Play services' fused location (com.google.android.gms.location), which needs Google
 * Play services on the device and can't be had here: the fixes come from Android's own
 * LocationManager (its GPS provider), where a test feeds them through Robolectric's shadow. Only
 * the members the app uses.
 */
package com.google.android.gms.location;

/**
 * Receives the location results of requested updates.
 */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
