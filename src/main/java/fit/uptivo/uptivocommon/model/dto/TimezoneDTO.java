/*
 * Gson mapping of one time zone entry; Code and Country are public strings that stay null when the
 * server omits them.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * A time zone, by its code, and the country it belongs to.
 */
public class TimezoneDTO extends BaseModel {

	@Expose @SerializedName("Code")
	public String code;

	@Expose @SerializedName("Country")
	public String country;
}
