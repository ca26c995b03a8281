/*
 * One entry of a sheet's Elements list with three slots, exercise, group and rest; nothing here
 * enforces that just one is set, so readers test each for null.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkoutSheetElementDTO {

    @SerializedName("Exercise")
    @Expose
    public WorkoutExerciseDTO exercise;
    @SerializedName("Group")
    @Expose
    public WorkoutGroupDTO group;
    @SerializedName("Rest")
    @Expose
    public WorkoutRestDTO rest;


}
