/*
 * Geometry and unit helpers for tracked positions. Distances between points come from Android's
 * Location on the WGS84 ellipsoid, and a path length sums those legs. Speed and pace convert
 * between distance, duration and time per unit, using the hour and kilometre constants so results
 * match the units in the class comment.
 */
package fit.uptivo.uptivocore.util;

import android.location.Location;

import com.google.android.gms.maps.model.LatLng;

import java.util.List;

/**
 * Distances are in metres, durations in milliseconds and speeds in distance units per hour (km/h
 * for metres turned into kilometres). Pace is in milliseconds per distance unit of the speed it
 * came from.
 */
public class LocationHelper {
    private static final double MILLIS_PER_HOUR = 3600000d;
    private static final double METERS_PER_KILOMETER = 1000d;

    private LocationHelper() {
    }

    /**
     * Exact double comparison, so points that differ only by rounding count as different.
     */
    public static boolean compareLatLng(LatLng first, LatLng second) {
        return first.latitude == second.latitude && first.longitude == second.longitude;
    }

    /**
     * Time needed for one distance unit at the given speed. For example, 10 km/h gives 360 000 ms
     * (6 minutes) per km. A speed of zero or below gives 0.
     */
    public static long getPaceFromSpeed(double speed) {
        if (speed <= 0) {
            return 0;
        }

        // Rounded to whole milliseconds: 7 km/h gives 3600000 / 7 = 514285.7, so 514286.
        return Math.round(MILLIS_PER_HOUR / speed);
    }

    public static double calculateDistance(LatLng start, LatLng end) {
        float[] results = new float[1];
        // distanceBetween writes the distance in metres into results[0]; a longer array would also
        // receive bearings.
        Location.distanceBetween(start.latitude, start.longitude, end.latitude, end.longitude, results);
        return results[0];
    }

    public static double calculateDistance(Location start, Location end) {
        return start.distanceTo(end);
    }

    /**
     * Length of the path through the positions in list order. Fewer than two positions give 0.
     */
    public static double getDistance(List<LatLng> positions) {
        double distance = 0;
        for (int i = 1; i < positions.size(); i++) {
            // Each leg joins neighbouring entries, so points A, B and C give AB + BC.
            distance += calculateDistance(positions.get(i - 1), positions.get(i));
        }

        return distance;
    }

    /**
     * Average speed in km/h. For example, 5000 m in 1 800 000 ms (30 minutes) gives 10. A duration
     * of zero or below gives 0.
     */
    public static Double calculateSpeed(double distanceInMeters, long durationInMillis) {
        if (durationInMillis <= 0) {
            return 0d;
        }

        // For example, 3000 m in 900000 ms is 3 km over 0.25 h, which gives 12.
        return (distanceInMeters / METERS_PER_KILOMETER) / (durationInMillis / MILLIS_PER_HOUR);
    }

    public static LatLng getLatLngFromLocation(Location location) {
        return new LatLng(location.getLatitude(), location.getLongitude());
    }

    /**
     * Compares coordinates only; time, accuracy and altitude are ignored.
     */
    public static boolean isTheSameLocation(Location first, Location second) {
        return first.getLatitude() == second.getLatitude() && first.getLongitude() == second.getLongitude();
    }
}
