/*
 * Gson request body with no logic; each field is written under the JSON name in its SerializedName
 * annotation.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * Booking request for one user in an activity. mode and state carry the ids of
 * ParticipantModeEnum and ParticipantStateEnum.
 */
public class ActivityAddParticipantDTO extends BaseModel {

	/**
	 * A primitive int, so an id never set goes out as 0.
	 */
	@Expose @SerializedName("UserId")
	public int userId;

	@Expose @SerializedName("Mode")
	public String mode;

	@Expose @SerializedName("State")
	public String state;
}
