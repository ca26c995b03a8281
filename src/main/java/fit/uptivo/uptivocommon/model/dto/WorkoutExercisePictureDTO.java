/*
 * Wraps one picture address, the element type of WorkoutExerciseDTO's Pictures list.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkoutExercisePictureDTO {

    @SerializedName("PictureUri")
    @Expose
    public String pictureUri;

}
