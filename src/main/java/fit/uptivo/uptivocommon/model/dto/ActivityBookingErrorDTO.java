/*
 * Gson target of one refusal reason; the error kind arrives as a string id, and mapping it onto
 * ActivityBookingErrorEnum is left to callers.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * One reason the server gave for refusing a booking. errorType is an ActivityBookingErrorEnum id.
 */
public class ActivityBookingErrorDTO extends BaseModel {

	@Expose @SerializedName("ErrorType")
	public String errorType;
}
