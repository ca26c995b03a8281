/*
 * Common type for training state events, exposing only the change value that subscribers switch on
 * before casting to the concrete class.
 */
package fit.uptivo.uptivocommon.model.events.training;

import fit.uptivo.uptivocommon.model.enums.TrainingStateChange;

/**
 * Posted on every training state change. Subscribers take the concrete type from the change:
 * STARTED comes as TrainingStartedEvent, RECOVERED as TrainingRecoveredEvent and ENDED as
 * TrainingEndedState.
 */
public interface ITrainingStateChangedEvent {
    TrainingStateChange getChange();
}
