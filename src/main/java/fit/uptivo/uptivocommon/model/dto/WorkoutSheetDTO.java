/*
 * Is the root of a workout sheet as read by Gson: its Elements array holds WorkoutSheetElementDTO
 * entries, each carrying an exercise, a group or a rest, kept in JSON order.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocommon.model.enums.WorkoutSheetTypeEnum;

import java.util.List;

public class WorkoutSheetDTO {

    /**
     * Gson matches the Type string to a WorkoutSheetTypeEnum constant and leaves null when it
     * cannot match.
     */
    @SerializedName("Type")
    @Expose
    public WorkoutSheetTypeEnum type;
    @SerializedName("Duration")
    @Expose
    public String duration;
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("Description")
    @Expose
    public String description;
    @SerializedName("Intensity")
    @Expose
    public Integer intensity;
    /**
     * Primitive boolean, so it reads false when the key is absent.
     */
    @SerializedName("EstDuration")
    @Expose
    public boolean estDuration;
    @SerializedName("Elements")
    @Expose
    public List<WorkoutSheetElementDTO> elements;



}
