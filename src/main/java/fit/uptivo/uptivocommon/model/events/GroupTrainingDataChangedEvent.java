/*
 * Immutable event built only through the static create factory, which forwards its three values
 * unchanged to the private constructor.
 */
package fit.uptivo.uptivocommon.model.events;

import fit.uptivo.uptivocommon.model.enums.TrainingStateChange;

/**
 * Snapshot of the running group training: its duration in milliseconds, the group training id and
 * the current state.
 */
public class GroupTrainingDataChangedEvent {

    /**
     * Milliseconds, held as a long since an int would overflow after about 24.8 days.
     */
    private final long duration;
    private final int groupTrainingId;
    /**
     * State of the group training at the moment the snapshot was taken.
     */
    private final TrainingStateChange currentState;

    /**
     * Private, so instances come only from create.
     */
    private GroupTrainingDataChangedEvent(long duration, int groupTrainingId, TrainingStateChange currentState) {
        this.duration = duration;
        this.groupTrainingId = groupTrainingId;
        this.currentState = currentState;
    }

    public static GroupTrainingDataChangedEvent create(long duration, int groupTrainingId, TrainingStateChange currentState) {
        return new GroupTrainingDataChangedEvent(duration, groupTrainingId, currentState);
    }
}
