/*
 * Wraps a rest period as the raw Rest string, used where an element is a pause.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkoutRestDTO {

    @SerializedName("Rest")
    @Expose
    public String rest;
}
