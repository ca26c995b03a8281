/*
 * Gson target of a booking reply; the enum ids stay strings and are not converted here.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * Result of a booking: the mode and state the user now has, as ParticipantModeEnum and
 * ParticipantStateEnum ids, and the user's credits left after it.
 */
public class ActivityParticipantWithCreditsDTO extends BaseModel {

	@Expose @SerializedName("Mode")
	public String mode;

	@Expose @SerializedName("State")
	public String state;

	/**
	 * A primitive int, so a reply without TotalCredits reads as 0 rather than null.
	 */
	@Expose @SerializedName("TotalCredits")
	public int totalCredits;
}
