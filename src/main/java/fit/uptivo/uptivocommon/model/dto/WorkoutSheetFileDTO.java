/*
 * Points to a stored workout sheet by uri and name and carries its WorkoutSheetMetaDTO summary,
 * all bound by Gson.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WorkoutSheetFileDTO {

    @SerializedName("Uri")
    @Expose
    public String uri;
    @SerializedName("Name")
    @Expose
    public String name;
    @SerializedName("Metadata")
    @Expose
    public WorkoutSheetMetaDTO metadata;

}
