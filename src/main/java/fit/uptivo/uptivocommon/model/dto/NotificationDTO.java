/*
 * Gson mapping of one notification, with Actor and Target read as nested objects under their own
 * keys. Every field is public, so callers read the values directly and no accessors sit in
 * between.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * A notification for the user. event is a NotificationTypeEnum name and state is "Read" or
 * "Unread". actor is who caused it and target what it is about; either may be null, and target
 * fills only the fields its event needs. Dates are ISO strings.
 */
public class NotificationDTO extends BaseModel {

	/**
	 * A primitive int, so a missing NotificationId reads as 0, not null.
	 */
	@Expose @SerializedName("NotificationId")
	public int notificationId;

	/**
	 * Boxed, so an absent ClubId stays null and can be told apart from a real id.
	 */
	@Expose @SerializedName("ClubId")
	public Integer clubId;

	/**
	 * Kept as the raw string, so an event name this app does not list still deserializes, and
	 * whoever converts it has to handle that case.
	 */
	@Expose @SerializedName("Event")
	public String event;

	@Expose @SerializedName("Actor")
	public Actor actor;

	@Expose @SerializedName("Target")
	public Target target;

	/**
	 * Kept as a string; nothing here checks it against the two expected values.
	 */
	@Expose @SerializedName("State")
	public String state;

	/**
	 * Not parsed here; any date handling parses the string itself.
	 */
	@Expose @SerializedName("TimeStamp")
	public String timeStamp;

	@Expose @SerializedName("ExternalUri")
	public String externalUri;

	/**
	 * Both fields are nullable, so an actor can arrive with only a nickname or only an id.
	 */
	public static class Actor extends BaseModel {

		@Expose @SerializedName("UserId")
		public Integer userId;

		@Expose @SerializedName("Nickname")
		public String nickname;
	}

	/**
	 * One flat type serves every event. The numeric fields are boxed, so the ones an event leaves
	 * out stay null rather than reading as 0.
	 */
	public static class Target extends BaseModel {

		@Expose @SerializedName("UserId")
		public Integer userId;

		@Expose @SerializedName("Nickname")
		public String nickname;

		@Expose @SerializedName("Email")
		public String email;

		@Expose @SerializedName("FileName")
		public String fileName;

		@Expose @SerializedName("Days")
		public Integer days;

		@Expose @SerializedName("Level")
		public Integer level;

		@Expose @SerializedName("Title")
		public String title;

		@Expose @SerializedName("Description")
		public String description;

		@Expose @SerializedName("UserMetricName")
		public String userMetricName;

		@Expose @SerializedName("LastMetricUtc")
		public String lastMetricUtc;

		@Expose @SerializedName("Credits")
		public Integer credits;

		@Expose @SerializedName("ClassName")
		public String className;

		@Expose @SerializedName("SubscriptionName")
		public String subscriptionName;

		@Expose @SerializedName("ChallengeName")
		public String challengeName;

		@Expose @SerializedName("Rank")
		public Integer rank;

		@Expose @SerializedName("RankPrc")
		public Integer rankPrc;

		@Expose @SerializedName("ExpirationDate")
		public String expirationDate;

		@Expose @SerializedName("AvailableActivities")
		public Integer availableActivities;

		@Expose @SerializedName("ExpirationType")
		public String expirationType;
	}
}
