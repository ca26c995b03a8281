/*
 * Turns one ranking row into display strings for a ranking list: a primary value, a secondary
 * extraValue, and the athlete's nickname, picture and rank. One constructor builds a plain text
 * header row, one builds an athlete row ranked by points, calories or target-zone share, and one
 * builds a challenge row ranked by one criterion with level details. Rates scale a total by 60000
 * and divide it by the duration that CalendarHelper.fromTimeSpanString parses. Decimals are
 * formatted to one place in the default locale, so the separator may be a comma. Fields the chosen
 * constructor does not set stay null.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.AthleteRankingDTO;
import fit.uptivo.uptivocommon.model.dto.ChallengeRankingDTO;
import fit.uptivo.uptivocommon.model.enums.RankingCriteriaEnum;
import fit.uptivo.uptivocommon.model.enums.RankingsType;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.Locale;

public class RankingItemModel extends BaseModel {

    /**
     * -1 marks a header row built from text, which has no athlete.
     */
    private final int userId;

    private RankingsType rankingsType;

    private String value;

    private String extraValue;

    private String nickname;

    private String pictureUri;

    private Integer rank;
    private Integer rankPrc;

    private RankingCriteriaEnum rankingCriteria;

    private Integer level;
    private Integer levelCount;

    /**
     * Builds a header row: value holds the label, and every other field except userId stays null,
     * rank included.
     */
    RankingItemModel(String text)
    {
        super();
        this.userId = -1;
        this.value = text;
    }

    /**
     * The caller supplies rank rather than the DTO, and rankPrc is fixed at 0. rankingsType must
     * be non-null, because a switch on a null enum throws NullPointerException. Any type not
     * handled below leaves value and extraValue null.
     */
    RankingItemModel(AthleteRankingDTO athleteRankingDTO, RankingsType rankingsType, int rank)
    {
        super();
        this.userId = athleteRankingDTO.UserId;

        this.rankingsType = rankingsType;
        switch (rankingsType)
        {
            case POINTS:
                this.value = String.valueOf(athleteRankingDTO.Points);
                // Example: 300 points over a parsed duration of 1,800,000 gives 300 × 60000 /
                // 1800000 = 10.0, shown as "10.0". Zero points over a zero duration gives NaN,
                // which the next check turns into 0.
                double upps = (athleteRankingDTO.Points * 1000.0 * 60.0 / CalendarHelper.fromTimeSpanString(athleteRankingDTO.TotalDuration));
                if (Double.isNaN(upps))
                    upps = 0;
                this.extraValue = String.format(Locale.getDefault(),"%.1f", upps);
                break;

            case CALORIES:
                this.value = String.valueOf(athleteRankingDTO.Calories);
                double calories = (athleteRankingDTO.Calories * 1000.0 * 60.0 / CalendarHelper.fromTimeSpanString(athleteRankingDTO.TotalDuration));
                if (Double.isNaN(calories))
                    calories = 0;
                this.extraValue = String.format(Locale.getDefault(), "%.1f", calories);
                break;

            // value is the percentage of the total duration spent in the target zone; for example,
            // parsed durations of 900,000 and 3,600,000 give 25.0. extraValue keeps the raw
            // TargetZoneTime string.
            case TARGET_ZONE:
                double targetZone = 100.0 * CalendarHelper.fromTimeSpanString(athleteRankingDTO.TargetZoneTime) / CalendarHelper.fromTimeSpanString(athleteRankingDTO.TotalDuration);
                if (Double.isNaN(targetZone))
                    targetZone = 0;
                this.value = String.format(Locale.getDefault(), "%.1f", targetZone);
                this.extraValue = athleteRankingDTO.TargetZoneTime;
                break;
        }

        this.nickname = athleteRankingDTO.Nickname;
        this.pictureUri = athleteRankingDTO.PictureUri;
        this.rank = rank;
        this.rankPrc = 0;
    }

    /**
     * Rank and rankPrc come from the DTO. Rates use the same 60000 scaling over the parsed
     * trainingTime. rankingCriteria must be non-null for the switch.
     */
    RankingItemModel(ChallengeRankingDTO challengeRankingDTO, RankingCriteriaEnum rankingCriteria, Integer level, Integer levelCount) {
        super();

        this.userId = challengeRankingDTO.userId;

        this.rankingCriteria = rankingCriteria;

        this.level = level;
        this.levelCount = levelCount;

        switch (rankingCriteria) {
            case POINTS:
                this.value = String.valueOf(challengeRankingDTO.points);
                this.extraValue = String.format(Locale.getDefault(),"%.1f", (challengeRankingDTO.points * 1000.0 * 60.0 / CalendarHelper.fromTimeSpanString(challengeRankingDTO.trainingTime)));
                break;
            case TRAININGS:
                this.value = String.valueOf(challengeRankingDTO.trainings);
                // For trainings the secondary value is trainingTime turned into a string as it
                // stands, not a rate.
                this.extraValue = String.valueOf(challengeRankingDTO.trainingTime);
                break;
            case CALORIES:
                this.value = String.valueOf(challengeRankingDTO.calories);
                this.extraValue = String.format(Locale.getDefault(), "%.1f", (challengeRankingDTO.calories * 1000.0 * 60.0 / CalendarHelper.fromTimeSpanString(challengeRankingDTO.trainingTime)));
                break;
            case VALID_ZONES_POINTS:
                this.value = String.valueOf(challengeRankingDTO.validZonesPoints);
                this.extraValue = String.format(Locale.getDefault(), "%.1f", (challengeRankingDTO.validZonesPoints * 1000.0 * 60.0 / CalendarHelper.fromTimeSpanString(challengeRankingDTO.trainingTime)));
                break;
        }
        this.nickname = challengeRankingDTO.nickname;
        this.pictureUri = challengeRankingDTO.pictureUri;
        this.rank = challengeRankingDTO.rank;
        this.rankPrc = challengeRankingDTO.rankPrc;
    }

    public int getUserId() {
        return userId;
    }

    public Integer getRank() {
        return rank;
    }

    public String getValue() {
        return value;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPictureUri() {
        return pictureUri;
    }

    public String getExtraValue() { return extraValue; }

    public RankingsType getRankingsType() { return rankingsType; }

    public RankingCriteriaEnum getRankingCriteria() { return rankingCriteria; }

    public Integer getRankPrc() { return rankPrc; }

    public Integer getLevel() { return level; }
    public Integer getLevelCount() { return levelCount; }
}
