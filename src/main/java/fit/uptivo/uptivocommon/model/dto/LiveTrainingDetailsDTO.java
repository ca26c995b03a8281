/*
 * Gson target of a live training's details, with no logic.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * A recurrent live training as shown before joining. subscriptionType "Open" lets anyone book it.
 */
public class LiveTrainingDetailsDTO extends BaseModel {

	@Expose @SerializedName("Title")
	public String title;

	@Expose @SerializedName("Description")
	public String description;

	@Expose @SerializedName("UserIsParticipant")
	public boolean userIsParticipant;

	/**
	 * Boxed, so null when no trainer is set.
	 */
	@Expose @SerializedName("TrainerId")
	public Integer trainerId;

	@Expose @SerializedName("TrainerName")
	public String trainerName;

	@Expose @SerializedName("TrainerPictureUri")
	public String trainerPictureUri;

	/**
	 * Together with participants this gives the free places; example: 12 allowed and 9 booked
	 * leave 3.
	 */
	@Expose @SerializedName("MaxParticipants")
	public int maxParticipants;

	@Expose @SerializedName("Participants")
	public int participants;

	/**
	 * A raw string, not an enum, so a value no caller knows passes through unchanged.
	 */
	@Expose @SerializedName("SubscriptionType")
	public String subscriptionType;
}
