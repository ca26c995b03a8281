/*
 * Flattens one badge history entry into display fields. The win date is always copied.
 * Challenge-award details take precedence over goal details, and when neither is present only the
 * win date is set.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.BadgeDetailsHistoryDTO;
import fit.uptivo.uptivocommon.model.dto.ChallengeAwardedDetailsDTO;
import fit.uptivo.uptivocommon.model.dto.GoalReachedDetailsDTO;
import fit.uptivo.uptivocommon.model.enums.RankingCriteriaEnum;
import fit.uptivo.uptivocore.model.base.BaseModel;

public class AccoladeHistoryItemModel extends BaseModel {
    private final String name = null;
    private final String pictureUri = null;
    private final String winDate;

    private String challengeName = null;
    private Integer clubId = null;
    private String score = null;
    private RankingCriteriaEnum rankingCriteria = null;

    /**
     * Package-private, so only code in this package, such as AccoladeDetailsModel.setDetails,
     * builds these.
     */
    AccoladeHistoryItemModel(BadgeDetailsHistoryDTO history) {
        this.winDate = history.winDate;

        ChallengeAwardedDetailsDTO awardedDetails = history.getChallengeAwardedDetails();
        if (awardedDetails != null) {
            this.challengeName = awardedDetails.name;
            this.clubId = awardedDetails.clubId;
            // The raw ranking criteria value is mapped through RankingCriteriaEnum.of.
            this.rankingCriteria = RankingCriteriaEnum.of(awardedDetails.rankingCriteria);

            if (awardedDetails.score != null) {
                // The score becomes text, so a score of 42 is stored as "42".
                this.score = String.valueOf(awardedDetails.score);
            } else {
                this.score = null;
            }
            // Returning here means goal details are ignored whenever award details exist.
            return;
        }

        GoalReachedDetailsDTO goalDetails = history.getChallengeGoalDetails();
        // Goal entries carry no score or ranking, so both stay null and only the challenge name
        // and club are filled.
        if (goalDetails != null) {
            this.challengeName = goalDetails.challengeName;
            this.clubId = goalDetails.clubId;
            this.rankingCriteria = null;
        }
    }

    public String getName() {
        return name;
    }

    public String getPictureUri() {
        return pictureUri;
    }

    public String getChallengeName() {
        return challengeName;
    }

    public String getWinDate() {
        return winDate;
    }

    public Integer getClubId() {
        return clubId;
    }

    public String getScore() {
        return score;
    }

    public RankingCriteriaEnum getRankingCriteria() {
        return rankingCriteria;
    }
}
