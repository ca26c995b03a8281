/*
 * Keeps a sliding window of at most four Location fixes and records the highest speed worked out
 * across the windows. shift appends until the window is full, then computes speed over the full
 * window before dropping the oldest fix. getSpeed computes on demand only while no nonzero speed
 * has been recorded.
 */
package fit.uptivo.uptivocommon.model;

import android.location.Location;

import fit.uptivo.uptivocore.util.LocationHelper;

import java.util.ArrayList;

public class LocationWithSpeedData {

    final int MAX_LENGTH = 4;
    private static final float MAX_SPEED = 400;
    private static final double KM_PER_HOUR_FACTOR = (3600d);
    private ArrayList<Location> locations;
    private double speed =0d;


    public LocationWithSpeedData(Location location) {
        locations = new ArrayList<>();
        this.locations.add(location);
    }

    public void shift(Location location) {

        // No speed is computed until four fixes are held.
        if(locations.size() < MAX_LENGTH) {
            locations.add(location);
            return;
        }

        calculateSpeed();
        locations.remove(0);
        locations = new ArrayList<>(locations);
        locations.add(location);

    }

    private void calculateSpeed() {

        Location firstLocation = locations.get(0);
        long milliseconds = locations.get(locations.size() - 1).getTime() - firstLocation.getTime();
        double mm = 0d;
        int i = 0;
        while (i < locations.size() - 1) {
            mm += LocationHelper.calculateDistance(locations.get(i), locations.get(++i));
        }
        // Summed distance times 3600 divided by elapsed milliseconds; if distances are in metres,
        // 1000 m over 3,600,000 ms gives 1 km/h.
        double result = mm * KM_PER_HOUR_FACTOR / milliseconds;
        // Values over 400, negative values and Infinity from zero elapsed time become 0. A 0/0 NaN
        // passes through, fails the comparison below and leaves speed unchanged.
        result = result > MAX_SPEED || result < 0 ? 0 : result;
        // Only ever raises speed, so it holds the maximum seen.
        if(speed < result){
            speed = result;
        }
    }

    public double getSpeed() {
        // With one fix, the first and last fixes are the same, so distance and time are both 0,
        // the result is NaN and speed stays 0.
        if(speed == 0) {
            calculateSpeed();
        }
        return speed;
    }
}
