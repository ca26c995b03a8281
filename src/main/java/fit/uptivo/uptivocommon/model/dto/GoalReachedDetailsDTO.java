/*
 * Gson target nested in BadgeDetailsHistoryDTO for a level win; clubId is boxed and may be null.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * The challenge level behind a badge win.
 */
public class GoalReachedDetailsDTO extends BaseModel {

	@Expose @SerializedName("ChallengeName")
	public String challengeName;

	@Expose @SerializedName("ClubId")
	public Integer clubId;
}
