/*
 * Training-state event for the end of a training, pairing the change value with the end time.
 */
package fit.uptivo.uptivocommon.model.events.training;

import fit.uptivo.uptivocommon.model.enums.TrainingStateChange;

import java.util.Date;

/**
 * Training-end event carrying the moment the training ended.
 */
public class TrainingEndedState implements ITrainingStateChangedEvent {

    private final TrainingStateChange change;
    /**
     * A java.util.Date held by reference, so the getter returns the same mutable object.
     */
    private final Date endDate;

    public TrainingEndedState(TrainingStateChange change, Date endDate) {
        this.change = change;
        this.endDate = endDate;
    }

    @Override
    public TrainingStateChange getChange() {
        return change;
    }

    public Date getEndDate() {
        return endDate;
    }
}
