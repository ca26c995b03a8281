/*
 * Keeps the challenge list shown to the user. Both setters map summary DTOs to ChallengeItemModel,
 * drop those whose ranking criterion is UNKNOWN, and refill the same list in place. getChallenges
 * returns that live list, so later setter calls change what callers already hold.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.ChallengeForUserSummaryDTO;
import fit.uptivo.uptivocommon.model.enums.RankingCriteriaEnum;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class ChallengesModel extends BaseModel {

    private final List<ChallengeItemModel> challenges = new ArrayList<>();

    public List<ChallengeItemModel> getChallenges() {
        return challenges;
    }

    public void setActiveChallenges(List<ChallengeForUserSummaryDTO> challenges){
        this.challenges.clear();

        // The list is collected first so it can be split into the two ordered passes below.
        // Finished challenges match neither filter and are left out.
        List<ChallengeItemModel> results = challenges.stream().map(ChallengeItemModel::new)
                .filter(challengeItemModel -> challengeItemModel.getRankingCriteria() != RankingCriteriaEnum.UNKNOWN)
                .collect(Collectors.toList());

        // Running challenges first (ending soonest first), then upcoming ones (starting soonest first)
        results.stream().filter(ChallengeItemModel::isInProgress)
                .sorted(Comparator.comparing(ChallengeItemModel::getTo))
                .forEach(this.challenges::add);

        results.stream().filter(ChallengeItemModel::isInFuture)
                .sorted(Comparator.comparing(ChallengeItemModel::getFrom))
                .forEach(this.challenges::add);
    }

    public void setChallenges(List<ChallengeForUserSummaryDTO> challenges){

        this.challenges.clear();

        challenges.stream().map(ChallengeItemModel::new)
                .filter(challengeItemModel -> challengeItemModel.getRankingCriteria() != RankingCriteriaEnum.UNKNOWN)
                .collect(Collectors.toList())
                .stream()
                .sorted((firstItem, secondItem) -> secondItem.getTo().compareTo(firstItem.getTo()))
                .forEach(this.challenges::add);
    }

}
