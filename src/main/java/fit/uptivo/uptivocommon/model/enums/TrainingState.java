/*
 * Three recording states: stopped, recording, or paused.
 */
package fit.uptivo.uptivocommon.model.enums;

/**
 * Whether a training is being recorded. Each TrainingStateChange leaves the training in one of
 * these states.
 */
public enum TrainingState {
    NOT_RUNNING,
    RUNNING,
    PAUSED
}
