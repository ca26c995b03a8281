/*
 * Gson target describing one prize of a challenge.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * A prize of a challenge. A positive rank awards the places up to that rank; rank 0 awards the
 * top rankPrc percent instead.
 */
public class ChallengeAwardDetailsDTO extends BaseModel {

	/**
	 * Example: rank 3 covers places 1 to 3; rank 0 with rankPrc 10 covers the top ten percent.
	 * Both are boxed and may be null.
	 */
	@Expose @SerializedName("Rank")
	public Integer rank;

	@Expose @SerializedName("RankPrc")
	public Integer rankPrc;

	@Expose @SerializedName("PictureUri")
	public String pictureUri;
}
