/*
 * Training-state event for recovery, pairing the change value with the identifier string of the
 * training to resume.
 */
package fit.uptivo.uptivocommon.model.events.training;

import fit.uptivo.uptivocommon.model.enums.TrainingStateChange;

/**
 * Training-recovery event carrying the alternate id of the unfinished training to resume.
 */
public class TrainingRecoveredEvent implements ITrainingStateChangedEvent {

    private final TrainingStateChange change;
    /**
     * A String id rather than the numeric training id, set once and returned unchanged.
     */
    private final String alternateId;

    public TrainingRecoveredEvent(TrainingStateChange change, String alternateId) {
        this.change = change;
        this.alternateId = alternateId;
    }

    @Override
    public TrainingStateChange getChange() {
        return change;
    }

    public String getAlternateId() {
        return alternateId;
    }
}
