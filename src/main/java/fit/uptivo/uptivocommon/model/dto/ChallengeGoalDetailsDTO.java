/*
 * Gson target of one level's targets, with one int for each kind of goal.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * One level of a challenge. goalStep counts from 0. The targets not used by the challenge are 0;
 * times are in seconds.
 */
public class ChallengeGoalDetailsDTO extends BaseModel {

	@Expose @SerializedName("GoalStep")
	public Integer goalStep;

	@Expose @SerializedName("PictureUri")
	public String pictureUri;

	/**
	 * Primitive ints default to 0, so a target missing from the JSON reads as unused. Example: a
	 * level needing 10 trainings has trainings 10 and every other target 0.
	 */
	@Expose @SerializedName("Points")
	public int points;

	@Expose @SerializedName("Trainings")
	public int trainings;

	@Expose @SerializedName("Calories")
	public int calories;

	@Expose @SerializedName("ValidZonesPoints")
	public int validZonesPoints;

	@Expose @SerializedName("Distance")
	public int distance;

	/**
	 * Example: a target of 30 minutes in the target zone is 1800.
	 */
	@Expose @SerializedName("TargetZoneSecs")
	public int targetZoneSecs;

	@Expose @SerializedName("TrainingSecs")
	public int trainingSecs;

	@Expose @SerializedName("ValidZonesSecs")
	public int validZonesSecs;
}
