/*
 * Turns heart-rate training figures into a localized sentence for speech output. parseDataToSpeech
 * picks the end-of-training summary when the state change is ENDED and the in-progress update
 * otherwise. Both fill string resources with plural-aware time phrases and the raw and percentage
 * heart-rate values. Resources are taken from the application at construction, so ContextProvider
 * must already hold the application then.
 */
package fit.uptivo.uptivocommon.model.voice;

import android.content.res.Resources;

import fit.uptivo.uptivocommon.R;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.enums.TrainingStateChange;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.Locale;

import org.joda.time.Duration;

public class TrainingVoiceData implements ITrainingVoiceData {

    private int calories;
    private int maxHr;
    private int currentHr;
    private int avgHr;
    /**
     * Elapsed time in milliseconds, the unit the Joda Duration(long) constructor reads.
     */
    private long duration;
    private TrainingStateChange stateChange;
    /**
     * Divisor for every percentage getter; a value of zero makes them throw ArithmeticException.
     */
    private int maxHrThreshold;
    private Resources resources;

    public TrainingVoiceData(int maxHrThreshold, int calories, int maxHr, int currentHr, int avgHr,
                             long duration, TrainingStateChange stateChange) {
        this.calories = calories;
        this.maxHr = maxHr;
        this.currentHr = currentHr;
        this.avgHr = avgHr;
        this.duration = duration;
        this.stateChange = stateChange;
        this.maxHrThreshold = maxHrThreshold;
        this.resources = ContextProvider.getInstance().getApplication().getResources();
    }

    /**
     * Builds an end-of-training summary: the getZone5Bpm value serves as the percentage threshold,
     * current heart rate is fixed at 0 and the state is ENDED.
     */
    public TrainingVoiceData(Training training) {
        this(training.getZone5Bpm().intValue(), training.getCaloriesTotal().intValue(), training.getMaxBpm().intValue(), 0,
                training.getAvgBpm().intValue(), training.getGrossDurationLong(), TrainingStateChange.ENDED);
    }

    public int getCalories() {
        return calories;
    }

    public int getMaxHr() {
        return maxHr;
    }

    public int getCurrentHr() {
        return currentHr;
    }

    public int getAvgHr() {
        return avgHr;
    }

    public int getMaxHrPercentage() {
        // Integer division runs before Math.round, so 150 bpm against a threshold of 190 gives
        // 15000 / 190 = 78.
        return Math.round(maxHr * 100 / maxHrThreshold);
    }

    public int getCurrentHrPercentage() {
        return Math.round(currentHr * 100 / maxHrThreshold);
    }

    public int getAvgHrPercentage() {
        return Math.round(avgHr * 100 / maxHrThreshold);
    }

    public long getDuration() {
        return duration;
    }

    @Override
    public String parseDataToSpeech() {
        return stateChange == TrainingStateChange.ENDED ? onEnd() : duringTraining();
    }

    private String onEnd() {
        Duration duration = new Duration(getDuration());
        String hours = resources.getQuantityString(R.plurals.time_hours, (int) duration.getStandardHours(),
                (int) duration.getStandardHours());
        String minutes = resources.getQuantityString(R.plurals.time_minutes, (int) CalendarHelper.calculateMinutes(duration),
                (int) CalendarHelper.calculateMinutes(duration));
        String seconds = resources.getQuantityString(R.plurals.time_seconds, (int) CalendarHelper.calculateSeconds(duration),
                (int) CalendarHelper.calculateSeconds(duration));

        // Locale.ENGLISH fixes number formatting while the template itself comes from localized
        // resources; the nine arguments must match the template's placeholders in order.
        return String.format(Locale.ENGLISH,
                resources.getString(R.string.ended_training_without_gps),
                hours, minutes, seconds, getMaxHr(), getMaxHrPercentage(), getAvgHr(), getAvgHrPercentage(),getCalories());
    }

    private String duringTraining() {
        Duration duration = new Duration(getDuration());
        // getQuantityString uses the minute count both to pick the plural form and as its format
        // argument.
        String minutes = resources.getQuantityString(R.plurals.time_minutes_completed, (int) CalendarHelper.calculateMinutes(duration),
                (int) CalendarHelper.calculateMinutes(duration));

        return String.format(Locale.ENGLISH,
                resources.getString(R.string.during_training_without_gps),
                minutes, getCurrentHr(), getCurrentHrPercentage(), getCalories());
    }
}
