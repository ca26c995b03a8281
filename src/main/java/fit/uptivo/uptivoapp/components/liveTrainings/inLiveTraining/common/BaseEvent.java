package fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.common;

/**
 * What every kind of meeting event listener is, so the callback singletons can share BaseCallback.
 */
public interface BaseEvent {
}
