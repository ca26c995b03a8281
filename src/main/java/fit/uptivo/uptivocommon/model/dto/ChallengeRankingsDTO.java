/*
 * Gson target pairing a challenge's summary with its ranking rows; the summary's rankingCriteria
 * tells which of each row's results the list is ranked by.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.List;

/**
 * The ranking of one challenge.
 */
public class ChallengeRankingsDTO extends BaseModel {

	@Expose @SerializedName("ChallengeSummary")
	public ChallengeSummaryDTO challengeSummary;

	@Expose @SerializedName("Rankings")
	public List<ChallengeRankingDTO> rankings;
}
