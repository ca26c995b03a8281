/*
 * Immutable event carrying a daily step total and a cadence.
 */
package fit.uptivo.uptivocommon.model.events;

/**
 * Step count of the day and current step cadence reported by a sensor.
 */
public class StepCadenceChangeEvent {

    /**
     * Counts steps since the start of the day, so it grows through the day rather than resetting
     * per reading.
     */
    private final int intraDaySteps;
    private final int cadence;

    public StepCadenceChangeEvent(int intraDaySteps, int cadence) {
        this.intraDaySteps = intraDaySteps;
        this.cadence = cadence;
    }

    public int getIntraDaySteps() {
        return intraDaySteps;
    }

    public int getCadence() {
        return cadence;
    }
}
