/*
 * Gson target of the user's progress in a challenge; its fields match the targets of
 * ChallengeGoalDetailsDTO, so each total can be set against the level's target of the same name.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * The user's totals within one challenge. Times are in seconds.
 */
public class ChallengeUserTotalsDTO extends BaseModel {

	@Expose @SerializedName("Trainings")
	public int trainings;

	/**
	 * Example: 90 minutes of training is 5400.
	 */
	@Expose @SerializedName("TrainingSecs")
	public int trainingSecs;

	@Expose @SerializedName("Calories")
	public int calories;

	@Expose @SerializedName("Distance")
	public int distance;

	@Expose @SerializedName("Points")
	public int points;

	@Expose @SerializedName("TargetZoneSecs")
	public int targetZoneSecs;

	@Expose @SerializedName("ValidZonesPoints")
	public int validZonesPoints;

	@Expose @SerializedName("ValidZonesSecs")
	public int validZonesSecs;
}
