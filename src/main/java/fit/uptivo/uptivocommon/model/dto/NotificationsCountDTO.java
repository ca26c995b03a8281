/*
 * Gson result of a count query; total is primitive, so a missing Total reads as 0.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * How many notifications match a query.
 */
public class NotificationsCountDTO extends BaseModel {

	@Expose @SerializedName("Total")
	public int total;
}
