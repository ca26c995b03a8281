/*
 * Tracks one step fitness test in a shared instance, which holds a current test record being
 * filled and an optional previous record used for comparison. reset builds the current record from
 * the profile's age and gender. Setters then fill in heart rates at fixed points, stop time,
 * completion and recovery, and save hands the record to the fitness test manager. loadFitnessTest
 * pulls the stored current and previous tests from the manager, and shift moves the current test
 * into the previous slot before starting a fresh one. The percentage-change getters compare
 * matching values of the two records.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import com.github.mikephil.charting.data.LineData;

import fit.uptivo.uptivocommon.model.IFitnessRatingData;
import fit.uptivo.uptivocommon.model.dto.FitnessTestDTO;
import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.enums.Gender;
import fit.uptivo.uptivocommon.model.enums.StepTestYmcaRatingFemaleEnum;
import fit.uptivo.uptivocommon.model.enums.StepTestYmcaRatingMaleEnum;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocommon.providers.FitnessTestManager;
import fit.uptivo.uptivocommon.providers.IFitnessTestManager;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocommon.utils.FitnessScoreHelper;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.provider.software.voiceManager.IVoiceManager;
import fit.uptivo.uptivocore.provider.software.voiceManager.VoiceManager;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class FitnessTestModel extends BaseModel {
    /**
     * Built eagerly when the class loads, so the constructor runs then and reads the profile at
     * that moment.
     */
    private static FitnessTestModel instance = new FitnessTestModel();

    /**
     * Chart state held for the view; nothing else in this class reads it.
     */
    private LineData lineData;
    private List<? extends IFitnessRatingData> data;
    boolean pippo = true;

    private IFitnessTestManager fitnessTestManager;
    /**
     * Set when the work phase begins; setWorkStopTime measures from it and save passes it to the
     * manager.
     */
    private Date workStartTime;
    private FitnessTestDTO currentFitnessTestDTO;
    private FitnessTestDTO previousFitnessTestDTO;
    /**
     * Supplies the test date; only loadFitnessTest assigns it.
     */
    private MeasuresGroupDTO measuresGroupDTO;
    /**
     * Plain flag kept for the view; no method here derives it.
     */
    private boolean hasNoFitnessTest = false;
    private PersonDTO personDTO;

    /**
     * Static and shared: created in the constructor with English, then switched to the profile's
     * language on every getInstance call.
     */
    public static IVoiceManager voiceManager;

    /**
     * The profile is read before reset, because reset takes age and gender from it.
     */
    private FitnessTestModel() {
        fitnessTestManager = FitnessTestManager.getInstance();
        previousFitnessTestDTO = null;
        personDTO = UserProfileProvider.getInstance().get();
        this.voiceManager = new VoiceManager(Locale.ENGLISH);
        reset();
    }

    public static FitnessTestModel getInstance() {
        if (instance == null)
            instance = new FitnessTestModel();
        voiceManager.setLanguage(UserProfileProvider.getInstance().getLanguage().getLocale());
        return instance;
    }

    public List<? extends IFitnessRatingData> getData() {
        return data;
    }

    public void setData(List<? extends IFitnessRatingData> data) {
        this.data = data;
    }

    public LineData getLineData() {
        return lineData;
    }

    public void setLineData(LineData lineData) {
        this.lineData = lineData;
    }

    /**
     * If the manager has no current test, a fresh record is built from the profile instead. The
     * previous test and the measures group are always replaced by what the manager returns,
     * including null.
     */
    public void loadFitnessTest() {
        previousFitnessTestDTO = fitnessTestManager.getPreviousFitnessTest();
        if (fitnessTestManager.getCurrentFitnessTest() != null) {
            currentFitnessTestDTO = fitnessTestManager.getCurrentFitnessTest();
        } else {
            reset();
        }

        measuresGroupDTO = fitnessTestManager.getCurrentFitnessTestMeasuresGroup();
    }

    public void setPreviousFitnessTest(FitnessTestDTO previousFitnessTestDTO) {
        this.previousFitnessTestDTO = previousFitnessTestDTO;
    }

    /**
     * Saves under the profile's user id, together with the last start time that was set.
     */
    public void save() {
        fitnessTestManager.save(personDTO.getUserId(), workStartTime, currentFitnessTestDTO);
    }

    /**
     * Call before a new test so that later percentage changes compare against the test just
     * finished.
     */
    public void shift() {
        previousFitnessTestDTO = currentFitnessTestDTO;
        reset();
    }

    /**
     * Gender is "F" only when the profile gender equals FEMALE's name, ignoring case; any other
     * value, and a missing profile, gives "M".
     */
    public void reset() {
        // Defaults to age 25 when no profile is available
        int age = personDTO != null ? personDTO.getAge() : 25;

        String gender = "M";
        if (personDTO != null) {
            if (personDTO.getGender().equalsIgnoreCase(Gender.FEMALE.getName()))
                gender = "F";
        }

        currentFitnessTestDTO = new FitnessTestDTO(age, gender);
    }

    public PersonDTO getPersonDTO() {
        return personDTO;
    }

    /**
     * Age comes from the current record, fixed when reset built it, not from the live profile.
     */
    public int getAge() {
        return currentFitnessTestDTO.getAge();
    }

    /**
     * Maximum heart rate is the profile's zone 5 bpm, or the MAXIMUM_EFFORT default when there is
     * no profile.
     */
    public int getHrMax() {
        return personDTO != null ? personDTO.getZone5Bpm() : TrainingZoneEnum.MAXIMUM_EFFORT.getDefaultValues();
    }

    /**
     * For example, a max of 190 gives 161.5, which rounds to 162.
     */
    public int getThreshold85hrMax() {
        return (int) Math.round(getHrMax() * 0.85);
    }

    public boolean getIsMaxHrThresholdExceeded() {
        return currentFitnessTestDTO.getIsMaxHrThresholdExceeded();
    }

    public void setIsMaxHrThresholdExceeded(boolean isMaxHrThresholdExceeded) {
        currentFitnessTestDTO.setIsMaxHrThresholdExceeded(isMaxHrThresholdExceeded);
    }

    public Integer getHrAtStop() {
        return currentFitnessTestDTO.getHrAtStop();
    }

    public void setHrAtStop(Integer hrAtStop) {
        currentFitnessTestDTO.setHrAtStop(hrAtStop);
    }

    public void setWorkStartTime(Date date) {
        this.workStartTime = date;
    }

    /**
     * Elapsed milliseconds are formatted as a clock time in GMT so that the formatter shows the
     * duration itself: 754000 ms gives "00:12:34", and the score is computed from 754 seconds.
     * Without a start time the span is 0, giving "00:00:00". HH wraps after 24 hours.
     */
    public void setWorkStopTime(Date date) {
        long span = workStartTime != null ? (date.getTime() - workStartTime.getTime()) : 0;
        SimpleDateFormat busyTimeFormat = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        busyTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        currentFitnessTestDTO.setTestInterruptedAtTime(busyTimeFormat.format(span));

        currentFitnessTestDTO.setScore(FitnessScoreHelper.Calculate((int) (span / 1000)));
    }

    public String getTestInterruptedAtTime() {
        return currentFitnessTestDTO.getTestInterruptedAtTime();
    }

    public Date getTestDate() {
        if (measuresGroupDTO != null) {
            return measuresGroupDTO.getTestDate();
        }
        return null;
    }

    public boolean getHasNoFitnessTest() {
        return hasNoFitnessTest;
    }

    public void setHasNoFitnessTest(boolean hasNoFitnessTest) {
        this.hasNoFitnessTest = hasNoFitnessTest;
    }

    public boolean getIsTestCompleted() {
        return currentFitnessTestDTO.getIsTestCompleted();
    }

    /**
     * The rating reads getHr1MinPost, so the recovery heart rate should be set before the test is
     * marked completed. An incomplete test always gets the male VERY_POOR name, for either gender.
     */
    public void setIsTestCompleted(boolean isTestCompleted) {
        currentFitnessTestDTO.setIsTestCompleted(isTestCompleted);

        if (isTestCompleted) {
            if (personDTO != null && personDTO.getGender().equalsIgnoreCase(Gender.FEMALE.getName())) {
                currentFitnessTestDTO.setRating(
                        StepTestYmcaRatingFemaleEnum.of(
                                getAge(),
                                getHr1MinPost()
                        ).getName());
            } else {
                currentFitnessTestDTO.setRating(
                        StepTestYmcaRatingMaleEnum.of(
                                getAge(),
                                getHr1MinPost()
                        ).getName());
            }
        } else {
            currentFitnessTestDTO.setRating(StepTestYmcaRatingMaleEnum.VERY_POOR.getName());
        }
    }

    public Integer getHrPreTest() {
        return currentFitnessTestDTO.getHrPreTest();
    }

    public void setHrPreTest(Integer hrPreTest) {
        currentFitnessTestDTO.setHrPreTest(hrPreTest);
    }

    public Integer getHrAt1Min() {
        return currentFitnessTestDTO.getHrAt1Min();
    }

    public void setHrAt1Min(Integer hrAt1Min) {
        currentFitnessTestDTO.setHrAt1Min(hrAt1Min);
    }

    public Integer getHrAt2Min() {
        return currentFitnessTestDTO.getHrAt2Min();
    }

    public void setHrAt2Min(Integer hrAt2Min) {
        currentFitnessTestDTO.setHrAt2Min(hrAt2Min);
    }

    public Integer getHrAt3Min() {
        return currentFitnessTestDTO.getHrAt3Min();
    }

    public void setHrAt3Min(int hrAt3Min) {
        currentFitnessTestDTO.setHrAt3Min(hrAt3Min);
    }

    public Integer getHr1MinPost() {
        return currentFitnessTestDTO.getHr1MinPost();
    }

    /**
     * The score is computed from the VERY_POOR threshold for this age and from this heart rate,
     * before the value is stored. It replaces any score from setWorkStopTime, so whichever of the
     * two runs later sets the final score.
     */
    public void setHr1MinPost(Integer hr1MinPost) {

        if (personDTO != null && personDTO.getGender().equalsIgnoreCase(Gender.FEMALE.getName())) {
            currentFitnessTestDTO.setScore(FitnessScoreHelper.Calculate(
                    StepTestYmcaRatingFemaleEnum.VERY_POOR.getBpmThreshold(getAge()),
                    hr1MinPost));
        } else {
            currentFitnessTestDTO.setScore(FitnessScoreHelper.Calculate(
                    StepTestYmcaRatingMaleEnum.VERY_POOR.getBpmThreshold(getAge()),
                    hr1MinPost));
        }

        currentFitnessTestDTO.setHr1MinPost(hr1MinPost);
    }

    public String getRating() {
        if (currentFitnessTestDTO != null) {
            return currentFitnessTestDTO.getRating();
        }
        return null;
    }

    public Integer getScore() {
        if (currentFitnessTestDTO != null) {
            return currentFitnessTestDTO.getScore();
        }
        return null;
    }

    /**
     * Null without a previous test; a missing or zero score on either side also gives null through
     * percentageChange.
     */
    public Integer getScorePercentageChange() {
        if (previousFitnessTestDTO != null) {
            return percentageChange(previousFitnessTestDTO.getScore(), currentFitnessTestDTO.getScore());
        }
        return null;
    }

    /**
     * Change relative to the previous value, truncated toward zero: prev 80 and current 72 give
     * (72 - 80) / 80 * 100 = -10, while prev 80 and current 74 give -7.5, returned as -7. Null if
     * either value is null or zero.
     */
    private Integer percentageChange(Integer prev, Integer current) {
        if (prev != null && current != null && prev != 0 && current != 0) {
            return (int) (((double) (current - prev) / Math.abs(prev)) * 100.0);
        }
        return null;
    }

    /**
     * Converts both stored HH:mm:ss stop times with CalendarHelper and compares them; both must be
     * above zero, otherwise null.
     */
    public Integer getTestStoppedAtPercentageChange() {
        if (previousFitnessTestDTO != null) {
            Long current = CalendarHelper.fromTimeSpanString(currentFitnessTestDTO.getTestInterruptedAtTime());
            Long prev = CalendarHelper.fromTimeSpanString(previousFitnessTestDTO.getTestInterruptedAtTime());
            if (prev > 0 && current > 0)
                return (int) (((double) (current - prev) / Math.abs(prev)) * 100.0);
        }
        return null;
    }

    /**
     * This and the heart-rate comparisons below all delegate to percentageChange with the matching
     * fields of the two records.
     */
    public Integer getHr1MinPostPercentageChange() {
        if (previousFitnessTestDTO != null) {
            return percentageChange(previousFitnessTestDTO.getHr1MinPost(), currentFitnessTestDTO.getHr1MinPost());
        }
        return null;
    }

    public Integer getHr3MinPercentageChange() {
        if (previousFitnessTestDTO != null) {
            return percentageChange(previousFitnessTestDTO.getHrAt3Min(), currentFitnessTestDTO.getHrAt3Min());
        }
        return null;
    }

    public Integer getHrAtStopPercentageChange() {
        if (previousFitnessTestDTO != null) {
            return percentageChange(previousFitnessTestDTO.getHrAtStop(), currentFitnessTestDTO.getHrAtStop());
        }
        return null;
    }

    public Integer getHr2MinPercentageChange() {
        if (previousFitnessTestDTO != null) {
            return percentageChange(previousFitnessTestDTO.getHrAt2Min(), currentFitnessTestDTO.getHrAt2Min());
        }
        return null;
    }

    public Integer getHr1MinPercentageChange() {
        if (previousFitnessTestDTO != null) {
            return percentageChange(previousFitnessTestDTO.getHrAt1Min(), currentFitnessTestDTO.getHrAt1Min());
        }
        return null;
    }

    public Integer getHrPreTestPercentageChange() {
        if (previousFitnessTestDTO != null) {
            return percentageChange(previousFitnessTestDTO.getHrPreTest(), currentFitnessTestDTO.getHrPreTest());
        }
        return null;
    }

    /**
     * The reminder flag is read from and written to the profile provider directly, not through the
     * cached personDTO.
     */
    public boolean getIsReminderEnabled() {
        return UserProfileProvider.getInstance().get().getSendFitnessTestNotification();
    }

    public void setIsReminderEnabled(boolean isEnabled) {
        UserProfileProvider.getInstance().setFitnessTestReminderEnabled(isEnabled);
    }
}
