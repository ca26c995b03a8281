/*
 * Describes one entry of WorkoutExerciseDTO's Series list as bound by Gson; every field is a
 * wrapper or String, so any key the JSON leaves out reads as null.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

public class WorkoutSeriesDTO extends BaseModel {

    @SerializedName("Reps")
    @Expose
    public Integer reps;
    @SerializedName("RepsMax")
    @Expose
    public Integer repsMax;
    @SerializedName("CardioZone")
    @Expose
    public Integer cardioZone;
    @SerializedName("Duration")
    @Expose
    public String duration;
    @SerializedName("Rest")
    @Expose
    public String rest;
    /**
     * Weight has no unit of its own; read it together with weightUnits.
     */
    @SerializedName("Weight")
    @Expose
    public Double weight;
    @SerializedName("WeightUnits")
    @Expose
    public String weightUnits;
    @SerializedName("RPE")
    @Expose
    public Integer rpe;
    @SerializedName("Level")
    @Expose
    public String level;

}
