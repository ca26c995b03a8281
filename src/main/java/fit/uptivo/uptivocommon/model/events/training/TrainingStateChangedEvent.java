/*
 * Static factories build each training state-change event behind the ITrainingStateChangedEvent
 * interface. Each factory picks the concrete type for its change. Start variants return
 * TrainingStartedEvent, recovery returns TrainingRecoveredEvent, and the end returns
 * TrainingEndedState. Only pause, resume and cancel return this class, which carries nothing but
 * the change value.
 */
package fit.uptivo.uptivocommon.model.events.training;

import fit.uptivo.uptivocommon.model.enums.TrainingStateChange;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;

import java.util.Date;

public class TrainingStateChangedEvent implements ITrainingStateChangedEvent {

    private final TrainingStateChange change;

    /**
     * Private, so instances of this class exist only through the Paused, Resumed and Cancel
     * factories.
     */
    private TrainingStateChangedEvent(TrainingStateChange change){
        this.change = change;
    }

    public static ITrainingStateChangedEvent Started(TrainingTypeEnum trainingType){
        return new TrainingStartedEvent(TrainingStateChange.STARTED, trainingType);
    }

    /**
     * Passes false explicitly, so getVoiceEnabled on the result gives FALSE rather than the null
     * that Started yields.
     */
    public static ITrainingStateChangedEvent StartedWithoutVoice(TrainingTypeEnum trainingType){
        return new TrainingStartedEvent(TrainingStateChange.STARTED, trainingType, false);
    }

    /**
     * Marks the start as remote-controlled, so getIsRemoteControlled returns true, and records the
     * club id given.
     */
    public static ITrainingStateChangedEvent RemoteStarted(TrainingTypeEnum trainingType, Integer clubId){
        return new TrainingStartedEvent(TrainingStateChange.STARTED, trainingType, true, clubId);
    }

    /**
     * The data string is handed unchanged to TrainingRecoveredEvent with the RECOVERED change.
     */
    public static ITrainingStateChangedEvent Recovered(String data){
        return new TrainingRecoveredEvent(TrainingStateChange.RECOVERED, data);
    }

    public static ITrainingStateChangedEvent Paused(){
        return new TrainingStateChangedEvent(TrainingStateChange.PAUSED);
    }

    public static ITrainingStateChangedEvent Resumed(){
        return new TrainingStateChangedEvent(TrainingStateChange.RESUMED);
    }

    public static ITrainingStateChangedEvent Cancel(){
        return new TrainingStateChangedEvent(TrainingStateChange.CANCEL);
    }

    /**
     * Ended is the only factory that carries a timestamp; it passes it to TrainingEndedState.
     */
    public static ITrainingStateChangedEvent Ended(Date endDate){
        return new TrainingEndedState(TrainingStateChange.ENDED, endDate);
    }

    @Override
    public TrainingStateChange getChange(){
        return change;
    }
}
