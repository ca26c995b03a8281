/*
 * Gson-mapped totals over a user's trainings: counts and sums as Integer, the average BPM as
 * Double, and durations and the last training as unparsed strings. Any key absent from the JSON
 * leaves its field null.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

public class TrainingsTotalDTO extends BaseModel {

    @Expose
    @SerializedName("Calories")
    public Integer calories;

    @Expose
    @SerializedName("Distance")
    public Integer distance;

    @Expose
    @SerializedName("Duration")
    public String duration;

    @Expose
    @SerializedName("Points")
    public Integer points;

    @Expose
    @SerializedName("AvgBpm")
    public Double avgBpm;

    @Expose
    @SerializedName("TargetZoneTime")
    public String targetZoneTime;

    @Expose
    @SerializedName("Trainings")
    public Integer trainings;

    @Expose
    @SerializedName("LastTraining")
    public String lastTraining;
}
