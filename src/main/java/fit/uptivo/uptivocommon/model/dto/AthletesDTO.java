/*
 * Athlete profile that serves as a Gson DTO, using the @Expose fields, and as an ORMLite entity,
 * using the @DatabaseField columns. Sensors arrive as an array in JSON, while the database side
 * fills a foreign collection that getSensorsForUser copies once into a cached list. That list
 * drives heart-rate listening and the lazily cached athlete status. A heart rate is classed into a
 * training zone by scaling it and every zone boundary to a percent of Zone5Bpm and comparing them
 * in order.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;

import fit.uptivo.uptivocommon.model.entity.UploadStatus;
import fit.uptivo.uptivocommon.model.enums.AthleteStatus;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocore.model.base.IBaseEntity;
import fit.uptivo.uptivocore.model.base.IBaseModel;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.util.JsonExclude;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class AthletesDTO implements IBaseModel, IAthleteDTO, IBaseEntity {

    /**
     * These names are reused in the annotations below, so the JSON key and the column name of
     * those fields come from one constant; DEMO_REFERENCE_DATE is the fixed date getAge uses for
     * demo athletes.
     */
    public static final String TABLE_NAME = "AthletesDTO";
    public static final String ZONE_5_BPM = "Zone5Bpm";
    public static final String NICKNAME_FIELD = "Nickname";
    public static final String HEIGHT = "Height";
    public static final String PICTURE_URI = "PictureUri";
    public static final String IS_DEMO = "IsDemo";
    public static final String DEMO_REFERENCE_DATE = "2000-01-01";

    /**
     * UserId is the primary key, stored in the column "Id"; as a primitive int it is 0 when the
     * JSON omits it.
     */
    @Expose @SerializedName("UserId")
    @DatabaseField(id = true, columnName = "Id")
    protected int UserId;

    @Expose @SerializedName("Email")
    @DatabaseField
    private String Email;

    @Expose @SerializedName("FirstMidName")
    @DatabaseField
    private String FirstMidName;

    @Expose @SerializedName("LastName")
    @DatabaseField
    private String LastName;

    @Expose @SerializedName("Nickname")
    @DatabaseField(columnName = NICKNAME_FIELD)
    private String Nickname;

    @Expose @SerializedName("PictureUri")
    @DatabaseField(columnName = PICTURE_URI)
    private String PictureUri;

    @Expose @SerializedName("BirthDate")
    @DatabaseField
    private String BirthDate;

    @Expose @SerializedName("Zone0Bpm")
    @DatabaseField
    private Integer Zone0Bpm;

    @Expose @SerializedName("Zone1Bpm")
    @DatabaseField
    private Integer Zone1Bpm;

    @Expose @SerializedName("Zone2Bpm")
    @DatabaseField
    private Integer Zone2Bpm;

    @Expose @SerializedName("Zone3Bpm")
    @DatabaseField
    private Integer Zone3Bpm;

    @Expose @SerializedName("Zone4Bpm")
    @DatabaseField
    private Integer Zone4Bpm;

    /**
     * Zone5Bpm is the denominator of every percent in bpmToPercent, so zone classification depends
     * on it being set and nonzero.
     */
    @Expose @SerializedName(ZONE_5_BPM)
    @DatabaseField(columnName = ZONE_5_BPM)
    private Integer Zone5Bpm;

    /**
     * The target zone bounds are only stored and returned; calculateTrainingZone does not use
     * them.
     */
    @Expose @SerializedName("TargetZoneLowBpm")
    @DatabaseField
    private Integer TargetZoneLowBpm;

    @Expose @SerializedName("TargetZoneHighBpm")
    @DatabaseField
    private Integer TargetZoneHighBpm;

    @Expose @SerializedName("Gender")
    @DatabaseField
    private String Gender;

    /**
     * Weight and Height are primitives, so a missing value reads as 0.0 and their Double getters
     * never return null.
     */
    @Expose @SerializedName("Weight")
    @DatabaseField
    private double Weight;

    @Expose @SerializedName(HEIGHT)
    @DatabaseField(columnName = HEIGHT)
    private double Height;

    @Expose @SerializedName("IsDemo")
    @DatabaseField(columnName = IS_DEMO)
    private boolean IsDemo;

    /**
     * The JSON sensor array is not a database column; database-loaded athletes get their sensors
     * through SensorsCollection instead.
     */
    @Expose @SerializedName("Sensors")
    private SensorDTO[] Sensors;

    /**
     * ORMLite fills this foreign collection for rows read from the database; getSensorsForUser
     * reads from it, not from the Sensors array.
     */
    @ForeignCollectionField
    @JsonExclude
    private ForeignCollection<SensorDTO> SensorsCollection;

    /**
     * Cached copy of SensorsCollection, null until the first getSensorsForUser call.
     */
    @JsonExclude
    private ArrayList<SensorDTO> SensorsMaterialized;

    /**
     * Not a column and excluded from JSON, so the status lives only in memory and is rebuilt by
     * getAthleteStatus after a reload.
     */
    @JsonExclude
    private AthleteStatus Status;

    /**
     * Stored as the enum's integer value; the column default is the literal 3, used when no value
     * is given on insert.
     */
    @DatabaseField(dataType= DataType.ENUM_INTEGER, defaultValue = "3")
    @JsonExclude
	private UploadStatus UploadStatus;


    /**
     * ORMLite builds rows through this no-argument constructor, and Gson can use it too.
     */
    public AthletesDTO(){}

    /**
     * userId is unboxed into the int key, so passing null throws NullPointerException;
     * SensorsCollection is not set by this constructor.
     */
    public AthletesDTO(Integer userId, String email, String firstMidName, String lastName, String nickname, String pictureUri, String birthDate, Integer zone0Bpm, Integer zone1Bpm, Integer zone2Bpm, Integer zone3Bpm, Integer zone4Bpm, Integer zone5Bpm, Integer targetZoneLowBpm, Integer targetZoneHighBpm, String gender, double weight, double height, boolean isDemo, SensorDTO[] sensors) {
        UserId = userId;
        Email = email;
        FirstMidName = firstMidName;
        LastName = lastName;
        Nickname = nickname;
        PictureUri = pictureUri;
        BirthDate = birthDate;
        Zone0Bpm = zone0Bpm;
        Zone1Bpm = zone1Bpm;
        Zone2Bpm = zone2Bpm;
        Zone3Bpm = zone3Bpm;
        Zone4Bpm = zone4Bpm;
        Zone5Bpm = zone5Bpm;
        TargetZoneLowBpm = targetZoneLowBpm;
        TargetZoneHighBpm = targetZoneHighBpm;
        Gender = gender;
        Weight = weight;
        Height = height;
        IsDemo = isDemo;
        Sensors = sensors;
    }

    @Override public Integer getUserId() {
        return UserId;
    }

    /**
     * Unboxes into the int key, so a null argument throws NullPointerException.
     */
    public void setUserId(Integer userId) {
        UserId = userId;
    }

    public String getEmail() {
        return Email;
    }

    public void setEmail(String email) {
        Email = email;
    }

    public String getFirstMidName() {
        return FirstMidName;
    }

    public void setFirstMidName(String firstMidName) {
        FirstMidName = firstMidName;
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

	public String getPictureUri() {
        return PictureUri;
    }

    public void setPictureUri(String pictureUri) {
        PictureUri = pictureUri;
    }

    @Override public String getBirthDate() {
        return BirthDate;
    }

    public void setBirthDate(String birthDate) {
        BirthDate = birthDate;
    }

    @Override public Integer getZone0Bpm() {
        return Zone0Bpm;
    }

    public void setZone0Bpm(Integer zone0Bpm) {
        Zone0Bpm = zone0Bpm;
    }

    @Override public Integer getZone1Bpm() {
        return Zone1Bpm;
    }

    public void setZone1Bpm(Integer zone1Bpm) {
        Zone1Bpm = zone1Bpm;
    }

    @Override public Integer getZone2Bpm() {
        return Zone2Bpm;
    }

    public void setZone2Bpm(Integer zone2Bpm) {
        Zone2Bpm = zone2Bpm;
    }

    @Override public Integer getZone3Bpm() {
        return Zone3Bpm;
    }

    public void setZone3Bpm(Integer zone3Bpm) {
        Zone3Bpm = zone3Bpm;
    }

    @Override public Integer getZone4Bpm() {
        return Zone4Bpm;
    }

    public void setZone4Bpm(Integer zone4Bpm) {
        Zone4Bpm = zone4Bpm;
    }

    @Override public Integer getZone5Bpm() {
        return Zone5Bpm;
    }

    public void setZone5Bpm(Integer zone5Bpm) {
        Zone5Bpm = zone5Bpm;
    }

    @Override public Integer getTargetZoneLowBpm() {
        return TargetZoneLowBpm;
    }

    public void setTargetZoneLowBpm(Integer targetZoneLowBpm) {
        TargetZoneLowBpm = targetZoneLowBpm;
    }

    @Override public Integer getTargetZoneHighBpm() {
        return TargetZoneHighBpm;
    }

    public void setTargetZoneHighBpm(Integer targetZoneHighBpm) {
        TargetZoneHighBpm = targetZoneHighBpm;
    }

    @Override public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    @Override public Double getWeight() {
        return Weight;
    }

    public void setWeight(double weight) {
        Weight = weight;
    }

    public Double getHeight() {
        return Height;
    }

    public void setHeight(double height) {
        Height = height;
    }

    public boolean getIsDemo() {
        return IsDemo;
    }

    public void setIsDemo(boolean isDemo) {
        IsDemo = isDemo;
    }

    public SensorDTO[] getSensors() {
        return Sensors;
    }

    public void setSensors(SensorDTO[] sensors) {
        Sensors = sensors;
    }

    /**
     * True when at least one sensor in the database-backed list has a hardware id equal to the
     * argument; each stored sensor's id must be non-null, because equals is called on it.
     */
    @Override
    public boolean shouldListenForHeartRate(String hardwareId) {
        return getSensorsForUser().stream().anyMatch(dto -> dto.getHardwareId().equals(hardwareId));
    }

    @Override public TrainingZoneEnum getTrainingZoneForBPM(int bpm) {
        return calculateTrainingZone(bpm);
    }

    /**
     * Returns a status set earlier if there is one. Otherwise it derives WITH_NO_VISIBLE_SENSOR
     * when at least one sensor exists, or WITHOUT_SENSOR when none do, and caches the result.
     * Later sensor changes do not alter a cached status, and setAthleteStatus(null) clears it so
     * the next call derives it again.
     */
    public AthleteStatus getAthleteStatus() {
        var athleteStatus = Status;
        if (athleteStatus != null)
            return athleteStatus;

        if (getSensorsForUser().size() > 0)
            athleteStatus = AthleteStatus.WITH_NO_VISIBLE_SENSOR;
        else
            athleteStatus = AthleteStatus.WITHOUT_SENSOR;

        Status = athleteStatus;
        return athleteStatus;
    }

    public void setAthleteStatus(AthleteStatus status) {
        Status = status;
    }

    /**
     * Parses BirthDate anew on every call.
     */
    public Date getBirthDateAsDate() {
        return CalendarHelper.convertFromIsoString(BirthDate);
    }

    /**
     * The first call copies SensorsCollection into a new ArrayList and caches it; later calls
     * return that same list, so edits to it persist and later database changes are not seen.
     * SensorsCollection must be non-null on the first call.
     */
    public List<SensorDTO> getSensorsForUser() {
		var list = SensorsMaterialized;
	    if (list == null) {
		    list = new ArrayList<>(SensorsCollection);
		    SensorsMaterialized = list;
	    }
	    return list;
    }

    @Override
    public int getId() {
        return UserId;
    }

    /**
     * Rounds bpm as a percent of Zone5Bpm in float arithmetic: with Zone5Bpm 190, bpm 152 gives
     * 15200 / 190 = 80.0, so 80. A null Zone5Bpm throws on unboxing. A zero Zone5Bpm gives
     * Infinity, which rounds to Integer.MAX_VALUE for positive bpm, or NaN, which rounds to 0, for
     * bpm 0.
     */
    private int bpmToPercent(int bpm)
    {
        return Math.round((float) bpm * 100 / Zone5Bpm);
    }

    /**
     * A bpm of 0 maps to NO_ZONE before any division. Otherwise the zone boundaries are scaled
     * like bpm and checked from Zone0 upward, and the first boundary above the percent decides the
     * zone. Example: Zone5 190 and Zone0 to Zone4 at 95, 114, 133, 152, 171 give 50, 60, 70, 80
     * and 90 percent. Then bpm 150 rounds to 79 and is AEROBIC, while bpm 152 is exactly 80, fails
     * "< 80", and is ANAEROBIC. Any null zone reached in this chain throws on unboxing, and the
     * chain assumes the zones ascend.
     */
    private TrainingZoneEnum calculateTrainingZone(int bpm)
    {
        if (bpm == 0) return TrainingZoneEnum.NO_ZONE;

        int percent = bpmToPercent(bpm);
        if (percent < bpmToPercent(Zone0Bpm))
        {
            return TrainingZoneEnum.NO_TRAINING;
        }
        if (percent < bpmToPercent(Zone1Bpm))
        {
            return TrainingZoneEnum.MINIMUM_EFFORT;
        }
        if (percent < bpmToPercent(Zone2Bpm))
        {
            return TrainingZoneEnum.WEIGHT_CONTROL;
        }
        if (percent < bpmToPercent(Zone3Bpm))
        {
            return TrainingZoneEnum.AEROBIC;
        }
        if (percent < bpmToPercent(Zone4Bpm))
        {
            return TrainingZoneEnum.ANAEROBIC;
        }

        // Reached at or above the Zone4 percent; Zone5 itself is never a boundary, only the scale.
        return TrainingZoneEnum.MAXIMUM_EFFORT;
    }

	public void setUploadStatus(UploadStatus uploadStatus) {
		UploadStatus = uploadStatus;
	}

	/**
	 * A demo athlete's age comes from the raw birth-date string measured against the fixed
	 * DEMO_REFERENCE_DATE; every other athlete's age comes from the parsed birth date.
	 */
	@Override
	public Integer getAge() {
	    if (IsDemo)
	        return CalendarHelper.getAge(getBirthDate(), DEMO_REFERENCE_DATE);

		return CalendarHelper.getAge(getBirthDateAsDate());
	}

	/**
	 * This type stores no units system, so callers always get null here.
	 */
	@Override
	public String getUnitsSystem() {
        return null;
    }
}
