/*
 * Gson-mapped club video collection holding a title, a description, an enabled flag and the id
 * lists of its videos and of its linked subscriptions.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.List;

public class UserCollectionDTO extends BaseModel {

    @Expose
    @SerializedName("ClubId")
    public Integer clubId;

    @Expose
    @SerializedName("Title")
    public String title;

    @Expose
    @SerializedName("Description")
    public String description;

    @Expose
    @SerializedName("Enabled")
    public Boolean enabled;

    @Expose
    @SerializedName("VideoCollectionId")
    public Integer videoCollectionId;

    /**
     * Starts null, so an absent key leaves no list at all; readers must null-check before
     * iterating.
     */
    @Expose
    @SerializedName("VideoIds")
    public List<Integer> videoIds = null;

    @Expose
    @SerializedName("SubscriptionIds")
    public List<Integer> subscriptionIds = null;
}
