/*
 * Wraps two JSON lists, videos and collections, bound by Gson to the Videos and Collections keys;
 * either list is null when its key is absent.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.List;

public class UserVideoCollectionsDTO  extends BaseModel{

    @SerializedName("Videos")
    @Expose
    public List<UserVideoDTO> videos = null;
    @SerializedName("Collections")
    @Expose
    public List<UserCollectionDTO> collections = null;

}
