/*
 * Holds one exercise tag as a pair of Type and SubType strings read by Gson; neither is checked
 * here.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkoutExerciseTagDTO {

    @SerializedName("Type")
    @Expose
    public String type;
    @SerializedName("SubType")
    @Expose
    public String subType;

}
