/*
 * Builds the spoken training message for sessions with distance data. parseDataToSpeech sends
 * ENDED to a summary of duration, average pace, average speed, heart rate and calories. Any other
 * state gets an in-progress update of distance, elapsed time, pace and current heart rate. Speed
 * is converted to the user's unit system, and labels are chosen by comparing that system with
 * "Metric". Resources come from the application at construction time.
 */
package fit.uptivo.uptivocommon.model.voice;

import android.content.res.Resources;

import fit.uptivo.uptivocommon.R;
import fit.uptivo.uptivocommon.model.dto.IAthleteDTO;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.enums.TrainingStateChange;
import fit.uptivo.uptivocommon.utils.UnitsConverter;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.util.LocationHelper;

import java.util.Locale;

import org.joda.time.Duration;

public class TrainingWithGpsVoiceData implements ITrainingVoiceData {

    private int distance;
    private long duration;
    /**
     * Pace in milliseconds as read by Duration; used only by the in-progress message, since the
     * summary recomputes pace from avgSpeed.
     */
    private long pace;
    private int currentHr;
    private int avgHr;
    private double avgSpeed;
    private int calories;
    private TrainingStateChange stateChange;
    /**
     * Compared with "Metric" exactly; any other value selects the imperial strings, and null makes
     * both messages throw NullPointerException.
     */
    private String userUnitSystem;
    private int maxHr;
    /**
     * Divisor for the percentage getters; zero throws ArithmeticException.
     */
    private int maxHrThreshold;
    private Resources resources;

    public int getAvgHr() {
        return avgHr;
    }

    public int getMaxHrPercentage() {
        // Truncating integer division, rounded afterwards: 175 bpm with a threshold of 190 gives
        // 17500 / 190 = 92.
        return Math.round(maxHr * 100 / maxHrThreshold);
    }

    public int getCurrentHrPercentage() {
        return Math.round(currentHr * 100 / maxHrThreshold);
    }

    public int getAvgHrPercentage() {
        return Math.round(avgHr * 100 / maxHrThreshold);
    }

    public TrainingWithGpsVoiceData(int distance, long duration, long pace, int currentHr, int avgHr,
                                    double avgSpeed, int calories, int maxHr, int maxHrThreshold, TrainingStateChange stateChange, String units) {
        this.distance = distance;
        this.duration = duration;
        this.pace = pace;
        this.currentHr = currentHr;
        this.avgHr = avgHr;
        this.avgSpeed = avgSpeed;
        this.calories = calories;
        this.stateChange = stateChange;
        this.userUnitSystem = units;
        this.maxHr = maxHr;
        this.maxHrThreshold = maxHrThreshold;
        this.resources = ContextProvider.getInstance().getApplication().getResources();
    }

    /**
     * Summary for a finished training: speed is derived from total distance and gross duration,
     * and pace from that speed. Current heart rate is 0, the getZone5Bpm value is the threshold,
     * and the units come from the athlete.
     */
    public TrainingWithGpsVoiceData(Training training, IAthleteDTO user) {
        this(training.getDistance().intValue(),
                training.getGrossDurationLong(),
                LocationHelper.getPaceFromSpeed(LocationHelper.calculateSpeed(training.getDistance().intValue(), training.getGrossDurationLong())),
                0,
                training.getAvgBpm().intValue(),
                LocationHelper.calculateSpeed(training.getDistance().intValue(), training.getGrossDurationLong()),
                training.getCaloriesTotal().intValue(),
                training.getMaxBpm().intValue(),
                training.getZone5Bpm().intValue(),
                TrainingStateChange.ENDED,
                user.getUnitsSystem());
    }

    @Override
    public String parseDataToSpeech() {
        return stateChange == TrainingStateChange.ENDED ? onEnd() : duringTraining();
    }

    private String onEnd() {
        Duration duration = new Duration(this.duration);
        Duration avgPace;
        // Converts first and then derives pace from the converted speed, so the spoken pace is
        // computed from the converted value, not from the pace field.
        double averageSpeed = UnitsConverter.convertSpeedInUserUnitSystem(avgSpeed);
        int speedStringId = userUnitSystem.equals("Metric") ? R.string.speed_km : R.string.speed_mile;

        avgPace = new Duration(LocationHelper.getPaceFromSpeed(averageSpeed));

        String hours = resources.getQuantityString(R.plurals.time_hours, (int) duration.getStandardHours(),
                (int) duration.getStandardHours());
        String minutes = resources.getQuantityString(R.plurals.time_minutes, (int) CalendarHelper.calculateMinutes(duration),
                (int) CalendarHelper.calculateMinutes(duration));
        String seconds = resources.getQuantityString(R.plurals.time_seconds, (int) CalendarHelper.calculateSeconds(duration),
                (int) CalendarHelper.calculateSeconds(duration));
        String pace = resources.getQuantityString(R.plurals.time_minutes, (int) CalendarHelper.calculateMinutes(avgPace),
                (int) CalendarHelper.calculateMinutes(avgPace));
        String paceSeconds = resources.getQuantityString(R.plurals.time_seconds, (int) CalendarHelper.calculateSeconds(avgPace),
                (int) CalendarHelper.calculateSeconds(avgPace));
        // Formats averageSpeed into the unit-specific speed string chosen above before it is
        // placed in the summary.
        String avgSpeedString = resources.getString(speedStringId, averageSpeed);

        // Eleven arguments, in the order the with-GPS end template expects; Locale.ENGLISH governs
        // how the numbers are formatted.
        return String.format(Locale.ENGLISH,
                resources.getString(R.string.ended_training_with_gps),
                hours, minutes, seconds, pace, paceSeconds, avgSpeedString,
                maxHr, getMaxHrPercentage(), avgHr, getAvgHrPercentage(), calories);
    }

    private String duringTraining() {
        final int minDistanceToChangeRemainingDistance = 2;
        Duration duration = new Duration(this.duration);
        // Below 2 distance units the pace slots carry the elapsed time instead: with distance 1
        // both read the duration, with distance 3 they read the pace field. This line still reads
        // the field pace, which the local pace on the next line then shadows.
        long durationToShow = this.distance < minDistanceToChangeRemainingDistance ? this.duration : pace;
        Duration pace = new Duration(durationToShow);
        int distanceStringId = userUnitSystem.equals("Metric") ? R.plurals.distance_km_completed : R.plurals.distance_imperial_completed;

        String minutes = resources.getQuantityString(R.plurals.time_minutes, (int) CalendarHelper.calculateMinutes(duration),
                (int) CalendarHelper.calculateMinutes(duration));
        String seconds = resources.getQuantityString(R.plurals.time_seconds, (int) CalendarHelper.calculateSeconds(duration),
                (int) CalendarHelper.calculateSeconds(duration));
        String paceMinutes = resources.getQuantityString(R.plurals.time_minutes, (int) CalendarHelper.calculateMinutes(pace),
                (int) CalendarHelper.calculateMinutes(pace));
        String paceSeconds = resources.getQuantityString(R.plurals.time_seconds, (int) CalendarHelper.calculateSeconds(pace),
                (int) CalendarHelper.calculateSeconds(pace));
        // distance is both the plural selector and the spoken number, so it is stated in whole
        // units.
        String distance = resources.getQuantityString(distanceStringId, this.distance, this.distance);

        // Seven arguments in template order, ending with current heart rate and its percentage of
        // the threshold.
        return String.format(Locale.ENGLISH,
                resources.getString(R.string.during_training_with_gps),
                distance, minutes, seconds, paceMinutes, paceSeconds, currentHr, getCurrentHrPercentage());
    }

}
