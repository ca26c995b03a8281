/*
 * Names training state transitions and maps each to the TrainingState it leads to, so several
 * changes share one state: STARTED, RECOVERED and RESUMED all report running, while NOT_STARTED,
 * ENDED and CANCEL report not running.
 */
package fit.uptivo.uptivocommon.model.enums;

public enum TrainingStateChange {
    NOT_STARTED(TrainingState.NOT_RUNNING),
    STARTED(TrainingState.RUNNING),
    RECOVERED(TrainingState.RUNNING),
    PAUSED(TrainingState.PAUSED),
    RESUMED(TrainingState.RUNNING),
    ENDED(TrainingState.NOT_RUNNING),
    CANCEL(TrainingState.NOT_RUNNING),;

    final TrainingState trainingState;

    TrainingStateChange(TrainingState trainingState) {
        this.trainingState = trainingState;
    }

    public boolean isRunning() {
        return trainingState == TrainingState.RUNNING;
    }

    public boolean isPaused() {
        return trainingState == TrainingState.PAUSED;
    }

    public TrainingState getTrainingState() {
        return trainingState;
    }
}
