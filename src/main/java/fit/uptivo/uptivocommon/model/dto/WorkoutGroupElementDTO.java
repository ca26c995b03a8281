/*
 * One entry of a group's Elements list, holding an exercise, a rest, or whichever the JSON
 * supplied; a slot the JSON omits stays null.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkoutGroupElementDTO {

    @SerializedName("Exercise")
    @Expose
    public WorkoutExerciseDTO exercise;
    @SerializedName("Rest")
    @Expose
    public WorkoutRestDTO rest;
}
