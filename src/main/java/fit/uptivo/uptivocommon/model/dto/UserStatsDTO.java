/*
 * Bundles one user's stats from three nested Gson objects: badges, training totals as
 * TrainingsTotalDTO, and level info, each bound to the JSON key in its @SerializedName.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

public class UserStatsDTO extends BaseModel {

    @Expose
    @SerializedName("UserId")
    public Integer userId;

    @Expose
    @SerializedName("BadgesInfo")
    public UserBadgesInfoDTO userBadgesInfoDTO;

    @Expose
    @SerializedName("TrainingsTotal")
    public TrainingsTotalDTO trainingsTotalDTO;

    @Expose
    @SerializedName("LevelInfo")
    public LevelInfoDTO levelInfoDTO;
}
