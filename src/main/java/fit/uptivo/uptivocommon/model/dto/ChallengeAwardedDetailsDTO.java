/*
 * Gson target nested in BadgeDetailsHistoryDTO for a prize win, with no logic.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * The challenge prize behind a badge win. score is the user's result, counted in rankingCriteria
 * (a RankingCriteriaEnum id), and may be null.
 */
public class ChallengeAwardedDetailsDTO extends BaseModel {

	@Expose @SerializedName("Name")
	public String name;

	@Expose @SerializedName("ClubId")
	public Integer clubId;

	/**
	 * Kept as the raw id string; mapping it to RankingCriteriaEnum, and so reading the unit of
	 * score, is left to callers.
	 */
	@Expose @SerializedName("RankingCriteria")
	public String rankingCriteria;

	@Expose @SerializedName("Score")
	public Integer score;
}
