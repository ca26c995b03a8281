/*
 * Turns one challenge's details DTO into display values for a challenge screen.
 * setChallengeDetails stores the DTO and builds a ranked copy of its awards. Most getters read the
 * stored DTO directly, converting enum codes and ISO date strings on each call. The prize getters
 * for positions one to four all read the ranked award list and resolve text through the app's
 * string resources. Call setChallengeDetails before the prize getters: until then the award list
 * is empty, so every prize getter returns an empty string or false.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import android.content.res.Resources;
import android.icu.text.MessageFormat;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.dto.ChallengeAwardDetailsDTO;
import fit.uptivo.uptivocommon.model.dto.ChallengeDetailsDTO;
import fit.uptivo.uptivocommon.model.enums.Gender;
import fit.uptivo.uptivocommon.model.enums.RankingCriteriaEnum;
import fit.uptivo.uptivocommon.model.enums.TrainingOriginEnum;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

public class ChallengeDetailsModel extends BaseModel {
    /**
     * Starts as a new DTO, so the getters have an object to read before setChallengeDetails
     * replaces it.
     */
    ChallengeDetailsDTO challengeDetails = new ChallengeDetailsDTO();
    /**
     * Resources are fetched once, when the model is created, and are reused for all prize and goal
     * text.
     */
    Resources resources = ContextProvider.getInstance().getResources();

    /**
     * Awards in display order, rebuilt on each setChallengeDetails call; index 0 is the first
     * prize.
     */
    List<ChallengeAwardDetailsDTO> sortedAwards = new ArrayList<>();

    public void setChallengeDetails(ChallengeDetailsDTO challengeDetails) {
        this.challengeDetails = challengeDetails;

        // Awards with a rank come first by rank, percentage-based awards (rank 0) last
        sortedAwards = challengeDetails.awards.stream().sorted((o1, o2) -> {
            // Awards with the same rank are ordered by rankPrc. For example, awards (rank 0,
            // rankPrc 25), (rank 3), (rank 1) and (rank 0, rankPrc 10) sort to rank 1, rank 3,
            // then 10% and 25%.
            if ( o1.rank == 0 && o2.rank != 0 )
                return 1;
            else if ( o2.rank == 0 && o1.rank != 0 )
                return -1;
            else if ( o1.rank.compareTo(o2.rank) == 0)
                return o1.rankPrc.compareTo(o2.rankPrc);

            return o1.rank.compareTo(o2.rank);
        }).collect(Collectors.toList());
    }

    public String getName() {
        return challengeDetails.name;
    }

    public RankingCriteriaEnum getRankingCriteria() {
        return RankingCriteriaEnum.of(challengeDetails.rankingCriteria);
    }

    public String getDescription() {
        return challengeDetails.description;
    }

    public String getColor() {
        return challengeDetails.color;
    }

    public Date getFrom() {
        return CalendarHelper.convertFromIsoString(challengeDetails.from);
    }

    public Date getTo() {
        return CalendarHelper.convertFromIsoString(challengeDetails.to);
    }

    public Integer getOwnerClubId() {
        return challengeDetails.ownerClubId;
    }

    public Integer getParticipantsCount() {
        return challengeDetails.participantsCount;
    }

    public Integer getMinTargetZonePrc() {
        return challengeDetails.minTargetZonePrc;
    }

    public Gender getGender() {
        return Gender.of(challengeDetails.gender);
    }

    public TrainingOriginEnum getOrigin() {
        return TrainingOriginEnum.of(challengeDetails.origin);
    }

    public Integer getRankTrainings() {
        return challengeDetails.rankTrainings;
    }


    public boolean getIsZone1Valid() {
        return challengeDetails.zone1IsValid;
    }

    public boolean getIsZone2Valid() {
        return challengeDetails.zone2IsValid;
    }

    public boolean getIsZone3Valid() {
        return challengeDetails.zone3IsValid;
    }

    public boolean getIsZone4Valid() {
        return challengeDetails.zone4IsValid;
    }

    public boolean getIsZone5Valid() {
        return challengeDetails.zone5IsValid;
    }

    /**
     * Each picture getter for positions one to four reads index position-1 and returns an empty
     * string when the list is shorter.
     */
    public String getFirstPrizePictureUri() {
        return sortedAwards.size() > 0 ? sortedAwards.get(0).pictureUri : "";
    }

    public String getFirstPrizeRule() {
        return parsePrizeRule(1);
    }

    public String getSecondPrizePictureUri() {
        return sortedAwards.size() > 1 ? sortedAwards.get(1).pictureUri : "";
    }

    public String getSecondPrizeRule() {
        return parsePrizeRule(2);
    }

    public String getThirdPrizePictureUri() {
        return sortedAwards.size() > 2 ? sortedAwards.get(2).pictureUri : "";
    }

    public String getThirdPrizeRule() {
        return parsePrizeRule(3);
    }

    public String getFourthPrizePictureUri() {
        return sortedAwards.size() > 3 ? sortedAwards.get(3).pictureUri : "";
    }

    public String getFourthPrizeRule() {
        return parsePrizeRule(4);
    }

    /**
     * prize is 1-based and maps to sortedAwards index prize-1. It returns an empty string when
     * that index does not exist; for example, prize 2 with a single award gives "".
     */
    private String parsePrizeRule(int prize) {

        String prizeText = "";
        if ( sortedAwards.size() > prize-1 ) {
            int rank = sortedAwards.get(prize - 1).rank;
            int rankPrc = sortedAwards.get(prize - 1).rankPrc;
            // A positive rank gives an ordinal rule, for example the up_to string followed by
            // "3rd" for rank 3. Rank 0 falls through to the percentage form, for example the top
            // string followed by "10%".
            if (rank > 0) {
                prizeText = resources.getString(R.string.up_to) + " "
                        + getNumberOrdinal(rank);
            } else {
                prizeText = resources.getString(R.string.top) + " " + rankPrc + "%";
            }
        }

        return prizeText;
    }

    /**
     * Uses ICU MessageFormat's ordinal rule with the default locale, so the suffix follows the
     * device language. It returns null for a null number.
     */
    private static String getNumberOrdinal(Number number) {
        if (number == null) {
            return null;
        }
        return MessageFormat.format("{0,ordinal}", number);
    }

    /**
     * The has-prize flags use the same size checks as the picture getters, so a flag is true
     * exactly when that position has an award.
     */
    public boolean getHasFirstPrize(){
        return sortedAwards.size() > 0;
    }

    public boolean getHasSecondPrize(){
        return sortedAwards.size() > 1;
    }

    public boolean getHasThirdPrize(){
        return sortedAwards.size() > 2;
    }

    public boolean getHasFourthPrize(){
        return sortedAwards.size() > 3;
    }

    public boolean getIsGoalChallenge(){
        // A challenge counts as a goal challenge only when its goal list is present and non-empty.
        return challengeDetails.goals != null && !challengeDetails.goals.isEmpty();
    }

    public List<GoalModel> getGoals(){
        // Goals are ordered by goalStep so that levels appear from lowest to highest.
        return challengeDetails.goals.stream().sorted(Comparator.comparing(o -> o.goalStep)).map(goal -> {
            GoalModel model = new GoalModel();
            model.uri = goal.pictureUri;

            // Only the first positive metric is shown, checked in this order: calories, distance,
            // points, target zone seconds, trainings, valid zones points, training seconds, valid
            // zones seconds. For example, a goal with calories 0, distance 5 and points 100 shows
            // only the distance text. The last three forms carry a leading space, and a goal with
            // no positive metric gets an empty target.
            String targetText =
                    goal.calories > 0 ? String.format(Locale.getDefault(), resources.getString(R.string.challenge_target_calories), goal.calories) :
                            goal.distance > 0 ? String.format(Locale.getDefault(), resources.getString(R.string.challenge_target_distance), goal.distance) :
                                    goal.points > 0 ? String.format(Locale.getDefault(), resources.getString(R.string.challenge_target_points), goal.points) :
                                            goal.targetZoneSecs > 0 ? String.format(Locale.getDefault(), resources.getString(R.string.challenge_target_time), goal.targetZoneSecs) :
                                                    goal.trainings > 0 ? String.format(Locale.getDefault(), resources.getString(R.string.challenge_target_trainings), goal.trainings) :
                                                            goal.validZonesPoints > 0 ? " " + String.format(Locale.getDefault(), resources.getString(R.string.challenge_target_points), goal.validZonesPoints) :
                                                                    goal.trainingSecs > 0 ? " " + String.format(Locale.getDefault(), resources.getString(R.string.challenge_target_time), goal.trainingSecs) :
                                                                            goal.validZonesSecs > 0 ? " " + String.format(Locale.getDefault(), resources.getString(R.string.challenge_target_time), goal.validZonesSecs) :
                                                                                    "";
            // goalStep is zero-based, so step 0 is shown as level 1. The level line and the target
            // text are separated by a newline.
            model.description = String.format(Locale.getDefault(), resources.getString(R.string.challenge_level_x), goal.goalStep + 1) + "\n" + targetText;
            return model;
        }).collect(Collectors.toList());
    }
}
