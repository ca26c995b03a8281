/*
 * Gson target of a club's credit history reply; operations comes as an array and is null when the
 * reply omits it.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * The user's credit balance at a club and the operations that led to it.
 */
public class CreditsOpsDTO extends BaseModel {

	@Expose @SerializedName("TotalCredits")
	public int totalCredits;

	@Expose @SerializedName("Operations")
	public CreditsOperationDTO[] operations;
}
