/*
 * Carries one user's profile, display preferences, notification flags and heart-rate zone
 * thresholds, with each Gson-annotated field bound to the JSON key named in its @SerializedName.
 * Besides plain accessors, it turns a live BPM reading into a TrainingZoneEnum. It does this by
 * scaling the reading and each zone threshold to a percentage of Zone5Bpm, then walking the
 * thresholds in ascending order. isValid builds on isUserSynchronizedWithUptivoApi, which checks
 * the same Zone5Bpm, Height and Weight fields for presence first. isModified and
 * isGarminIntegrationEnabled carry no Gson annotations, so Gson leaves them out when it is set to
 * require @Expose.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocore.model.base.IBaseModel;
import fit.uptivo.uptivocore.util.CalendarHelper;

public class PersonDTO implements IBaseModel, IAthleteDTO {
	
	@SuppressWarnings("WeakerAccess")
    @SerializedName(value = "UserId")
    @Expose
    private Integer UserId;

    @Expose
    @SerializedName(value = "Email")
	private String Email; 

    @Expose
    @SerializedName(value = "FirstMidName")
	private String FirstMidName;

    @Expose
    @SerializedName(value = "LastName")
	private String LastName;

    @Expose
    @SerializedName(value = "Nickname")
	private String Nickname;

    @Expose
    @SerializedName(value = "FirstDayOfWeek")
	private String FirstDayOfWeek;
	
	@Expose
	@SerializedName(value = "DateFormat")
	private String DateFormat;
	
	@Expose
	@SerializedName(value = "TimeFormat")
	private String TimeFormat;
	
	@Expose
	@SerializedName(value = "UnitsSystem")
	private String UnitsSystem;

    @Expose
    @SerializedName(value = "SendEmailAfterTraining")
	private Boolean SendEmailAfterTraining;

    @Expose
    @SerializedName(value = "SendWeeklySummaryEmail")
	private Boolean SendWeeklySummaryEmail;

    @Expose
    @SerializedName(value = "Language")
	private String Language;

    /**
     * Zone0Bpm to Zone4Bpm are the ascending thresholds at which calculateTrainingZone moves up
     * one zone, and Zone5Bpm is the 100 percent reference that all of them, and the reading, are
     * scaled against.
     */
    @Expose
    @SerializedName(value = "Zone0Bpm")
	private Integer Zone0Bpm;

    @Expose
    @SerializedName(value = "Zone1Bpm")
	private Integer Zone1Bpm;

    @Expose
    @SerializedName(value = "Zone2Bpm")
	private Integer Zone2Bpm;

    @Expose
    @SerializedName(value = "Zone3Bpm")
	private Integer Zone3Bpm;

    @Expose
    @SerializedName(value = "Zone4Bpm")
	private Integer Zone4Bpm;

    @Expose
    @SerializedName(value = "Zone5Bpm")
	private Integer Zone5Bpm;

    @Expose
    @SerializedName(value = "TargetZoneLowBpm")
	private Integer TargetZoneLowBpm;

    @Expose
    @SerializedName(value = "TargetZoneHighBpm")
	private Integer TargetZoneHighBpm;

    @Expose
    @SerializedName(value = "Gender")
	private String Gender;

    @Expose
    @SerializedName(value = "Weight")
	private Double Weight;

    @Expose
    @SerializedName(value = "Height")
	private Double Height;

    @Expose
    @SerializedName(value = "CountryCode")
	private String CountryCode;

    /**
     * Unlike the boxed fields above, this flag and the other two primitive flags read false rather
     * than null when the JSON omits them.
     */
    @Expose
    @SerializedName(value = "SendFitnessTestNotification")
	private boolean SendFitnessTestNotification;

    @Expose
    @SerializedName(value = "CustomHBZones")
	private boolean CustomHBZones;

	@Expose
	@SerializedName(value = "TimeZoneCode")
	private String TimeZoneCode;

    @Expose
    @SerializedName(value = "CustomTargetZone")
	private boolean CustomTargetZone;

    @Expose
    @SerializedName(value = "PictureUri")
	private String PictureUri;

    @Expose
    @SerializedName(value = "BirthDate")
	private String BirthDate;

    @Override
	public Integer getUserId() {
		return UserId;
	}
	
	public void setUserId(Integer userId) {
		UserId = userId;
	}

	public String getEmail() {
		return Email;
	}
	
	public void setEmail(String email) {
		Email = email;
	}
	
	/**
	 * Returns the same BirthDate value as getBirthDate.
	 */
	@Deprecated
	public String getBirthday() {
		return BirthDate;
	}
	
	public String getFirstMidName() {
		return FirstMidName;
	}
	
	/**
	 * Writes FirstMidName; there is no separate first-name field.
	 */
	public void setFirstName(String firstName) {
		FirstMidName = firstName;
	}
	
	public String getLastName() {
		return LastName;
	}
	
	public void setLastName(String lastName) {
		LastName = lastName;
	}

	public String getNickname() {
		return Nickname;
	}
	
	public void setNickname(String nickname) {
		Nickname = nickname;
	}

	public String getFirstDayOfWeek() {
		return FirstDayOfWeek;
	}
	
	public void setFirstDayOfWeek(String weekday) {
		FirstDayOfWeek = weekday;
	}
	
	public String getDateFormat() {
		return DateFormat;
	}
	
	public void setDateFormat(String dateFormat) {
		DateFormat = dateFormat;
	}
	
	public String getTimeFormat() {
		return TimeFormat;
	}
	
	public void setTimeFormat(String timeFormat) {
		TimeFormat = timeFormat;
	}
	
	@Override
	public String getUnitsSystem() {
		return UnitsSystem;
	}
	
	public void setUnitsSystem(String units) {
		UnitsSystem = units;
	}
	
	public Boolean getSendEmailAfterTraining() {
		return SendEmailAfterTraining;
	}

	public void setSendEmailAfterTraining(Boolean sendEmailAfterTraining) {
		SendEmailAfterTraining = sendEmailAfterTraining;
	}
	
	public Boolean getSendWeeklySummaryEmail() {
		return SendWeeklySummaryEmail;
	}
	
	public void setSendWeeklySummaryEmail(Boolean sendWeeklySummaryEmail) {
		SendWeeklySummaryEmail = sendWeeklySummaryEmail;
	}

	public String getLanguage() {
		return Language;
	}

	public void setLanguage(String language) {
		Language = language;
	}
	
	@Override
	public Integer getZone0Bpm() {
		return Zone0Bpm;
	}

	public void setZone0Bpm(Integer zone0Bpm) {
		Zone0Bpm = zone0Bpm;
	}

	@Override
	public Integer getZone1Bpm() {
		return Zone1Bpm;
	}

	public void setZone1Bpm(Integer zone1Bpm) {
		Zone1Bpm = zone1Bpm;
	}

	@Override
	public Integer getZone2Bpm() {
		return Zone2Bpm;
	}

	public void setZone2Bpm(Integer zone2Bpm) {
		Zone2Bpm = zone2Bpm;
	}

	@Override
	public Integer getZone3Bpm() {
		return Zone3Bpm;
	}

	public void setZone3Bpm(Integer zone3Bpm) {
		Zone3Bpm = zone3Bpm;
	}

	@Override
	public Integer getZone4Bpm() {
		return Zone4Bpm;
	}

	public void setZone4Bpm(Integer zone4Bpm) {
		Zone4Bpm = zone4Bpm;
	}

	@Override
	public Integer getZone5Bpm() {
		return Zone5Bpm;
	}

	public void setZone5Bpm(Integer zone5Bpm) {
		Zone5Bpm = zone5Bpm;
	}

	@Override
	public Integer getTargetZoneLowBpm() {
		return TargetZoneLowBpm;
	}

	public void setTargetZoneLowBpm(Integer targetZoneLowBpm) {
		TargetZoneLowBpm = targetZoneLowBpm;
	}

	@Override
	public Integer getTargetZoneHighBpm() {
		return TargetZoneHighBpm;
	}

	public void setTargetZoneHighBpm(Integer targetZoneHighBpm) {
		TargetZoneHighBpm = targetZoneHighBpm;
	}

	@Override
	public String getGender() {
		return Gender;
	}

	public void setGender(String gender) {
		Gender = gender;
	}

	@Override
	public Double getWeight() {
		return Weight;
	}

	public void setWeight(Double weight) {
		Weight = weight;
	}

	public Double getHeight() {
		return Height;
	}

	public void setHeight(Double height) {
		Height = height;
	}

	public String getCountryCode() {
		return CountryCode;
	}
	
	public void setCountryCode(String countryCode) {
		CountryCode = countryCode;
	}

	public boolean getSendFitnessTestNotification() {
		return SendFitnessTestNotification;
	}

	public void setSendFitnessTestNotification(boolean sendFitnessTestNotification) {
		SendFitnessTestNotification = sendFitnessTestNotification;
	}

	public boolean isCustomHBZones() {
		return CustomHBZones;
	}

	public void setCustomHBZones(boolean customHBZones) {
		CustomHBZones = customHBZones;
	}

	@Override
	public String getBirthDate() {
		return BirthDate;
	}

	public void setBirthDate(String birthDate) {
		BirthDate = birthDate;
	}

	public String getTimeZoneCode() {
		return TimeZoneCode;
	}

	/**
	 * Returns the value just stored, so a caller can assign it and use it in one expression.
	 */
	public String setTimeZoneCode(String timeZoneCode) {
		TimeZoneCode = timeZoneCode;
		return timeZoneCode;
	}

	public boolean isCustomTargetZone() {
		return CustomTargetZone;
	}

	public void setCustomTargetZone(boolean customTargetZone) {
		CustomTargetZone = customTargetZone;
	}

	/**
	 * True only when all six zone thresholds are set, which are exactly the fields
	 * calculateTrainingZone unboxes; the target-zone values and the CustomHBZones flag play no
	 * part.
	 */
	public boolean hasOwnZonesSettings() {
		return Zone0Bpm != null &&
				Zone1Bpm != null &&
				Zone2Bpm != null &&
				Zone3Bpm != null &&
				Zone4Bpm != null &&
				Zone5Bpm != null;

	}

	@Override
	public TrainingZoneEnum getTrainingZoneForBPM(int currentValue) {
		return calculateTrainingZone(currentValue);
	}

	/**
	 * Scales a BPM to a whole percentage of Zone5Bpm, rounding half up: with Zone5Bpm 190, 133 bpm
	 * gives 13300/190 = 70.0 and 134 gives 70.53, which rounds to 71. Zone5Bpm must be non-null,
	 * or unboxing it throws NullPointerException.
	 */
	private int bpmToPercent(int val) {
		float percent = val * 100f / Zone5Bpm;

		return Math.round(percent);
	}

	private TrainingZoneEnum calculateTrainingZone(int val) {

		// A zero reading returns NO_ZONE before any division, so it needs no thresholds at all.
		if (val == 0)
			return TrainingZoneEnum.NO_ZONE;

		// Every threshold is scaled the same way and compared with a strict less-than, so a
		// reading whose percentage equals a threshold's already falls in the higher zone. Example
		// with Zone5Bpm 200 and thresholds 100, 120, 140, 160, 180: 150 bpm is 75 percent, not
		// below 50, 60 or 70 but below 80, giving AEROBIC. 180 bpm is 90 percent, not below any
		// threshold, giving MAXIMUM_EFFORT.
		int percent = bpmToPercent(val);

		if (percent < bpmToPercent(Zone0Bpm))
			return TrainingZoneEnum.NO_TRAINING;

		if (percent < bpmToPercent(Zone1Bpm))
			return TrainingZoneEnum.MINIMUM_EFFORT;

		if (percent < bpmToPercent(Zone2Bpm))
			return TrainingZoneEnum.WEIGHT_CONTROL;

		if (percent < bpmToPercent(Zone3Bpm))
			return TrainingZoneEnum.AEROBIC;

		if (percent < bpmToPercent(Zone4Bpm))
			return TrainingZoneEnum.ANAEROBIC;

		return TrainingZoneEnum.MAXIMUM_EFFORT;
	}

	public String getPictureUri() {
		return PictureUri;
	}

	public void setPictureUri(String pictureUri) {
		PictureUri = pictureUri;
	}

	public boolean isValid() {
		// The synchronisation check runs first and && stops there, so the later > 0 comparisons
		// never unbox a null Zone5Bpm, Height or Weight. Nickname, first-mid name and last name
		// must also be non-null and non-empty; whitespace-only text still passes.
		return isUserSynchronizedWithUptivoApi()
				&& getNickname() != null && !getNickname().isEmpty()
				&& getFirstMidName() != null && !getFirstMidName().isEmpty()
				&& getLastName() != null && !getLastName().isEmpty()
				&& getZone5Bpm() > 0
				&& getHeight() > 0
				&& getWeight() > 0;
	}

	/**
	 * Checks only that the three values are present, not that they are positive; isValid adds
	 * that.
	 */
	public boolean isUserSynchronizedWithUptivoApi() {
		return getZone5Bpm() != null  && getHeight() != null && getWeight() != null;
	}

	@Override
	public Integer getAge(){
		// Age is derived from the BirthDate string by CalendarHelper on every call, not stored.
		return CalendarHelper.getAge(getBirthDate());
	}

	private boolean isModified;

	public boolean getIsModified() {
		return isModified;
	}

	public void setIsModified(boolean modified) {
		this.isModified = modified;
	}

	private boolean isGarminIntegrationEnabled;

	public void setIsGarminIntegrationEnabled(boolean isGarminIntegrationEnabled){
		this.isGarminIntegrationEnabled = isGarminIntegrationEnabled;
	}

	public boolean isGarminIntegrationEnabled() {
		return isGarminIntegrationEnabled;
	}

	@Override
	public boolean shouldListenForHeartRate(String hrAddress) {
		// hrAddress is not consulted, so every sensor gets the same answer.
		return true; // always listen
	}
}
