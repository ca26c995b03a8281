/*
 * Gson target of one row of a challenge ranking, holding the participant's result under every
 * criterion at once.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * One participant's place in a challenge. rankPrc is the rank as a percentage of the participants;
 * trainingTime is a time span string.
 */
public class ChallengeRankingDTO extends BaseModel {

	@Expose @SerializedName("UserId")
	public int userId;

	@Expose @SerializedName("Nickname")
	public String nickname;

	@Expose @SerializedName("PictureUri")
	public String pictureUri;

	@Expose @SerializedName("Rank")
	public Integer rank;

	/**
	 * Example: rank 5 among 50 participants gives rankPrc 10.
	 */
	@Expose @SerializedName("RankPrc")
	public Integer rankPrc;

	@Expose @SerializedName("Points")
	public int points;

	@Expose @SerializedName("Calories")
	public int calories;

	@Expose @SerializedName("Trainings")
	public int trainings;

	/**
	 * Kept as the server's string; it must be parsed before any arithmetic.
	 */
	@Expose @SerializedName("TrainingTime")
	public String trainingTime;

	@Expose @SerializedName("ValidZonesPoints")
	public int validZonesPoints;
}
