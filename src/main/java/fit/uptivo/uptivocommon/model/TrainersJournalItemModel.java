/*
 * Holds one athlete's journal row as strings: net and gross duration, average and max bpm,
 * calories, six zone times, target zone time, upps, nickname and picture. Each value is stored
 * final and unchecked, exactly as given. Some getters use other names than their fields, such as
 * getDuration for trainingTimeAthlete and getCaloriesTotal for calorieAthlete.
 * TrainersJournalModel builds one of these per input row, picking the columns by position.
 */
package fit.uptivo.uptivocommon.model;

import fit.uptivo.uptivocore.model.base.BaseModel;

public class TrainersJournalItemModel extends BaseModel {

    /**
     * Net duration returned by getDuration, as opposed to trainingGrossTime returned by
     * getGrossDuration.
     */
    private final String trainingTimeAthlete;
    private final String avgBpmAthlete;
    private final String calorieAthlete;
    /**
     * Zone times zone0 through zone5 each come from their own positional argument and have their
     * own getter.
     */
    private final String zone0TimeAthlete;
    private final String zone1TimeAthlete;
    private final String zone2TimeAthlete;
    private final String zone3TimeAthlete;
    private final String zone4TimeAthlete;
    private final String zone5TimeAthlete;
    private final String nicknameAthlete;
    private final String maxBpmAthlete;
    private final String pictureAthlete;
    /**
     * Filled from the constructor's targetZoneTime parameter and returned by getTargetZoneTime.
     */
    private final String targetZoneTimeAthlete;
    private final String uppsAthlete;
    private final String trainingGrossTime;

    /**
     * The parameter order differs from the field order: pictureAthlete comes before maxBpmAthlete,
     * and kcalAthlete fills calorieAthlete. Callers pass arguments by position, so swapping the
     * two strings would silently mix up picture and max BPM.
     */
    public TrainersJournalItemModel(String trainingTimeAthlete, String avgBpmAthlete, String kcalAthlete, String zone0TimeAthlete, String zone1TimeAthlete, String zone2TimeAthlete, String zone3TimeAthlete, String zone4TimeAthlete, String zone5TimeAthlete, String nicknameAthlete, String pictureAthlete, String maxBpmAthlete, String targetZoneTime, String uppsAthlete, String trainingGrossTime) {
        this.trainingTimeAthlete = trainingTimeAthlete;
        this.avgBpmAthlete = avgBpmAthlete;
        this.calorieAthlete = kcalAthlete;
        this.zone0TimeAthlete = zone0TimeAthlete;
        this.zone1TimeAthlete = zone1TimeAthlete;
        this.zone2TimeAthlete = zone2TimeAthlete;
        this.zone3TimeAthlete = zone3TimeAthlete;
        this.zone4TimeAthlete = zone4TimeAthlete;
        this.zone5TimeAthlete = zone5TimeAthlete;
        this.nicknameAthlete = nicknameAthlete;
        this.pictureAthlete = pictureAthlete;
        this.maxBpmAthlete = maxBpmAthlete;
        this.targetZoneTimeAthlete = targetZoneTime;
        this.uppsAthlete = uppsAthlete;
        this.trainingGrossTime = trainingGrossTime;
    }

    public String getDuration() {
        return trainingTimeAthlete;
    }

    public String getGrossDuration() {
        return trainingGrossTime;
    }

    public String getAvgBpm() {
        return avgBpmAthlete;
    }

    /**
     * Returns the value passed as kcalAthlete, the third constructor argument.
     */
    public String getCaloriesTotal() {
        return calorieAthlete;
    }

    public String getUppsTotal() {
        return uppsAthlete;
    }

    public String getZone0Time() {
        return zone0TimeAthlete;
    }

    public String getZone1Time() {
        return zone1TimeAthlete;
    }

    public String getZone2Time() {
        return zone2TimeAthlete;
    }

    public String getZone3Time() {
        return zone3TimeAthlete;
    }

    public String getZone4Time() {
        return zone4TimeAthlete;
    }

    public String getZone5Time() {
        return zone5TimeAthlete;
    }

    public String getNickname() {
        return nicknameAthlete;
    }

    /**
     * The eleventh constructor argument; TrainersJournalModel passes column 14 here.
     */
    public String getPictureUri() {
        return pictureAthlete;
    }

    /**
     * The twelfth constructor argument; TrainersJournalModel passes column 17 here.
     */
    public String getMaxBpm() {
        return maxBpmAthlete;
    }

    public String getTargetZoneTime() {
        return targetZoneTimeAthlete;
    }
}
