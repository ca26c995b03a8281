/*
 * Describes one video as read from JSON by Gson, with its origin reference, thumbnail addresses,
 * club id, enabled flag and a list of collection ids. Every field is a wrapper, String or List, so
 * any key the JSON leaves out reads as null.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.List;

public class UserVideoDTO extends BaseModel {

    @SerializedName("VideoId")
    @Expose
    public Integer videoId;
    @SerializedName("OriginRef")
    @Expose
    public String originRef;
    @SerializedName("Origin")
    @Expose
    public String origin;
    @SerializedName("Title")
    @Expose
    public String title;
    @SerializedName("Description")
    @Expose
    public String description;
    @SerializedName("ThumbHighUri")
    @Expose
    public String thumbHighUri;
    @SerializedName("ThumbMedUri")
    @Expose
    public String thumbMedUri;
    @SerializedName("ThumbLowUri")
    @Expose
    public String thumbLowUri;
    /**
     * Duration is kept as the raw JSON string; nothing here parses it.
     */
    @SerializedName("Duration")
    @Expose
    public String duration;
    @SerializedName("ClubId")
    @Expose
    public Integer clubId;
    @SerializedName("Enabled")
    @Expose
    public Boolean enabled;
    @SerializedName("VideoCollectionIds")
    @Expose
    public List<Integer> videoCollectionIds = null;

    /**
     * Plain accessor for the public title field, null when the JSON had no Title.
     */
    public String getTitle() {
        return title;
    }
}
