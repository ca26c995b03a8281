/*
 * Stand-in for the Google Maps SDK (com.google.android.gms.maps), whose map needs Google Play
 * services, which this host lacks: a plain map holding what the app draws on it, with only the
 * members the app calls.
 */
package com.google.android.gms.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.Polyline;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment showing a map. Its map is ready once its view exists; then each callback asked for
 * with getMapAsync is told it on the main thread, also those asked for before.
 */
public class SupportMapFragment extends Fragment {
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private final List<OnMapReadyCallback> waiting = new ArrayList<>();
    private GoogleMap map;

    public SupportMapFragment() {
    }

    public static SupportMapFragment newInstance(GoogleMapOptions options) {
        // The options are dropped, unlike the Maps SDK, whose fragment is created with them.
        return new SupportMapFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        MapView view = new MapView(inflater.getContext());
        map = new GoogleMap(view);
        view.map = map;
        for (OnMapReadyCallback callback : waiting) {
            tell(callback);
        }
        waiting.clear();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        map = null;
    }

    public void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            waiting.add(callback);
        } else {
            tell(callback);
        }
    }

    private void tell(OnMapReadyCallback callback) {
        GoogleMap ready = map;
        mainThread.post(() -> callback.onMapReady(ready));
    }

    /**
     * Draws the lines and markers fitted into the view, on a plain background.
     */
    private static final class MapView extends View {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private GoogleMap map;

        MapView(Context context) {
            super(context);
            setBackgroundColor(Color.rgb(232, 234, 237));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            List<LatLng> points = new ArrayList<>();
            for (Polyline polyline : map.polylines()) {
                points.addAll(polyline.getPoints());
            }
            for (Marker marker : map.markers()) {
                points.add(marker.getPosition());
            }
            if (points.isEmpty()) {
                return;
            }
            double south = Double.MAX_VALUE;
            double north = -Double.MAX_VALUE;
            double west = Double.MAX_VALUE;
            double east = -Double.MAX_VALUE;
            for (LatLng point : points) {
                south = Math.min(south, point.latitude);
                north = Math.max(north, point.latitude);
                west = Math.min(west, point.longitude);
                east = Math.max(east, point.longitude);
            }
            float margin = 16 * getResources().getDisplayMetrics().density;
            // The points are fitted with one scale for latitude and longitude, ignoring the
            // camera, unlike the Maps SDK, which uses a Mercator projection seen through the
            // camera.
            double scale = Math.min((getWidth() - 2 * margin) / Math.max(east - west, 1e-9),
                    (getHeight() - 2 * margin) / Math.max(north - south, 1e-9));
            for (Polyline polyline : map.polylines()) {
                paint.setColor(polyline.getColor());
                paint.setStrokeWidth(polyline.getWidth());
                List<LatLng> line = polyline.getPoints();
                for (int i = 1; i < line.size(); i++) {
                    canvas.drawLine(x(line.get(i - 1), west, scale, margin), y(line.get(i - 1), north, scale, margin),
                            x(line.get(i), west, scale, margin), y(line.get(i), north, scale, margin), paint);
                }
            }
            paint.setColor(Color.RED);
            for (Marker marker : map.markers()) {
                // Every marker is drawn as the same red dot, unlike the Maps SDK, which draws a
                // pin icon.
                canvas.drawCircle(x(marker.getPosition(), west, scale, margin), y(marker.getPosition(), north, scale, margin), margin / 2, paint);
            }
        }

        private static float x(LatLng point, double west, double scale, float margin) {
            return (float) (margin + (point.longitude - west) * scale);
        }

        private static float y(LatLng point, double north, double scale, float margin) {
            return (float) (margin + (north - point.latitude) * scale);
        }
    }
}
