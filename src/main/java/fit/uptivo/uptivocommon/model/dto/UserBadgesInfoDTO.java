/*
 * Gson mapping of a user's badge count; totalBadges is boxed and stays null when omitted.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * Badge totals of a user.
 */
public class UserBadgesInfoDTO extends BaseModel {

	@Expose @SerializedName("TotalBadges")
	public Integer totalBadges;
}
