/*
 * Immutable record of the progress reached at the last spoken announcement, with the duration also
 * offered as a Joda-Time Duration.
 */
package fit.uptivo.uptivocommon.model.voice;

import org.joda.time.Duration;

import java.util.Date;

/**
 * What the training had reached at the last spoken announcement: when it was spoken, the distance
 * in meters, the training duration in milliseconds and the calories.
 */
public class LastTalkData {
    private final Date date;
    private final double distance;
    private final long currentDuration;
    private final double calories;

    public LastTalkData(Date date, double distance, long currentDuration, double calories) {
        this.date = date;
        this.distance = distance;
        this.currentDuration = currentDuration;
        this.calories = calories;
    }

    public double getDistance() {
        return distance;
    }

    public long getCurrentDuration() {
        return currentDuration;
    }

    /**
     * Wraps the stored milliseconds in a new Joda-Time Duration on each call, for example 90000
     * gives a duration of 1 minute 30 seconds.
     */
    public Duration getCurrentAsDuration() {
        return new Duration(currentDuration);
    }
}
