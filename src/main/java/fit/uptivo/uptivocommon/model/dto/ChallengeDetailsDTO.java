/*
 * Gson-mapped description of a training challenge: identity and owner, name and look, ranking
 * rules, time window, gender filter, participant count, goal and award lists, and one validity
 * flag for each zone 0 to 5. Unlike the other DTOs here it does not extend BaseModel.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChallengeDetailsDTO {
	/**
	 * A primitive int, so a missing id reads as 0 rather than null; the boolean fields below
	 * likewise read as false when absent.
	 */
	@Expose @SerializedName("TrainingChallengeId")
	public int trainingChallengeId;

	@Expose @SerializedName("Origin")
	public String origin;

	@Expose @SerializedName("OwnerClubId")
	public Integer ownerClubId;

	@Expose @SerializedName("Name")
	public String name;

	@Expose @SerializedName("Color")
	public String color;

	@Expose @SerializedName("Description")
	public String description;

	@Expose @SerializedName("PictureUri")
	public String pictureUri;

	@Expose @SerializedName("RankingCriteria")
	public String rankingCriteria;

	@Expose @SerializedName("RankTrainings")
	public Integer rankTrainings;

	/**
	 * From and To stay as strings; nothing here converts them to dates.
	 */
	@Expose @SerializedName("From")
	public String from;

	@Expose @SerializedName("To")
	public String to;

	@Expose @SerializedName("MinTargetZonePrc")
	public Integer minTargetZonePrc;

	@Expose @SerializedName("InProgress")
	public boolean inProgress;

	@Expose @SerializedName("Gender")
	public String gender;

	@Expose @SerializedName("ParticipantsCount")
	public Integer participantsCount;

	@Expose @SerializedName("AwardGoalsAtEnd")
	public boolean awardGoalsAtEnd;

	/**
	 * Goals and Awards are null, not empty, when their keys are missing.
	 */
	@Expose @SerializedName("Goals")
	public List<ChallengeGoalDetailsDTO> goals;

	@Expose @SerializedName("Awards")
	public List<ChallengeAwardDetailsDTO> awards;

	/**
	 * Six flags, Zone0IsValid through Zone5IsValid, each false unless the JSON sets it to true.
	 */
	@Expose @SerializedName("Zone0IsValid")
	public boolean zone0IsValid;

	@Expose @SerializedName("Zone1IsValid")
	public boolean zone1IsValid;

	@Expose @SerializedName("Zone2IsValid")
	public boolean zone2IsValid;

	@Expose @SerializedName("Zone3IsValid")
	public boolean zone3IsValid;

	@Expose @SerializedName("Zone4IsValid")
	public boolean zone4IsValid;

	@Expose @SerializedName("Zone5IsValid")
	public boolean zone5IsValid;
}
