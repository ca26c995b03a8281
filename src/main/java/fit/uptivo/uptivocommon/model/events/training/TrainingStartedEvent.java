/*
 * Immutable start-of-training event carrying the change kind, the training type, and optional
 * remote-control, club and voice data. Each constructor fills a different subset of these and
 * leaves the rest at fixed defaults. Callers tell the cases apart by reading the getters.
 */
package fit.uptivo.uptivocommon.model.events.training;

import fit.uptivo.uptivocommon.model.enums.TrainingStateChange;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;

public class TrainingStartedEvent implements ITrainingStateChangedEvent {

    private final Integer clubId;
    private final TrainingStateChange change;
    private final TrainingTypeEnum trainingTypeEnum;
    private final boolean isRemoteControlled;
    private final Boolean isVoiceEnabled;

    /**
     * Plain start: there is no club, it is not remote-controlled, and the voice setting stays
     * null, meaning it was never specified.
     */
    public TrainingStartedEvent(TrainingStateChange change, TrainingTypeEnum trainingTypeEnum){
        clubId = null;
        this.change = change;
        this.trainingTypeEnum = trainingTypeEnum;
        this.isRemoteControlled = false;
        this.isVoiceEnabled = null;
    }

    /**
     * The voice flag is boxed here, so getVoiceEnabled returns a non-null value only for events
     * built by this constructor.
     */
    public TrainingStartedEvent(TrainingStateChange change, TrainingTypeEnum trainingTypeEnum, boolean isVoiceEnabled){
        clubId = null;
        this.change = change;
        this.trainingTypeEnum = trainingTypeEnum;
        this.isRemoteControlled = false;
        this.isVoiceEnabled = isVoiceEnabled;
    }

    /**
     * Remote start: it carries the caller's club id and leaves the voice setting null.
     */
    public TrainingStartedEvent(TrainingStateChange change, TrainingTypeEnum trainingTypeEnum, boolean isRemoteControlled, Integer clubId){
        this.clubId = clubId;
        this.change = change;
        this.trainingTypeEnum = trainingTypeEnum;
        this.isRemoteControlled = isRemoteControlled;
        this.isVoiceEnabled = null;
    }

    public boolean getIsRemoteControlled(){ return isRemoteControlled;}

    /**
     * Null unless the voice-flag constructor was used, so unbox this only after a null check.
     */
    public Boolean getVoiceEnabled(){ return isVoiceEnabled;}

    @Override
    public TrainingStateChange getChange(){
        return change;
    }

    public TrainingTypeEnum getTrainingTypeEnum(){
        return trainingTypeEnum;
    }

    public Integer getClubId() {
        return clubId;
    }

}
