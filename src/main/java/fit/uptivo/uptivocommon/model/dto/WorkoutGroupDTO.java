/*
 * Describes a group of exercises inside a workout sheet, reached through
 * WorkoutSheetElementDTO.group, whose elements are exercises or rests kept in the order of the
 * JSON array.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkoutGroupDTO {

    @SerializedName("Type")
    @Expose
    public String type;
    @SerializedName("Rounds")
    @Expose
    public Integer rounds;
    /**
     * Rest, duration and round timings are raw strings taken as written in the JSON; nothing here
     * parses them.
     */
    @SerializedName("RoundRest")
    @Expose
    public String roundRest;
    @SerializedName("ExerciseRest")
    @Expose
    public String exerciseRest;
    @SerializedName("ExerciseDuration")
    @Expose
    public String exerciseDuration;
    @SerializedName("RoundDuration")
    @Expose
    public String roundDuration;
    @SerializedName("Notes")
    @Expose
    public String notes;
    @SerializedName("Elements")
    @Expose
    public List<WorkoutGroupElementDTO> elements = null;

}
