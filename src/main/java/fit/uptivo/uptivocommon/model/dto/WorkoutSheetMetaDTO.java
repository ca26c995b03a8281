/*
 * Summarises a workout sheet without its elements: type, duration, exercise count, picture,
 * intensity and activity names, all bound by Gson.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocommon.model.enums.WorkoutSheetTypeEnum;

import java.util.List;

public class WorkoutSheetMetaDTO {

    @SerializedName("Type")
    @Expose
    public WorkoutSheetTypeEnum type;
    @SerializedName("Duration")
    @Expose
    public String duration;
    /**
     * Primitive, so it reads false when the key is absent.
     */
    @SerializedName("EstDuration")
    @Expose
    public boolean estDuration;
    @SerializedName("ExercisesNum")
    @Expose
    public Integer exercisesNum;
    @SerializedName("PictureUri")
    @Expose
    public String pictureUri;
    @SerializedName("Intensity")
    @Expose
    public Integer intensity;
    /**
     * Bound to the WSActivities key, so renaming the field leaves the JSON format unchanged.
     */
    @SerializedName("WSActivities")
    @Expose
    public List<String> activityTypes;


}
