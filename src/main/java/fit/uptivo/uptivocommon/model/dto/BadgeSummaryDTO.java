/*
 * Gson target of one entry in the user's badge list, with no logic.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * One badge the user holds, with how many times it was won and the last win date.
 */
public class BadgeSummaryDTO extends BaseModel {

	@Expose @SerializedName("BadgeId")
	public int badgeId;

	@Expose @SerializedName("Name")
	public String name;

	@Expose @SerializedName("PictureUri")
	public String pictureUri;

	/**
	 * Boxed, so it is null when the reply omits Count, while badgeId falls back to 0.
	 */
	@Expose @SerializedName("Count")
	public Integer count;

	@Expose @SerializedName("LastWin")
	public String lastWin;
}
