/*
 * Run states of the training timer, published by the timer manager.
 */
package fit.uptivo.uptivoapp.core.trainingTimer;

public enum TimerStatusEnum {
    STOPPED,
    RUNNING,
    PAUSED
}
