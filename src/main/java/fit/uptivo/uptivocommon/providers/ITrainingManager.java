/*
 * Lets a training manager react to training state changes. The base manager updates its own state
 * first and then calls the matching on hook once. resetTraining is separate and only restarts the
 * running clock.
 */
package fit.uptivo.uptivocommon.providers;

import java.util.Date;

/**
 * Hooks of a training manager. BaseTrainingManager calls the on... methods from its
 * training-state subscriber, one per state change, after it has updated its own state.
 */
public interface ITrainingManager {

    /**
     * Restarts the running clock: start date now, elapsed duration zero.
     */
    void resetTraining();

    void onStartTraining();

    /**
     * @param trainingAlternateId alternate id of the stored, unfinished training to carry on with
     */
    void onRecoverTraining(String trainingAlternateId);

    void onPauseTraining();

    void onResumeTraining();

    /**
     * Receives the end time of the training as given by the caller, which can differ from the
     * current time.
     */
    void onEndedTraining(Date endDate);

    void onCancelTraining();
}
