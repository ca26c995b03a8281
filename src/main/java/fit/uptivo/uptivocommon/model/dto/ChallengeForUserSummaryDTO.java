/*
 * Gson target of one entry in the user's challenge list; every value is kept as read, so dates
 * stay strings and enum ids stay unconverted.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * One challenge as listed for the user, with the user's rank and score when taking part. from
 * and to are ISO date strings; rankingCriteria is a RankingCriteriaEnum id. awardGoals marks a
 * challenge with levels, and maxGoalStep is the highest level the user reached.
 */
public class ChallengeForUserSummaryDTO extends BaseModel {

	@Expose @SerializedName("TrainingChallengeId")
	public int trainingChallengeId;

	@Expose @SerializedName("Name")
	public String name;

	@Expose @SerializedName("Color")
	public String color;

	@Expose @SerializedName("From")
	public String from;

	@Expose @SerializedName("To")
	public String to;

	@Expose @SerializedName("OwnerClubId")
	public Integer ownerClubId;

	@Expose @SerializedName("Participants")
	public Integer participants;

	/**
	 * Boxed like score, so both can be null, as for a challenge the user is not taking part in.
	 */
	@Expose @SerializedName("Rank")
	public Integer rank;

	@Expose @SerializedName("Score")
	public Integer score;

	@Expose @SerializedName("RankingCriteria")
	public String rankingCriteria;

	/**
	 * A primitive boolean, so a reply without AwardGoals reads as false.
	 */
	@Expose @SerializedName("AwardGoals")
	public boolean awardGoals;

	@Expose @SerializedName("MaxGoalStep")
	public Integer maxGoalStep;
}
