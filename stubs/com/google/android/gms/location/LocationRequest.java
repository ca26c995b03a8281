/*
 * Stand-in for Play services' fused location (com.google.android.gms.location), which needs Google
 * Play services on the device and can't be had here: the fixes come from Android's own
 * LocationManager (its GPS provider), where a test feeds them through Robolectric's shadow. Only
 * the members the app uses.
 */
package com.google.android.gms.location;

/**
 * How often and how precisely updates are wanted. The GPS provider serves every priority.
 */
public final class LocationRequest {
    public static final int PRIORITY_HIGH_ACCURACY = 100;

    private long interval = 60 * 60 * 1000;
    private float smallestDisplacement;

    private LocationRequest() {
    }

    public static LocationRequest create() {
        return new LocationRequest();
    }

    public LocationRequest setInterval(long millis) {
        interval = millis;
        return this;
    }

    public long getInterval() {
        return interval;
    }

    /** Updates come as the GPS provider gives them; a fastest interval changes nothing here. */
    public LocationRequest setFastestInterval(long millis) {
        return this;
    }

    public LocationRequest setPriority(int priority) {
        return this;
    }

    public LocationRequest setSmallestDisplacement(float meters) {
        smallestDisplacement = meters;
        return this;
    }

    public float getSmallestDisplacement() {
        return smallestDisplacement;
    }
}
