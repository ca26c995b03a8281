/*
 * Stand-in for the Google Maps SDK (com.google.android.gms.maps), whose map needs Google Play
 * services, which this host lacks: a plain map holding what the app draws on it, with only the
 * members the app calls.
 */
package com.google.android.gms.maps;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a map fragment: its controls, the lines and markers drawn on it, and the listeners of
 * taps and of its loading. Callbacks come on the main thread.
 *
 * Tests see what is drawn through standInPolylines and standInMarkers, and tap the map at a point
 * with standInTap.
 */
public final class GoogleMap {
    public static final int MAP_TYPE_NORMAL = 1;

    /**
     * Told the point of a tap on the map.
     */
    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    /**
     * Told once the map is drawn.
     */
    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    /**
     * Told the end of a camera animation.
     */
    public interface CancelableCallback {
        void onFinish();

        void onCancel();
    }

    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final UiSettings uiSettings = new UiSettings();
    private final List<Polyline> polylines = new ArrayList<>();
    private final List<Marker> markers = new ArrayList<>();
    private final View view;
    private OnMapClickListener onMapClickListener;

    GoogleMap(View view) {
        this.view = view;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * One kind of map here.
     */
    public void setMapType(int type) {
    }

    /**
     * The view shows all that is drawn, wherever the camera points.
     */
    public void moveCamera(CameraUpdate update) {
    }

    /**
     * Done at once; the end is told on the main thread.
     */
    public void animateCamera(CameraUpdate update, int durationMs, CancelableCallback callback) {
        // Nothing animates and durationMs is ignored, unlike the Maps SDK, which moves the camera
        // over that time before it calls onFinish.
        moveCamera(update);
        if (callback != null) {
            mainThread.post(callback::onFinish);
        }
    }

    public void animateCamera(CameraUpdate update) {
        animateCamera(update, 0, null);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /**
     * The map counts as drawn once it is ready, so the callback comes on the main thread's next
     * turn.
     */
    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) {
            // The callback is posted whether or not anything has been drawn, unlike the Maps SDK,
            // which waits until the map has finished rendering.
            mainThread.post(callback::onMapLoaded);
        }
    }

    public Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = new Polyline(options, polylines::remove);
        polylines.add(polyline);
        view.invalidate();
        return polyline;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options.getPosition(), markers::remove);
        markers.add(marker);
        view.invalidate();
        return marker;
    }

    /**
     * Removes every line and marker.
     */
    public void clear() {
        polylines.clear();
        markers.clear();
        view.invalidate();
    }

    List<Polyline> polylines() {
        return polylines;
    }

    List<Marker> markers() {
        return markers;
    }

    /**
     * The lines drawn now, oldest first.
     */
    public List<Polyline> standInPolylines() {
        return new ArrayList<>(polylines);
    }

    /**
     * The markers shown now, oldest first.
     */
    public List<Marker> standInMarkers() {
        return new ArrayList<>(markers);
    }

    /**
     * A tap on the map at the point, told to the click listener.
     */
    public void standInTap(LatLng point) {
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(point);
        }
    }
}
