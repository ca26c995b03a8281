/*
 * Describes one exercise of a workout as bound by Gson, with picture, video and tag lists and its
 * WorkoutSeriesDTO entries; it is reached from WorkoutSheetElementDTO and WorkoutGroupElementDTO.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WorkoutExerciseDTO {

    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("Description")
    @Expose
    public String description;
    @SerializedName("Notes")
    @Expose
    public String notes;
    /**
     * A single picture address, separate from the Pictures list below.
     */
    @SerializedName("PictureUri")
    @Expose
    public String pictureUri;
    @SerializedName("Pictures")
    @Expose
    public List<WorkoutExercisePictureDTO> pictures;
    @SerializedName("Videos")
    @Expose
    public List<WorkoutExerciseVideoDTO> videos;
    @SerializedName("Tags")
    @Expose
    public List<WorkoutExerciseTagDTO> tags;
    @SerializedName("Series")
    @Expose
    public List<WorkoutSeriesDTO> series;


}
