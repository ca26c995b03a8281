/*
 * Immutable event holding one training type, fixed at construction and returned unchanged by the
 * getter.
 */
package fit.uptivo.uptivocommon.model.events;

import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;

/**
 * The training type chosen for the next or the recovered training.
 */
public class ChangeTrainingTypeEvent {

    private final TrainingTypeEnum trainingType;

    public ChangeTrainingTypeEvent(TrainingTypeEnum trainingType) {
        // No null check, so a null type passes through to subscribers.
        this.trainingType = trainingType;
    }

    public TrainingTypeEnum getTrainingType() {
        return trainingType;
    }
}
