/*
 * Stand-in for the Google Maps SDK (com.google.android.gms.maps), whose map needs Google Play
 * services, which this host lacks: a plain map holding what the app draws on it, with only the
 * members the app calls.
 */
package com.google.android.gms.maps.model;

import java.util.function.Consumer;

/**
 * A marker shown on a map.
 */
public class Marker {
    private final LatLng position;
    private final Consumer<Marker> onRemove;

    /**
     * Made by the map, which is told the removal.
     */
    public Marker(LatLng position, Consumer<Marker> onRemove) {
        this.position = position;
        this.onRemove = onRemove;
    }

    public LatLng getPosition() {
        return position;
    }

    public void remove() {
        onRemove.accept(this);
    }
}
