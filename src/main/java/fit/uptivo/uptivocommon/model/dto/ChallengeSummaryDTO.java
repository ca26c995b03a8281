/*
 * Gson target with one field, nested in ChallengeRankingsDTO; the id stays a raw string for
 * callers to map.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * The challenge a ranking belongs to. rankingCriteria is a RankingCriteriaEnum id.
 */
public class ChallengeSummaryDTO extends BaseModel {

	@Expose @SerializedName("RankingCriteria")
	public String rankingCriteria;
}
