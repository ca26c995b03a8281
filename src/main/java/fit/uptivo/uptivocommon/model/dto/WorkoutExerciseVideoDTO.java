/*
 * Describes one video attached to an exercise, an entry of WorkoutExerciseDTO's Videos list, with
 * the same origin and thumbnail keys as UserVideoDTO but without id, title or club.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkoutExerciseVideoDTO {

    @SerializedName("OriginRef")
    @Expose
    public String originRef;
    @SerializedName("Origin")
    @Expose
    public String origin;
    @SerializedName("ThumbHighUri")
    @Expose
    public String thumbHighUri;
    @SerializedName("ThumbMedUri")
    @Expose
    public String thumbMedUri;
    @SerializedName("ThumbLowUri")
    @Expose
    public String thumbLowUri;


}
