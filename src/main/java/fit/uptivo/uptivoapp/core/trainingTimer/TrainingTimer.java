/*
 * Data for one timed interval, with its duration in milliseconds.
 */
package fit.uptivo.uptivoapp.core.trainingTimer;

public class TrainingTimer {
    public Long duration;
    public TimerTypeEnum type;
    public String round;
    public String exercise;
    public boolean isLastTimer;
}
