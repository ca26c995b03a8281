/*
 * An immutable pair of altitude and time, set by the constructor and read through getters.
 */
package fit.uptivo.uptivocommon.model;

/**
 * One altitude sample for the altitude chart. The time is in seconds from the training start.
 */
public class AltitudeData {
    private final double altitude;
    private final long time;

    /**
     * No validation is done, so any value, including a negative altitude, is stored as given.
     */
    public AltitudeData(double altitude, long time) {
        this.altitude = altitude;
        this.time = time;
    }

    public double getAltitude() {
        return altitude;
    }

    public long getTime() {
        return time;
    }
}
