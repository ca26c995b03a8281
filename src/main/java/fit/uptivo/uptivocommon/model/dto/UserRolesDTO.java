/*
 * Maps a user id to three role flags; as primitives, the flags read false rather than null when
 * the JSON leaves a role out.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

public class UserRolesDTO extends BaseModel {

    @Expose
    @SerializedName("UserId")
    public Integer userId;

    @Expose
    @SerializedName("Athlete")
    public boolean athlete;

    @Expose
    @SerializedName("Trainer")
    public boolean trainer;

    @Expose
    @SerializedName("Manager")
    public boolean manager;
}
