/*
 * Builds the rankings view of a challenge from three DTOs: rankings with their summary, the user's
 * totals, and the challenge details. setChallenge must run first, because getRankings and
 * getRankingCriteria read the stored summary. When user totals are present, setChallenge finds the
 * user's current goal level and its neighbours from the metric named by the summary's ranking
 * criterion. getRankings then turns each ranking row, ordered by rank, into a RankingItemModel,
 * adding the participant's reached level when the challenge has goals.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.ChallengeDetailsDTO;
import fit.uptivo.uptivocommon.model.dto.ChallengeGoalDetailsDTO;
import fit.uptivo.uptivocommon.model.dto.ChallengeRankingDTO;
import fit.uptivo.uptivocommon.model.dto.ChallengeRankingsDTO;
import fit.uptivo.uptivocommon.model.dto.ChallengeSummaryDTO;
import fit.uptivo.uptivocommon.model.dto.ChallengeUserTotalsDTO;
import fit.uptivo.uptivocommon.model.enums.RankingCriteriaEnum;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

public class ChallengeRankingsModel extends BaseModel {
    private ChallengeDetailsDTO challengeDetailsDTO;
    private ChallengeSummaryDTO challengeSummaryDTO;
    private ChallengeUserTotalsDTO challengeUserTotalsDTO;
    /**
     * The user's current, next and previous goal levels. setGoals fills them, and they stay null
     * for non-goal challenges or criteria without a goal check.
     */
    ChallengeGoalDetailsDTO currentLevel;
    ChallengeGoalDetailsDTO nextLevel;
    ChallengeGoalDetailsDTO previousLevel;

    private List<ChallengeRankingDTO> rankings = new ArrayList<>();

    public List<RankingItemModel> getRankings(){

        List<RankingItemModel> items = new ArrayList<>();

        // Without goals, each row gets null for both the level and the level count.
        if (challengeDetailsDTO == null ||  challengeDetailsDTO.goals == null
                || challengeDetailsDTO.goals.size() <= 0) {

            rankings.stream().sorted(Comparator.comparing(challengeRankingDTO -> challengeRankingDTO.rank))
                    .forEach(challengeRankingDTO ->
                            items.add(new RankingItemModel(challengeRankingDTO,
                                    RankingCriteriaEnum.of(challengeSummaryDTO.rankingCriteria),
                                    null,null)));
        } else{

            rankings.stream().sorted(Comparator.comparing(challengeRankingDTO -> challengeRankingDTO.rank))
                    .forEach(challengeRankingDTO -> {

                        // Highest goal step reached by this participant
                        final AtomicReference<Integer> level = new AtomicReference<>(null);
                        final RankingCriteriaEnum rce =RankingCriteriaEnum.of(challengeSummaryDTO.rankingCriteria);

                        switch (rce){

                            case POINTS:
                                // Goals are visited in ascending goalStep order, and each met
                                // threshold overwrites the level, so the last met step wins. For
                                // example, with points goals 100, 200 and 300 for steps 0 to 2, a
                                // participant with 250 points ends at level 1.
                                challengeDetailsDTO.goals.stream()
                                        .sorted(Comparator.comparing(o -> o.goalStep))
                                        .forEach(goal -> {
                                            if (challengeRankingDTO.points >= goal.points)
                                                level.set(goal.goalStep);
                                        }) ;
                                break;

                            case TRAININGS:
                                challengeDetailsDTO.goals.stream()
                                        .sorted(Comparator.comparing(o -> o.goalStep))
                                        .forEach(goal -> {
                                            if (challengeRankingDTO.trainings >= goal.trainings)
                                                level.set(goal.goalStep);
                                        }) ;
                                break;

                            case CALORIES:
                                challengeDetailsDTO.goals.stream()
                                        .sorted(Comparator.comparing(o -> o.goalStep))
                                        .forEach(goal -> {
                                            if (challengeRankingDTO.calories >= goal.calories)
                                                level.set(goal.goalStep);
                                        }) ;
                                break;

                            case VALID_ZONES_POINTS:
                                challengeDetailsDTO.goals.stream()
                                        .sorted(Comparator.comparing(o -> o.goalStep))
                                        .forEach(goal -> {
                                            if (challengeRankingDTO.validZonesPoints >= goal.validZonesPoints)
                                                level.set(goal.goalStep);
                                        }) ;
                                break;

                            // For any other criterion the level stays null, but the goal count is
                            // still passed on.
                            default:
                                break;
                        }

                        items.add(new RankingItemModel(challengeRankingDTO,
                                RankingCriteriaEnum.of(challengeSummaryDTO.rankingCriteria),
                                level.get(),
                                challengeDetailsDTO.goals.size()
                                    ));
                    });
        }

        return items;
    }

    /**
     * For a reached level, next and previous are the goals at goalStep plus and minus one, each
     * null if no such goal exists. For example, a current step of 2 gives next step 3 and previous
     * step 1, while at the top step next is null. When no level is reached, next is the step 0
     * goal, so the first goal is shown as the target.
     */
    private void setGoals(ChallengeGoalDetailsDTO level){

        if (level != null) {
            currentLevel = level;
            nextLevel = challengeDetailsDTO.goals.stream().filter(
                    goalDetailsDTO -> goalDetailsDTO.goalStep == currentLevel.goalStep + 1
            ).findFirst().orElse(null);
            previousLevel = challengeDetailsDTO.goals.stream().filter(
                    goalDetailsDTO -> goalDetailsDTO.goalStep == currentLevel.goalStep - 1
            ).findFirst().orElse(null);

        } else {
            currentLevel = null;
            nextLevel = challengeDetailsDTO.goals.stream().filter(
                    goalDetailsDTO -> goalDetailsDTO.goalStep == 0
            ).findFirst().orElse(null);
            previousLevel = null;
        }
    }

    /**
     * Picks the highest goalStep among the goals whose threshold is at or below the user's total.
     * For example, a total of 250 against goals of 100, 200 and 300 selects step 1; a total below
     * every threshold passes null to setGoals. The other check methods work the same way on their
     * own metric.
     */
    private void checkPointsGoal(){
        setGoals(challengeDetailsDTO.goals.stream().filter(
                    goal -> goal.points <= challengeUserTotalsDTO.points
            )
            .max(Comparator.comparing(o -> o.goalStep))
            .orElse(null));
    }

    private void checkTrainingsGoal(){
        setGoals(challengeDetailsDTO.goals.stream().filter(
                goal -> goal.trainings <= challengeUserTotalsDTO.trainings
        )
        .max(Comparator.comparing(o -> o.goalStep))
        .orElse(null));
    }

    private void checkCaloriesGoal(){
        setGoals(challengeDetailsDTO.goals.stream().filter(
                goal -> goal.calories <= challengeUserTotalsDTO.calories
        )
        .max(Comparator.comparing(o -> o.goalStep))
        .orElse(null));
    }

    private void checkValidZonePointsGoal(){
        setGoals(challengeDetailsDTO.goals.stream().filter(
                goal -> goal.validZonesPoints <= challengeUserTotalsDTO.validZonesPoints
        )
        .max(Comparator.comparing(o -> o.goalStep))
        .orElse(null));
    }

    /**
     * Replaces all stored state in one call. Level fields are recomputed only for goal challenges
     * with a known criterion, so otherwise they keep their earlier values.
     */
    public void setChallenge(ChallengeRankingsDTO rankingsDTO, ChallengeUserTotalsDTO userTotalsDTO, ChallengeDetailsDTO detailsDTO){
        challengeDetailsDTO = detailsDTO;
        challengeUserTotalsDTO = userTotalsDTO;
        challengeSummaryDTO = rankingsDTO.challengeSummary;
        rankings = rankingsDTO.rankings;

        if (isGoalChallenge()){

            RankingCriteriaEnum rce = RankingCriteriaEnum.of(challengeSummaryDTO.rankingCriteria);

            switch (rce){

                case POINTS:
                    checkPointsGoal();
                    break;

                case TRAININGS:
                    checkTrainingsGoal();
                    break;

                case CALORIES:
                    checkCaloriesGoal();
                    break;

                case VALID_ZONES_POINTS:
                    checkValidZonePointsGoal();
                    break;

                default:
                    break;
            }
        }
    }

    /**
     * Goal mode depends only on whether user totals were supplied, not on the goal list.
     */
    public boolean isGoalChallenge(){
        return challengeUserTotalsDTO != null;
    }

    public ChallengeGoalDetailsDTO getCurrentLevel() {
        return currentLevel;
    }

    public ChallengeGoalDetailsDTO getNextLevel() {
        return nextLevel;
    }

    /**
     * Returns 0 when details or their goal list are missing.
     */
    public int getLevelCount(){

        if (challengeDetailsDTO != null && challengeDetailsDTO.goals != null)
            return challengeDetailsDTO.goals.size();

        return 0;
    }

    public RankingCriteriaEnum getRankingCriteria(){
        return RankingCriteriaEnum.of(challengeSummaryDTO.rankingCriteria);
    }

    public ChallengeUserTotalsDTO getChallengeUserTotalsDTO() {
        return challengeUserTotalsDTO;
    }

    public ChallengeGoalDetailsDTO getPreviousLevel() {
        return previousLevel;
    }
}
