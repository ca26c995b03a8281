/*
 * Gson-mapped detail view of an activity that adds to the summary fields: description, location,
 * booking mode, pictures, booking and cancel deadlines, the lesson list and four costs. The
 * @Expose marks take effect when Gson is built to require them.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ActivityDetailsDTO extends ActivitySummaryDTO {

	@Expose @SerializedName("Description")
	public String description;

	@Expose @SerializedName("Location")
	public String location;

	@Expose @SerializedName("BookingMode")
	public String bookingMode;

	@Expose @SerializedName("PictureUri")
	public String pictureUri;

	@Expose @SerializedName("TrainerPictureUri")
	public String trainerPictureUri;

	@Expose @SerializedName("BookBefore")
	public String bookBefore;

	@Expose @SerializedName("CancelBefore")
	public String cancelBefore;

	/**
	 * The JSON key "Days" fills this array; each element holds a begin string and a length in
	 * minutes.
	 */
	@Expose @SerializedName("Days")
	public ActivityLessonDTO[] lessons;

	/**
	 * The four costs split credits against subscription and in-site against remote; as Integer
	 * they stay null when a key is absent.
	 */
	@Expose @SerializedName("CreditsCostInSite")
	public Integer creditsCostInSite;

	@Expose @SerializedName("CreditsCostRemote")
	public Integer creditsCostRemote;

	@Expose @SerializedName("SubscriptionCostInSite")
	public Integer subscriptionCostInSite;

	@Expose @SerializedName("SubscriptionCostRemote")
	public Integer subscriptionCostRemote;

}
