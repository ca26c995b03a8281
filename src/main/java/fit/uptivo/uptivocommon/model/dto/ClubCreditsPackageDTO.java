/*
 * One credits package a club offers, as Gson reads it: ids, description, currency, an amount with
 * its unit multiplier, and the credits granted. Every field is a nullable wrapper or a string.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

public class ClubCreditsPackageDTO extends BaseModel {

	@Expose @SerializedName("ClubCreditsPackageId")
	public Integer clubCreditsPackageId;

	@Expose @SerializedName("ClubId")
	public Integer clubId;

	@Expose @SerializedName("Description")
	public String description;

	@Expose @SerializedName("Currency")
	public String currency;

	@Expose @SerializedName("Amount")
	public Integer amount;

	/**
	 * The amount and its multiplier are kept as two separate values; this class does not combine
	 * them.
	 */
	@Expose @SerializedName("UnitMultiplier")
	public Integer unitMultiplier;

	@Expose @SerializedName("Credits")
	public Integer credits;

}
