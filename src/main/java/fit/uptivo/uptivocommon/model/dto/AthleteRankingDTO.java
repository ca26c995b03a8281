/*
 * One athlete's row in a ranking as Gson reads it. With no @SerializedName, the JSON keys must
 * match these field names exactly, capital letters included.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;

import fit.uptivo.uptivocore.model.base.BaseModel;

public class AthleteRankingDTO extends BaseModel {

    @Expose
    public Integer UserId;

    @Expose
    public Integer Points;

    @Expose
    public Integer Calories;

    @Expose
    public String Gender;

    @Expose
    public String PictureUri;

    @Expose
    public String Nickname;

    @Expose
    public Integer Trainings;

    /**
     * Both durations stay as strings; nothing here parses them.
     */
    @Expose
    public String TotalDuration;

    @Expose
    public String TargetZoneTime;
}
