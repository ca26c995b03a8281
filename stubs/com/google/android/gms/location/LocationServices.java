/*
 * Stand-in for Play services' fused location (com.google.android.gms.location), which needs Google
 * Play services on the device and can't be had here: the fixes come from Android's own
 * LocationManager (its GPS provider), where a test feeds them through Robolectric's shadow. Only
 * the members the app uses.
 */
package com.google.android.gms.location;

import android.content.Context;

/**
 * The entry point to the location APIs.
 */
public class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }
}
