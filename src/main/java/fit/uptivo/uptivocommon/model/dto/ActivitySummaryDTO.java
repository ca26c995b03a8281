/*
 * Gson-mapped summary of one scheduled class: club, class, trainer, time window, booking state,
 * participant counts and live-session data. Each JSON key fills a public field of the same
 * meaning, and ActivityDetailsDTO extends this type with more fields. Times arrive as strings;
 * getBeginDate turns begin into a Date on request.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.Date;

public class ActivitySummaryDTO extends BaseModel {

	@Expose @SerializedName("ClubId")
	public Integer clubId;

	@Expose @SerializedName("ClubName")
	public String clubName;

	@Expose @SerializedName("ClassId")
	public Integer classId;

	@Expose @SerializedName("Name")
	public String name;

	/**
	 * Kept as the raw string from the JSON; getBeginDate parses it.
	 */
	@Expose @SerializedName("Begin")
	public String begin;

	public boolean isRecurrentLive = false;

	@Expose @SerializedName("End")
	public String end;

	@Expose @SerializedName("BookAfter")
	public String bookAfter;

	@Expose @SerializedName("InSiteSubscriptionForUser")
	public String inSiteSubscriptionForUser;

	@Expose @SerializedName("RemoteSubscriptionForUser")
	public String remoteSubscriptionForUser;

	@Expose @SerializedName("QueuePosition")
	public Integer queuePosition;

	/**
	 * The participant counts and their maximums are Integer, so each is null when the JSON omits
	 * it, and arithmetic on them must check for null first.
	 */
	@Expose @SerializedName("InSiteParticipants")
	public Integer inSiteParticipants;

	@Expose @SerializedName("MaxInSiteParticipants")
	public Integer maxInSiteParticipants;

	@Expose @SerializedName("RemoteParticipants")
	public Integer remoteParticipants;

	@Expose @SerializedName("MaxRemoteParticipants")
	public Integer maxRemoteParticipants;

	@Expose @SerializedName("ParticipationState")
	public String participationState;

	@Expose @SerializedName("ClassType")
	public String classType;

	@Expose @SerializedName("ParticipationMode")
	public String participationMode;

	@Expose @SerializedName("TrainerId")
	public Integer trainerId;

	@Expose @SerializedName("TrainerName")
	public String trainerName;

	@Expose @SerializedName("Color")
	public String color;

	/**
	 * As a boxed Boolean this is null when the key is absent, so it must be null-checked before
	 * unboxing in a condition.
	 */
	@Expose @SerializedName("IsLive")
	public Boolean isLive;

	@Expose @SerializedName("LiveId")
	public String liveId;

	@Expose @SerializedName("TrainingType")
	public String trainingType;
	@Expose @SerializedName("CalendarType")
	public String calendarType;

	/**
	 * Parses begin again on every call; nothing is cached, so repeated calls return separate Date
	 * objects.
	 */
	public Date getBeginDate() {
		return CalendarHelper.convertFromIsoString(begin);
	}
}
