/*
 * Immutable snapshot of a running training built only through the static Create factory, which
 * passes all eleven values unchanged to the private constructor. Every getter returns its field as
 * stored; the zone times array is shared by reference, so changing it after posting changes what
 * subscribers see.
 */
package fit.uptivo.uptivocommon.model.events.training;

import fit.uptivo.uptivocommon.model.enums.TrainingStateChange;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;

/**
 * Snapshot of the running training, posted on every tick and on recovery, cancel and end. The
 * duration is in milliseconds. Only the recovery snapshot carries per-zone times; the others pass
 * null.
 */
public class TrainingDataChangedEvent {

    private final int trainingId;
    private final TrainingZoneEnum trainingZone;
    /**
     * Milliseconds since the training start; 90000 means 1 minute 30 seconds.
     */
    private final long duration;
    /**
     * Held by reference, not copied; it may be null, so callers of getZoneTimes need a null check.
     */
    private final long[] zoneTimes;
    private final double calories;
    private final int bpm;
    /**
     * Share of the maximum heart rate in whole percent, for example 160 bpm against a 200 maximum
     * gives 80.
     */
    private final int percentage;
    private final double upps;
    /**
     * Boxed Integer, so it may be null.
     */
    private final Integer userId;
    /**
     * Tells subscribers whether GPS tracking applies to this training.
     */
    private final boolean enableGPS;
    private final TrainingStateChange currentState;

    /**
     * Private, so instances come only from Create.
     */
    private TrainingDataChangedEvent(int trainingId, TrainingZoneEnum trainingZone, long duration, long[] zoneTimes,
                                     double calories, int bpm, int percentage, double upps, Integer userId,
                                     boolean enableGPS, TrainingStateChange currentState) {
        this.trainingId = trainingId;
        this.trainingZone = trainingZone;
        this.duration = duration;
        this.zoneTimes = zoneTimes;
        this.calories = calories;
        this.bpm = bpm;
        this.percentage = percentage;
        this.upps = upps;
        this.userId = userId;
        this.enableGPS = enableGPS;
        this.currentState = currentState;
    }

    public static TrainingDataChangedEvent Create(int trainingId, TrainingZoneEnum trainingZone, long duration, long[] zoneTimes,
                                                  double calories, int bpm, int percentage, double upps, Integer userId,
                                                  boolean enableGPS, TrainingStateChange currentState) {
        return new TrainingDataChangedEvent(trainingId, trainingZone, duration, zoneTimes, calories, bpm, percentage,
                upps, userId, enableGPS, currentState);
    }

    public int getTrainingId() {
        return trainingId;
    }

    public TrainingZoneEnum getTrainingZone() {
        return trainingZone;
    }

    public long getDuration() {
        return duration;
    }

    /**
     * Returns the stored array itself, so a subscriber that writes to it changes it for every
     * other subscriber.
     */
    public long[] getZoneTimes() {
        return zoneTimes;
    }

    public double getCalories() {
        return calories;
    }

    public int getBpm() {
        return bpm;
    }

    public int getPercentage() {
        return percentage;
    }

    public double getUpps() {
        return upps;
    }

    public boolean isEnableGPS() {
        return enableGPS;
    }

    public TrainingStateChange getCurrentState() {
        return currentState;
    }
}
