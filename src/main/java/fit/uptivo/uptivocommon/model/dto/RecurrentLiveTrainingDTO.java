/*
 * Public-field carrier for a recurring live training session with its club, trainer, title and
 * participant counts. Without @SerializedName, Gson's default naming uses each field name as the
 * JSON key.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;

import fit.uptivo.uptivocore.model.base.BaseModel;

public class RecurrentLiveTrainingDTO extends BaseModel {

    @Expose
    public Integer RecurrentLiveTrainingId;

    @Expose
    public Integer ClubId;

    public String ClubName;

    @Expose
    public int MaxParticipants;

    @Expose
    public int ParticipantsCount;

    @Expose
    public boolean Participating;

    @Expose
    public String ClubPictureUri;

    @Expose
    public Integer TrainerId;

    @Expose
    public String TrainerNickname;

    @Expose
    public String TrainerPictureUri;

    @Expose
    public String LiveCreatedAtUtc;

    @Expose
    public String LiveId;

    @Expose
    public String Title;

    @Expose
    public String Description;

    @Expose
    public String SubscriptionType;
}
