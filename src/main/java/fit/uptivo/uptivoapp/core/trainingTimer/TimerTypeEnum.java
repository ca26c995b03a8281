/*
 * Kinds of timed interval a training timer entry can represent.
 */
package fit.uptivo.uptivoapp.core.trainingTimer;

public enum TimerTypeEnum {
    REST,
    EXERCISE,
    WARMUP }
