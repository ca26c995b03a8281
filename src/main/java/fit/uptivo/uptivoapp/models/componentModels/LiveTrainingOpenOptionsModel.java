/*
 * Carries the options for opening a live training. The ids, training type, recurrence flag and
 * live id are public fields that callers assign directly. The two join flags are copied in from
 * LiveTrainingJoinOptionsHelper by loadData and copied back to it by storeData.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocommon.utils.LiveTrainingJoinOptionsHelper;
import fit.uptivo.uptivocore.model.base.BaseModel;

public class LiveTrainingOpenOptionsModel extends BaseModel {

    public Integer clubId;
    public Integer id;
    public Integer trainerId;
    public TrainingTypeEnum trainingType;
    public boolean isRecurrentLive;
    public boolean isJoinWithAudioEnabled;
    public boolean isJoinWithVideoEnabled;
    public String liveId;

    /**
     * Call this before showing the join flags so they match the helper's current values. Later
     * edits to the fields stay local to this object until storeData runs.
     */
    public void loadData(){
        isJoinWithAudioEnabled = LiveTrainingJoinOptionsHelper.getIsJoinWithAudioEnabled();
        isJoinWithVideoEnabled = LiveTrainingJoinOptionsHelper.getIsJoinWithVideoEnabled();
    }

    public void storeData(){
        LiveTrainingJoinOptionsHelper.setIsJoinWithAudioEnabled(isJoinWithAudioEnabled);
        LiveTrainingJoinOptionsHelper.setIsJoinWithVideoEnabled(isJoinWithVideoEnabled);
    }
}
