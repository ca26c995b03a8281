/*
 * Records one step-test run: heart rates before the test, at each minute and one minute after it,
 * plus the score, rating and completion or interruption state. ORMLite stores it, and
 * MeasuresGroupId ties the run to a group of measures. Both constructors clear the readings with
 * reset() and then fill the age- and gender-specific rating thresholds from the YMCA step-test
 * rating enums. The thresholds are computed only inside the constructors, so setAge and setGender
 * do not change them. The thresholds have no @DatabaseField, so they are never stored in the
 * database.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.j256.ormlite.field.DatabaseField;

import fit.uptivo.uptivocommon.model.enums.StepTestYmcaRatingFemaleEnum;
import fit.uptivo.uptivocommon.model.enums.StepTestYmcaRatingMaleEnum;
import fit.uptivo.uptivocore.model.base.BaseEntity;
import fit.uptivo.uptivocore.util.JsonExclude;

public class FitnessTestDTO extends BaseEntity implements ICustomDataDTO {
    /**
     * Matches the name of the MeasuresGroupId field, so it can name that column wherever a string
     * column name is required.
     */
    public static final String MEASURES_GROUP_ID_FIELD_NAME = "MeasuresGroupId";
    @Expose
    @DatabaseField
    private Integer HrPreTest;
    @Expose
    @DatabaseField
    private Integer HrAt1Min;
    @Expose
    @DatabaseField
    private Integer HrAt2Min;
    @Expose
    @DatabaseField
    private Integer HrAt3Min;
    @Expose
    @DatabaseField
    private Integer Hr1MinPost;
    @Expose
    @DatabaseField
    private Integer Score;
    /**
     * A primitive int, so it is 0 after the no-argument constructor, and the thresholds are then
     * computed for age 0.
     */
    @Expose
    @DatabaseField
    private int Age;
    @Expose
    @DatabaseField
    private String Gender;
    @DatabaseField
    @JsonExclude
    public int MeasuresGroupId;
    @Expose
    @DatabaseField
    private boolean IsMaxHrThresholdExceeded;
    @Expose
    @DatabaseField
    private Integer HrAtStop;
    @Expose
    @DatabaseField
    private String TestInterruptedAtTime;
    @Expose
    @DatabaseField
    private boolean IsTestCompleted;
    @Expose
    @DatabaseField
    private String Rating;
    /**
     * With deserialize = false, Gson may write the thresholds out but never fills them from JSON,
     * so their values always come from the constructor. An object built through the no-argument
     * constructor keeps the thresholds computed at that moment, before any stored Age or Gender is
     * assigned.
     */
    @Expose(deserialize = false)
    private RatingThresholds RatingThresholds;

    /**
     * Age is 0 and Gender is null at this point, so updateRatingThresholds takes the male branch
     * for age 0.
     */
    public FitnessTestDTO() {
        reset();
        RatingThresholds = new RatingThresholds();
        updateRatingThresholds();
    }
    /**
     * Order matters: RatingThresholds must be allocated and Age and Gender assigned before
     * updateRatingThresholds runs. Otherwise the writes hit a null reference or use the wrong age
     * and table.
     */
    public FitnessTestDTO(int age, String gender) {
        reset();
        RatingThresholds = new RatingThresholds();
        Age = age;
        Gender = gender;
        updateRatingThresholds();
    }
    /**
     * Only the exact string "F" selects the female tables; any other value, including null or "f",
     * falls to the male tables. For each of the seven rating levels it stores a one-minute-post
     * heart-rate bound and a score bound for the current Age. For example, Gender "M" and Age 30
     * take every bound from StepTestYmcaRatingMaleEnum evaluated at 30.
     */
    private void updateRatingThresholds() {
        if ("F".equals(Gender)) {
            RatingThresholds.Excellent.Hr1MinPost = StepTestYmcaRatingFemaleEnum.EXCELLENT.getBpmThreshold(Age);
            RatingThresholds.Good.Hr1MinPost = StepTestYmcaRatingFemaleEnum.GOOD.getBpmThreshold(Age);
            RatingThresholds.AboveAverage.Hr1MinPost = StepTestYmcaRatingFemaleEnum.ABOVE_AVERAGE.getBpmThreshold(Age);
            RatingThresholds.Average.Hr1MinPost = StepTestYmcaRatingFemaleEnum.AVERAGE.getBpmThreshold(Age);
            RatingThresholds.BelowAverage.Hr1MinPost = StepTestYmcaRatingFemaleEnum.BELOW_AVERAGE.getBpmThreshold(Age);
            RatingThresholds.Poor.Hr1MinPost = StepTestYmcaRatingFemaleEnum.POOR.getBpmThreshold(Age);
            RatingThresholds.VeryPoor.Hr1MinPost = StepTestYmcaRatingFemaleEnum.VERY_POOR.getBpmThreshold(Age);

            RatingThresholds.Excellent.Score = StepTestYmcaRatingFemaleEnum.EXCELLENT.getScoreThreshold(Age);
            RatingThresholds.Good.Score = StepTestYmcaRatingFemaleEnum.GOOD.getScoreThreshold(Age);
            RatingThresholds.AboveAverage.Score = StepTestYmcaRatingFemaleEnum.ABOVE_AVERAGE.getScoreThreshold(Age);
            RatingThresholds.Average.Score = StepTestYmcaRatingFemaleEnum.AVERAGE.getScoreThreshold(Age);
            RatingThresholds.BelowAverage.Score = StepTestYmcaRatingFemaleEnum.BELOW_AVERAGE.getScoreThreshold(Age);
            RatingThresholds.Poor.Score = StepTestYmcaRatingFemaleEnum.POOR.getScoreThreshold(Age);
            RatingThresholds.VeryPoor.Score = StepTestYmcaRatingFemaleEnum.VERY_POOR.getScoreThreshold(Age);
        } else {
            RatingThresholds.Excellent.Hr1MinPost = StepTestYmcaRatingMaleEnum.EXCELLENT.getBpmThreshold(Age);
            RatingThresholds.Good.Hr1MinPost = StepTestYmcaRatingMaleEnum.GOOD.getBpmThreshold(Age);
            RatingThresholds.AboveAverage.Hr1MinPost = StepTestYmcaRatingMaleEnum.ABOVE_AVERAGE.getBpmThreshold(Age);
            RatingThresholds.Average.Hr1MinPost = StepTestYmcaRatingMaleEnum.AVERAGE.getBpmThreshold(Age);
            RatingThresholds.BelowAverage.Hr1MinPost = StepTestYmcaRatingMaleEnum.BELOW_AVERAGE.getBpmThreshold(Age);
            RatingThresholds.Poor.Hr1MinPost = StepTestYmcaRatingMaleEnum.POOR.getBpmThreshold(Age);
            RatingThresholds.VeryPoor.Hr1MinPost = StepTestYmcaRatingMaleEnum.VERY_POOR.getBpmThreshold(Age);

            RatingThresholds.Excellent.Score = StepTestYmcaRatingMaleEnum.EXCELLENT.getScoreThreshold(Age);
            RatingThresholds.Good.Score = StepTestYmcaRatingMaleEnum.GOOD.getScoreThreshold(Age);
            RatingThresholds.AboveAverage.Score = StepTestYmcaRatingMaleEnum.ABOVE_AVERAGE.getScoreThreshold(Age);
            RatingThresholds.Average.Score = StepTestYmcaRatingMaleEnum.AVERAGE.getScoreThreshold(Age);
            RatingThresholds.BelowAverage.Score = StepTestYmcaRatingMaleEnum.BELOW_AVERAGE.getScoreThreshold(Age);
            RatingThresholds.Poor.Score = StepTestYmcaRatingMaleEnum.POOR.getScoreThreshold(Age);
            RatingThresholds.VeryPoor.Score = StepTestYmcaRatingMaleEnum.VERY_POOR.getScoreThreshold(Age);

        }
    }

    /**
     * Clears the live readings and the completion, interruption and max-heart-rate flags. It keeps
     * Score, Rating, Age, Gender, MeasuresGroupId and the thresholds, so a repeated attempt keeps
     * the person's data and group.
     */
    public void reset() {
        IsMaxHrThresholdExceeded = false;
        HrAtStop = null;
        TestInterruptedAtTime = null;
        IsTestCompleted = false;
        HrPreTest = null;
        HrAt1Min = null;
        HrAt2Min = null;
        HrAt3Min = null;
        Hr1MinPost = null;
    }

    /**
     * Boxes the int Age, so the result is never null.
     */
    public Integer getAge() {
        return Age;
    }

    /**
     * Unboxes the argument into the int field, so passing null throws a NullPointerException.
     */
    public void setAge(Integer age) {
        Age = age;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public Integer getHrPreTest() {
        return HrPreTest;
    }

    public void setHrPreTest(Integer hrPreTest) {
        HrPreTest = hrPreTest;
    }

    public Integer getHrAt1Min() {
        return HrAt1Min;
    }

    public void setHrAt1Min(Integer hrAt1Min) {
        HrAt1Min = hrAt1Min;
    }

    public Integer getHrAt2Min() {
        return HrAt2Min;
    }

    public void setHrAt2Min(Integer hrAt2Min) {
        HrAt2Min = hrAt2Min;
    }

    public Integer getHrAt3Min() {
        return HrAt3Min;
    }

    public void setHrAt3Min(Integer hrAt3Min) {
        HrAt3Min = hrAt3Min;
    }

    public Integer getHr1MinPost() {
        return Hr1MinPost;
    }


    public void setHr1MinPost(Integer hr1MinPost) {
        Hr1MinPost = hr1MinPost;
    }

    public Integer getScore() {
        return Score;
    }

    public void setScore(Integer score) {
        Score = score;
    }

    /**
     * Plain boolean that reset() sets to false; it is never null.
     */
    public boolean getIsMaxHrThresholdExceeded() {
        return IsMaxHrThresholdExceeded;
    }

    public void setIsMaxHrThresholdExceeded(boolean isMaxHrThresholdExceeded) {
        IsMaxHrThresholdExceeded = isMaxHrThresholdExceeded;
    }

    public boolean getIsTestCompleted() {
        return IsTestCompleted;
    }

    public void setIsTestCompleted(boolean isTestCompleted) {
        IsTestCompleted = isTestCompleted;
    }

    public Integer getHrAtStop() {
        return HrAtStop;
    }

    public void setHrAtStop(Integer hrAtStop) {
        HrAtStop = hrAtStop;
    }

    public String getRating() {
        return Rating;
    }

    public void setRating(String rating) {
        Rating = rating;
    }

    public String getTestInterruptedAtTime() {
        return TestInterruptedAtTime;
    }

    public void setTestInterruptedAtTime(String testInterruptedAtTime) {
        TestInterruptedAtTime = testInterruptedAtTime;
    }
    /**
     * Each instance builds all seven RatingThreshold objects up front, so updateRatingThresholds
     * can write into them without null checks.
     */
    private class RatingThresholds {
        RatingThreshold Excellent = new RatingThreshold();
        RatingThreshold Good = new RatingThreshold();
        RatingThreshold AboveAverage = new RatingThreshold();
        RatingThreshold Average = new RatingThreshold();
        RatingThreshold BelowAverage = new RatingThreshold();
        RatingThreshold Poor = new RatingThreshold();
        RatingThreshold VeryPoor = new RatingThreshold();   
    }

    private class RatingThreshold {
        /**
         * Both bounds stay 0 until updateRatingThresholds writes them.
         */
        int Hr1MinPost;
        int Score;
    }
}
