/*
 * Converts time spent in a training zone to points by multiplying the zone's per-minute rate by
 * the duration in minutes.
 */
package fit.uptivo.uptivocommon.utils;

import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;

/**
 * Points (UPPs) earned for time spent in a heart rate zone, at the zone's rate per minute.
 */
public final class UppsHelper {

    private static final double MILLIS_PER_MINUTE = 60_000d;

    private UppsHelper() {
    }

    /**
     * Points for a recorded training: the zone's trainer rate for the given milliseconds.
     */
    public static double CalculateTrainerUpps(TrainingZoneEnum zone, double duration) {
        // duration is in milliseconds: a rate of 4 per minute over 150000 ms gives 4 * 2.5 = 10.
        return zone.getTrainerUppsPerMinute() * duration / MILLIS_PER_MINUTE;
    }

    /**
     * Effort shown on the dashboard: the zone's personal rate for the given milliseconds.
     */
    public static float CalculateEffort(TrainingZoneEnum zone, long duration) {
        // The product is computed as a double and only the result is narrowed to float.
        return (float) (zone.getPersonalUppsPerMinute() * duration / MILLIS_PER_MINUTE);
    }
}
