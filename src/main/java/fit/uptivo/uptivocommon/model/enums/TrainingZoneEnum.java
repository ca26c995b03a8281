/*
 * Splits heart rate into training zones, each with a heart-rate threshold, display color, id,
 * heart-rate factor and trainer and personal Upps-per-minute values. Two static maps index the
 * zones by id and by current threshold; of(int) classifies a rate through the threshold map, and
 * setHeartRate changes a zone's threshold at runtime and rebuilds that map. Because thresholds
 * live in the shared enum constants, a change made by one caller affects every later
 * classification in the process.
 */
package fit.uptivo.uptivocommon.model.enums;

import android.graphics.Color;
import android.util.ArrayMap;

import java.util.Map;
import java.util.Set;

public enum TrainingZoneEnum {
    NO_TRAINING(90, "No Training", Color.argb(255, 175, 171, 171), 0, 0, 0.5d, 0, 0),
    MINIMUM_EFFORT(108, "Minimum effort", Color.argb(255, 157, 195, 230), 95, 1, 0.6d, 1, 1),
    WEIGHT_CONTROL(126, "Weight Control", Color.argb(255, 0, 153, 204), 114, 2, 0.7d, 3, 2),
    AEROBIC(144, "Aerobic", Color.argb(255, 0, 153, 0), 133, 3, 0.8d, 6, 4),
    ANAEROBIC(162, "Anaerobic", Color.argb(255, 253, 128, 3), 152, 4, 0.9d, 8, 6),
    MAXIMUM_EFFORT(180, "Maximum Effort", Color.argb(255, 210, 0, 0), 171, 5, 1.0d, 8, 6),
    NO_ZONE(0, "No zone", Color.argb(255, 175, 171, 171), 0, 6, 0d , 0, 0),;

    private static final Map<Integer, TrainingZoneEnum> id = new ArrayMap<>(TrainingZoneEnum.values().length);
    /**
     * Not final because reloadBpmMap replaces it; NO_TRAINING and NO_ZONE both start at 0, so key
     * 0 holds only NO_ZONE, the later one put.
     */
    private static Map<Integer, TrainingZoneEnum> bpm = new ArrayMap<>(TrainingZoneEnum.values().length);

    private int defaultValues;
    private final String zoneName;
    private final int color;
    private int heartRate;
    private final int zoneId;
    private double heartRateFactor;
    private final double trainerUppsPerMinute;
    private final double personalUppsPerMinute;

    static {
        // ArrayMap keeps keys sorted by hash and an Integer hashes to its own value, so bpm keys
        // iterate in ascending order (0, 95, 114, 133, 152, 171 by default), which closest relies
        // on.
        for (TrainingZoneEnum trainingZone : TrainingZoneEnum.values()) {
            bpm.put(trainingZone.heartRate, trainingZone);
        }

        for (TrainingZoneEnum trainingZone : TrainingZoneEnum.values()) {
            id.put(trainingZone.zoneId, trainingZone);
        }
    }

    TrainingZoneEnum(int defaultValues, String zoneName, int color, int heartRate, int zoneId, double heartRateFactor, double trainerUppsPerMinute, double personalUppsPerMinute) {
        this.defaultValues = defaultValues;
        this.zoneName = zoneName;
        this.color = color;
        this.heartRate = heartRate;
        this.zoneId = zoneId;
        this.heartRateFactor = heartRateFactor;
        this.trainerUppsPerMinute = trainerUppsPerMinute;
        this.personalUppsPerMinute = personalUppsPerMinute;
    }

    public static TrainingZoneEnum of(int heartRate) {
        if (heartRate == NO_ZONE.getHeartRate()) {
            return NO_ZONE;
        }

        // Checked before the lookup: with the default 171, every rate from 171 up is
        // MAXIMUM_EFFORT.
        if (heartRate >= MAXIMUM_EFFORT.getHeartRate()) {
            return MAXIMUM_EFFORT;
        }

        // With the default threshold of 0 only negative rates reach this branch, since 0 itself
        // already returned NO_ZONE.
        if (heartRate < NO_TRAINING.getHeartRate()) {
            return NO_TRAINING;
        }

        // Between the thresholds, e.g. 120: closest yields 133, so the result is AEROBIC, the zone
        // whose threshold is the next one at or above the rate.
        return bpm.get(closest(heartRate, bpm.keySet()));
    }

    /**
     * Returns null for an id outside 0 to 6, so callers have to check the result.
     */
    public static TrainingZoneEnum get(int id) {
        return TrainingZoneEnum.id.get(id);
    }

    // Walks the keys from the top down and returns the last one that was not below the given value
    private static int closest(int of, Set<Integer> in) {
        Object[] convertedSetElements = in.toArray();
        int result = TrainingZoneEnum.MAXIMUM_EFFORT.heartRate;
        for (int i = convertedSetElements.length - 1; i > 0; i--)
        {
            if ((Integer) convertedSetElements[i] < of)
            {
                return result;
            }
            result = (Integer) convertedSetElements[i];
        }
        return result;
    }

    @Override
    public String toString() {
        return zoneName;
    }

    public int getColor() {
        return color;
    }

    public int getDefaultValues() {
        return defaultValues;
    }

    public int getHeartRate() {
        return heartRate;
    }

    /**
     * Changes shared state on the constant, so every later call to of sees the new threshold; the
     * id map is untouched, and zones that end up with equal thresholds share one bpm key, the
     * later constant winning.
     */
    public void setHeartRate(int heartRate) {
        this.heartRate = heartRate;
        reloadBpmMap();
    }

    public int getZoneId() {
        return zoneId;
    }

    private void reloadBpmMap() {
        bpm = new ArrayMap<>(TrainingZoneEnum.values().length);
        for (TrainingZoneEnum zone : TrainingZoneEnum.values()) {
            bpm.put(zone.heartRate, zone);
        }
    }

    public double getHeartRateFactor() {
        return heartRateFactor;
    }

    public double getPersonalUppsPerMinute() {
        return personalUppsPerMinute;
    }

    public double getTrainerUppsPerMinute() {
        return trainerUppsPerMinute;
    }
}
