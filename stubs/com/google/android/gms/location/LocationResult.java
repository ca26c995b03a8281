/*
 * Stand-in for Play services' fused location (com.google.android.gms.location), which needs Google
 * Play services on the device and can't be had here: the fixes come from Android's own
 * LocationManager (its GPS provider), where a test feeds them through Robolectric's shadow. Only
 * the members the app uses.
 */
package com.google.android.gms.location;

import android.location.Location;

import java.util.ArrayList;
import java.util.List;

/**
 * Fixes delivered together, oldest first.
 */
public final class LocationResult {
    private final List<Location> locations;

    private LocationResult(List<Location> locations) {
        this.locations = locations;
    }

    public static LocationResult create(List<Location> locations) {
        return new LocationResult(new ArrayList<>(locations));
    }

    /** The newest fix, or null when there is none. */
    public Location getLastLocation() {
        return locations.isEmpty() ? null : locations.get(locations.size() - 1);
    }
}
