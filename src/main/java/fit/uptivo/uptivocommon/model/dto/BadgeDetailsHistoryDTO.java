/*
 * Gson target of one badge win; the two details objects are private and read through getters, and
 * a caller tells the kind of win apart by which getter returns non-null.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * One win of a badge: either a challenge prize or a challenge level reached. The other details
 * object is null.
 */
public class BadgeDetailsHistoryDTO extends BaseModel {

	/**
	 * Kept as the raw string from the JSON; no date parsing happens here.
	 */
	@Expose @SerializedName("WinDate")
	public String winDate;

	@Expose @SerializedName("ChallengeAwardedDetails")
	private ChallengeAwardedDetailsDTO challengeAwardedDetails;

	@Expose @SerializedName("ChallengeGoalDetails")
	private GoalReachedDetailsDTO challengeGoalDetails;

	public ChallengeAwardedDetailsDTO getChallengeAwardedDetails() {
		return challengeAwardedDetails;
	}

	public GoalReachedDetailsDTO getChallengeGoalDetails() {
		return challengeGoalDetails;
	}
}
