/*
 * Gson target of one entry in a club's credit history, nested in CreditsOpsDTO.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * One change of the user's credits at a club: the amount (negative when spent), when it happened
 * as an ISO string, and the balance after it.
 */
public class CreditsOperationDTO extends BaseModel {

	/**
	 * Example: spending 2 credits from a balance of 10 gives credits -2 and totalCredits 8.
	 */
	@Expose @SerializedName("Credits")
	public int credits;

	@Expose @SerializedName("DateTimeUtc")
	public String dateTimeUtc;

	/**
	 * Null when the reply has no Details object.
	 */
	@Expose @SerializedName("Details")
	public Details details;

	@Expose @SerializedName("TotalCredits")
	public int totalCredits;

	/**
	 * Who made the change and for which activity.
	 */
	public static class Details extends BaseModel {

		@Expose @SerializedName("ActorId")
		public int actorId;

		@Expose @SerializedName("ActorName")
		public String actorName;

		@Expose @SerializedName("ClassName")
		public String className;
	}
}
