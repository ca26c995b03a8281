/*
 * A user's ranking in one club: calories, points and target-zone percentage, each paired with its
 * rank, plus the participant count. Under Gson's default naming, the field names double as JSON
 * keys.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;

import fit.uptivo.uptivocore.model.base.BaseModel;

public class UserRankingPositionsDTO extends BaseModel {

    @Expose
    public Integer ClubId;

    @Expose
    public Integer Calories;

    @Expose
    public Integer CaloriesRank;

    @Expose
    public Integer Points;

    @Expose
    public Integer PointsRank;

    @Expose
    public Integer TargetZonePrc;

    @Expose
    public Integer TargetZonePrcRank;

    @Expose
    public Integer Participants;

}
