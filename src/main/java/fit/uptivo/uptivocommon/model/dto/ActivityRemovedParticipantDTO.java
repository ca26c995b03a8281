/*
 * Gson target with one field; a reply missing TotalCredits leaves it at 0, which looks the same as
 * an empty balance.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * Result of cancelling a booking: the user's credits after any refund.
 */
public class ActivityRemovedParticipantDTO extends BaseModel {

	@Expose @SerializedName("TotalCredits")
	public int totalCredits;
}
