/*
 * Wraps one challenge summary for list display. The constructor parses the ISO start and end
 * strings into Joda DateTime values once and precomputes the score text. The time-state checks
 * compare those dates with the current time on every call, so their results change as time passes.
 * When from is not after to, exactly one of in progress, in future or finished is true.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.ChallengeForUserSummaryDTO;
import fit.uptivo.uptivocommon.model.enums.RankingCriteriaEnum;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.util.CalendarHelper;

import org.joda.time.DateTime;

public class ChallengeItemModel extends BaseModel {

    private final ChallengeForUserSummaryDTO challengeForUserSummaryDTO;
    private final DateTime from;
    private final DateTime to;
    private final String score;

    /**
     * The constructor is package-private; ChallengesModel creates instances through
     * ChallengeItemModel::new.
     */
    ChallengeItemModel(ChallengeForUserSummaryDTO dto){

        // The DTO must be assigned before the switch below, because getRankingCriteria reads it.
        challengeForUserSummaryDTO = dto;
        from = new DateTime(CalendarHelper.convertFromIsoString(challengeForUserSummaryDTO.from));
        to = new DateTime(CalendarHelper.convertFromIsoString(challengeForUserSummaryDTO.to));

        if ( challengeForUserSummaryDTO.score != null){
            // The score is the plain string form of dto.score for the four known criteria. It
            // stays null for UNKNOWN, for any other criterion and when the DTO has no score.
            switch (getRankingCriteria()){

                case POINTS :
                    score = String.valueOf(dto.score);
                    break;
                case TRAININGS:
                    score = String.valueOf(dto.score);
                    break;
                case CALORIES:
                    score = String.valueOf(dto.score);
                    break;
                case VALID_ZONES_POINTS:
                    score = String.valueOf(dto.score);
                    break;

                case UNKNOWN:
                default:
                    score = null;
            }
        } else {
            score = null;
        }
    }

    public int getTrainingChallengeId(){
        return challengeForUserSummaryDTO.trainingChallengeId;
    }

    public Integer getOwnerClubId(){
        return challengeForUserSummaryDTO.ownerClubId;
    }

    public String getName() {
        return challengeForUserSummaryDTO.name;
    }

    public RankingCriteriaEnum getRankingCriteria(){
        return RankingCriteriaEnum.of(challengeForUserSummaryDTO.rankingCriteria);
    }

    public boolean getIsGoalChallenge(){
        return challengeForUserSummaryDTO.awardGoals;
    }

    public String getColor(){
        return challengeForUserSummaryDTO.color;
    }
    public Integer getRank() {
        return challengeForUserSummaryDTO.rank;
    }
    public Integer getLevel(){
        return challengeForUserSummaryDTO.maxGoalStep;
    }
    public String getScore(){
        return score;
    }

    public Integer getParticipants(){
        return challengeForUserSummaryDTO.participants;
    }

    public DateTime getFrom() {
        return from;
    }

    public DateTime getTo() {
        return to;
    }

    public boolean isInProgress(){
        // Both ends are inclusive: a challenge whose start or end equals the current instant
        // counts as in progress.
        return from.compareTo(DateTime.now()) <= 0 &&
                to.compareTo(DateTime.now()) >= 0;
    }

    public boolean isInFuture(){
        return from.compareTo(DateTime.now()) > 0;
    }

    /**
     * A challenge counts as finished only once its end lies strictly before now.
     */
    public boolean isFinished(){
        return to.compareTo(DateTime.now()) < 0;
    }
}
