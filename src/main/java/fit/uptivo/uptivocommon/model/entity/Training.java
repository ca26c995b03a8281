/*
 * Holds one workout as both an ORMLite table row and a Gson payload, with heart-rate zone limits,
 * time spent per zone, totals, speed, distance and sync flags. A workout is usually built from an
 * athlete's zone settings, stamped with a begin time by start(), and later filled by refresh(),
 * which pulls per-zone times, distance and heart-rate aggregates from the repositories and derives
 * duration, end, gross duration and average speed from them. Begin (ISO string) and StartDate
 * (Date) describe the same instant and are kept in step by the setBegin overloads. A begin must
 * exist before any setEnd call, because both setEnd overloads subtract the start date.
 */
package fit.uptivo.uptivocommon.model.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import fit.uptivo.uptivocommon.clients.repository.irepository.IHeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingZoneRepository;
import fit.uptivo.uptivocommon.model.dto.GroupTrainingDTO;
import fit.uptivo.uptivocommon.model.dto.IAthleteDTO;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocore.model.base.BaseEntity;
import fit.uptivo.uptivocore.model.base.IBaseModel;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.util.JsonExclude;
import fit.uptivo.uptivocore.util.LocationHelper;

import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import timber.log.Timber;

/**
 * Every column without an explicit columnName takes the Java field name, so renaming such a field
 * renames its column.
 */
@DatabaseTable(tableName = Training.TABLE_NAME)
public class Training extends BaseEntity implements IBaseModel {

    /**
     * Column names shared with queries and with the Gson names below; each constant must match the
     * columnName or SerializedName that uses it.
     */
    public static final String TABLE_NAME = "Training";
    public static final String TRAINING_ID_FIELD_NAME = "TrainingId";
    public static final String AVR_BPM = "AvgBpm";

    public static final String DURATION_NAME = "Duration";

    public static final String CALORIES_TOTAL = "CaloriesTotal";

    public static final String UPPS_TOTAL = "UppsTotal";

    /**
     * Columns for the six heart-rate zone thresholds, numbered 0 to 5 in the same order as the
     * Zone*Bpm fields.
     */
    public static final String ZONE_0_BPM_COLUMN_NAME = "Zone0Bpm";
    public static final String ZONE_1_BPM_COLUMN_NAME = "Zone1Bpm";
    public static final String ZONE_2_BPM_COLUMN_NAME = "Zone2Bpm";
    public static final String ZONE_3_BPM_COLUMN_NAME = "Zone3Bpm";
    public static final String ZONE_4_BPM_COLUMN_NAME = "Zone4Bpm";
    public static final String ZONE_5_BPM_COLUMN_NAME = "Zone5Bpm";

    /**
     * Columns for the formatted time spent in each of the six zones, filled by refresh().
     */
    public static final String ZONE_0_TIME = "Zone0Time";
    public static final String ZONE_1_TIME = "Zone1Time";
    public static final String ZONE_2_TIME = "Zone2Time";
    public static final String ZONE_3_TIME = "Zone3Time";
    public static final String ZONE_4_TIME = "Zone4Time";
    public static final String ZONE_5_TIME = "Zone5Time";

    /**
     * Row-level columns used to filter trainings by owner, upload state, end and club.
     */
    public static final String UPLOAD_STATUS = "UploadStatus";
    public static final String USER_ID = "UserId";

    public static final String END = "End";

    public static final String MAX_BPM = "MaxBpm";

    public static final String CLUB_ID = "ClubId";

    public static final String TARGET_ZONE_TIME = "TargetZoneTime";

    public static final String IS_LIVE = "IsLive";

    /**
     * Column names for the four-part sync state: the training row itself, and separately its
     * heart-rate and GPS data, both synchronized and uploaded.
     */
    public static final String TRAINING_IS_SYNCHRONIZED = "IsSynchronized";
    public static final String TRAINING_IS_CLEANEDUP = "IsCleanedUp";

    /**
     * HR and GPS flags are stored under these names, not under their Java field names.
     */
    public static final String HR_IS_SYNCHRONIZED = "HRIsSynchronized";
    public static final String GPS_IS_SYNCHRONIZED = "GPSIsSynchronized";

    public static final String HR_IS_UPLOADED = "HRIsUploaded";
    public static final String GPS_IS_UPLOADED = "GPSIsUploaded";

    /**
     * Two distinct columns: GROUP_TRAINING_ID holds the plain id sent over JSON,
     * GROUP_TRAINING_ID_FK holds ORMLite's foreign reference to the group training row.
     */
    public static final String GROUP_TRAINING_ID = "GroupTrainingId";
    public static final String GROUP_TRAINING_ID_FK = "GroupTrainingId_FK";
    public static final String GROSS_DURATION = "GrossDuration";

    @SerializedName(value = "AvgSpeed")
    @Expose
    @DatabaseField
    private Double AvgSpeed;

    @SerializedName(value = "MinSpeed")
    @Expose
    @DatabaseField
    private Double MinSpeed;

    @SerializedName(value = "AlternateId")
    @Expose
    @DatabaseField
    private String AlternateId;

    /**
     * Child collections are filled by ORMLite only when the training is loaded through a DAO; on
     * an instance made by a constructor they stay null.
     */
    @ForeignCollectionField
    @JsonExclude
    private ForeignCollection<TrainingZone> TrainingZones;

    /**
     * The sync and upload flags are non-null in the table and default to false there, but a newly
     * constructed object leaves them null until set.
     */
    @DatabaseField(canBeNull = false, columnName = HR_IS_SYNCHRONIZED, defaultValue = "false")
    @JsonExclude
    private Boolean SynchronizedHRData;

    @DatabaseField(canBeNull = false, columnName = GPS_IS_SYNCHRONIZED, defaultValue = "false")
    @JsonExclude
    private Boolean SynchronizedGPSData;

    @DatabaseField(canBeNull = false, columnName = TRAINING_IS_SYNCHRONIZED, defaultValue = "false")
    @JsonExclude
    private Boolean IsSynchronized;

    @DatabaseField(canBeNull = false, columnName = TRAINING_IS_CLEANEDUP, defaultValue = "false")
    @JsonExclude
    private Boolean IsCleanedUp;

    @DatabaseField(canBeNull = false, columnName = GPS_IS_UPLOADED, defaultValue = "false")
    @JsonExclude
    private Boolean UploadedGPSData;

    @DatabaseField(canBeNull = false, columnName = HR_IS_UPLOADED, defaultValue = "false")
    @JsonExclude
    private Boolean UploadedHRData;

    /**
     * Server-side id, separate from the local Id inherited from BaseEntity that refresh() and
     * update() use.
     */
    @SerializedName(value = TRAINING_ID_FIELD_NAME)
    @Expose
    @DatabaseField(columnName = TRAINING_ID_FIELD_NAME)
    private Integer TrainingId;

    /**
     * StartDate is stored in the table but, unlike Begin, has no Expose, so an object built from
     * JSON has only Begin; getStartDate() rebuilds the Date from it.
     */
    @DatabaseField(canBeNull = false)
    @JsonExclude
    private Date StartDate;

    /**
     * Wall-clock span from begin to end as an "HH:mm:ss" string, set by setEnd or computed lazily
     * by getGrossDuration().
     */
    @DatabaseField(columnName = GROSS_DURATION)
    @JsonExclude
    private String GrossDuration;

    /**
     * GPS points and heart-rate samples that reference this training; read-only here, with no
     * setters.
     */
    @ForeignCollectionField
    @JsonExclude
    private ForeignCollection<LocationTraining> Positions;

    @ForeignCollectionField
    @JsonExclude
    private ForeignCollection<HeartRate> HeartRates;

    /**
     * Stored locally only; the exposed total is CaloriesTotal.
     */
    @DatabaseField
    private double Calories;

    @Expose
    @DatabaseField(columnName = USER_ID)
    private Integer UserId;

    /**
     * Begin and End are ISO strings produced by CalendarHelper, exposed to JSON under their field
     * names.
     */
    @Expose
    @DatabaseField()
    private String Begin;

    @Expose
    @DatabaseField()
    private String End;


    /**
     * Summed time across all six zones as "HH:mm:ss", written by setDuration(long) during
     * refresh().
     */
    @SerializedName(value = DURATION_NAME)
    @DatabaseField(columnName = DURATION_NAME)
    @Expose
    private String Duration;

    @SerializedName(value = CALORIES_TOTAL)
    @DatabaseField(columnName = CALORIES_TOTAL)
    @Expose
    private Integer CaloriesTotal;


    /**
     * Sent and read in JSON as "Points" but stored under the UppsTotal column.
     */
    @SerializedName(value = "Points")
    @DatabaseField(columnName = UPPS_TOTAL)
    @Expose
    private Integer UppsTotal;

    @SerializedName(value = "TargetZoneTime")
    @DatabaseField(columnName = TARGET_ZONE_TIME)
    @Expose
    private String TargetZoneTime;

    /**
     * Zone times are strings from CalendarHelper.toTimeSpanString when set by refresh(); the plain
     * setters take any string as given.
     */
    @SerializedName(value = ZONE_0_TIME)
    @DatabaseField(columnName = ZONE_0_TIME)
    @Expose
    private String Zone0Time;

    @SerializedName(value = ZONE_1_TIME)
    @DatabaseField(columnName = ZONE_1_TIME)
    @Expose
    private String Zone1Time;

    @SerializedName(value = ZONE_2_TIME)
    @DatabaseField(columnName = ZONE_2_TIME)
    @Expose
    private String Zone2Time;

    @SerializedName(value = ZONE_3_TIME)
    @DatabaseField(columnName = ZONE_3_TIME)
    @Expose
    private String Zone3Time;

    @SerializedName(value = ZONE_4_TIME)
    @DatabaseField(columnName = ZONE_4_TIME)
    @Expose
    private String Zone4Time;

    @SerializedName(value = ZONE_5_TIME)
    @DatabaseField(columnName = ZONE_5_TIME)
    @Expose
    private String Zone5Time;

    @SerializedName(value = "MaxSpeed")
    @DatabaseField
    @Expose
    private Double MaxSpeed;

    @SerializedName(value = "Distance")
    @DatabaseField()
    @Expose
    private Integer Distance;

    @SerializedName(value = "MinBpm")
    @DatabaseField
    @Expose
    private Integer MinBpm;

    @SerializedName(value = MAX_BPM)
    @DatabaseField(columnName = MAX_BPM)
    @Expose
    private Integer MaxBpm;

    @SerializedName(value = AVR_BPM)
    @DatabaseField(columnName = AVR_BPM)
    @Expose
    private Integer AvgBpm;

    /**
     * Heart-rate zone thresholds, copied from the athlete when built with the two-argument
     * constructor, so later changes to the athlete do not alter a stored training.
     */
    @SerializedName(value = "Zone0Bpm")
    @DatabaseField()
    @Expose
    private Integer Zone0Bpm;

    @SerializedName(value = "Zone1Bpm")
    @DatabaseField()
    @Expose
    private Integer Zone1Bpm;

    @SerializedName(value = "Zone2Bpm")
    @DatabaseField()
    @Expose
    private Integer Zone2Bpm;

    @SerializedName(value = "Zone3Bpm")
    @DatabaseField()
    @Expose
    private Integer Zone3Bpm;

    @SerializedName(value = "Zone4Bpm")
    @DatabaseField()
    @Expose
    private Integer Zone4Bpm;

    @SerializedName(value = "Zone5Bpm")
    @DatabaseField()
    @Expose
    private Integer Zone5Bpm;

    /**
     * Bounds of the target zone, also copied from the athlete.
     */
    @SerializedName(value = "TargetZoneLowBpm")
    @DatabaseField()
    @Expose
    private Integer TargetZoneLowBpm;

    @SerializedName(value = "TargetZoneHighBpm")
    @DatabaseField
    @Expose
    private Integer TargetZoneHighBpm;

    /**
     * Opaque version token exchanged with the server; this class only stores and returns it.
     */
    @SerializedName(value = "RowVersion")
    @DatabaseField()
    @Expose
    private String RowVersion;


    @DatabaseField(columnName = CLUB_ID)
    @Expose
    private Integer ClubId;

    /**
     * Primitive, so it is never null and defaults to false in both the constructor and a fresh
     * row.
     */
    @SerializedName(value = IS_LIVE)
    @DatabaseField
    @Expose
    private boolean IsLive;


    /**
     * Hits and power fields carry Expose(serialize = false): Gson may read them from a response
     * but never writes them out, and they have no DatabaseField, so they are lost once the object
     * is stored and reloaded.
     */
    @SerializedName(value = "HitsACount")
    @Expose(serialize = false)
    private final Integer HitsACount;

    @SerializedName(value = "HitsAPowerAvg")
    @Expose(serialize = false)
    private final Double HitsAPowerAvg;

    @SerializedName(value = "HitsASpeedAvg")
    @Expose(serialize = false)
    private final Double HitsASpeedAvg;

    @SerializedName(value = "HitsATimeAvg")
    @Expose(serialize = false)
    private final Integer HitsATimeAvg;

    @SerializedName(value = "HitsPoints")
    @Expose(serialize = false)
    private final Integer HitsPoints;

    /**
     * Cycling metrics read from JSON only; exposed through getters, with no setters.
     */
    @SerializedName(value = "AvgCadence")
    @Expose(serialize = false)
    private Integer AvgCadence;

    @SerializedName(value = "AvgPower")
    @Expose(serialize = false)
    private Integer AvgPower;

    @SerializedName(value = "MaxPower")
    @Expose(serialize = false)
    private Integer MaxPower;

    @SerializedName(value = "CyclingFTP")
    @Expose(serialize = false)
    private Integer CyclingFTP;

    /**
     * Time in each of the six power zones, as strings taken straight from JSON.
     */
    @SerializedName(value = "PowerZone0Time")
    @Expose(serialize = false)
    private String PowerZone0Time;

    @SerializedName(value = "PowerZone1Time")
    @Expose(serialize = false)
    private String PowerZone1Time;

    @SerializedName(value = "PowerZone2Time")
    @Expose(serialize = false)
    private String PowerZone2Time;

    @SerializedName(value = "PowerZone3Time")
    @Expose(serialize = false)
    private String PowerZone3Time;

    @SerializedName(value = "PowerZone4Time")
    @Expose(serialize = false)
    private String PowerZone4Time;

    @SerializedName(value = "PowerZone5Time")
    @Expose(serialize = false)
    private String PowerZone5Time;

    /**
     * Power-zone thresholds read from JSON, numbered like the heart-rate zones.
     */
    @SerializedName(value = "Zone0Power")
    @Expose(serialize = false)
    private Integer Zone0Power;

    @SerializedName(value = "Zone1Power")
    @Expose(serialize = false)
    private Integer Zone1Power;

    @SerializedName(value = "Zone2Power")
    @Expose(serialize = false)
    private Integer Zone2Power;

    @SerializedName(value = "Zone3Power")
    @Expose(serialize = false)
    private Integer Zone3Power;

    @SerializedName(value = "Zone4Power")
    @Expose(serialize = false)
    private Integer Zone4Power;

    @SerializedName(value = "Zone5Power")
    @Expose(serialize = false)
    private Integer Zone5Power;

    /**
     * Foreign reference loaded automatically with the training because of foreignAutoRefresh;
     * transient keeps it out of Java serialization and Gson's default field handling.
     */
    @DatabaseField(canBeNull = true, columnName = GROUP_TRAINING_ID_FK, foreign = true, foreignAutoRefresh = true)
    @JsonExclude
    private transient GroupTrainingDTO GroupTraining;

    /**
     * Plain id of the group training, exposed to JSON and stored apart from the foreign key column
     * above.
     */
    @SerializedName(value = GROUP_TRAINING_ID)
    @DatabaseField(columnName = GROUP_TRAINING_ID)
    @Expose
    private Integer GroupTrainingId;

    /**
     * Holds the name string from TrainingTypeEnum.getTrainingName(), not the enum itself.
     */
    @DatabaseField()
    private String TrainingType;

    /**
     * Stored as the enum's ordinal integer; rows without a value read back as the constant at
     * position 0.
     */
    @DatabaseField(dataType = DataType.ENUM_INTEGER, defaultValue = "0")
    @JsonExclude
    private UploadStatus UploadStatus;

    /**
     * ORMLite needs this no-argument constructor to build rows. Counters and BPM values start at 0
     * and time strings at null, so getters return 0 rather than null for numbers until the row or
     * JSON overwrites them.
     */
    public Training() {
        // ORMLITE empty constructor
        TrainingId = 0;
        StartDate = null;
        GrossDuration = null;
        Positions = null;
        HeartRates = null;
        Calories = 0f;
        TrainingId = 0;
        UserId = 0;
        Begin = null;
        End = null;
        Duration = null;
        CaloriesTotal = 0;
        UppsTotal = 0;
        TargetZoneTime = null;
        Zone0Time = null;
        Zone1Time = null;
        Zone2Time = null;
        Zone3Time = null;
        Zone4Time = null;
        Zone5Time = null;
        MaxSpeed = 0.0;
        Distance = 0;
        MinBpm = 0;
        MaxBpm = 0;
        AvgBpm = 0;
        Zone0Bpm = 0;
        Zone1Bpm = 0;
        Zone2Bpm = 0;
        Zone3Bpm = 0;
        Zone4Bpm = 0;
        Zone5Bpm = 0;
        TargetZoneLowBpm = 0;
        TargetZoneHighBpm = 0;
        RowVersion = null;
        ClubId = null;
        IsLive = false;
        HitsACount = 0;
        HitsAPowerAvg = 0.0;
        HitsASpeedAvg = 0.0;
        HitsATimeAvg = 0;
        HitsPoints = 0;
        AvgCadence = 0;
        AvgPower = 0;
        MaxPower = 0;
    }

    /**
     * Starts a training for one athlete: runs the default initialisation first, then copies the
     * user id, the six zone thresholds, the target zone bounds and the training type name. Begin
     * is not set here; call start() or setBegin before setEnd.
     */
    public Training(IAthleteDTO athleteDTO, TrainingTypeEnum trainingTypeEnum) {
        this();
        this.UserId = athleteDTO.getUserId();

        this.Zone0Bpm = athleteDTO.getZone0Bpm();
        this.Zone1Bpm = athleteDTO.getZone1Bpm();
        this.Zone2Bpm = athleteDTO.getZone2Bpm();
        this.Zone3Bpm = athleteDTO.getZone3Bpm();
        this.Zone4Bpm = athleteDTO.getZone4Bpm();
        this.Zone5Bpm = athleteDTO.getZone5Bpm();

        this.TrainingType = trainingTypeEnum.getTrainingName();

        this.TargetZoneHighBpm = athleteDTO.getTargetZoneHighBpm();
        this.TargetZoneLowBpm = athleteDTO.getTargetZoneLowBpm();
    }

    /**
     * Stamps the current moment through setBegin(Date), so both StartDate and the ISO Begin string
     * are set together.
     */
    public void start() {
        this.setBegin(new Date(System.currentTimeMillis()));
    }

    /**
     * Copies only the local Id from the other entity, so a later save updates that row instead of
     * inserting a new one; no other field is merged.
     */
    public void update(Training entity) {
        this.Id = entity.getId();
    }

    public Integer getTrainingId() {
        return TrainingId;
    }

    public void setTrainingId(Integer trainingId) {
        TrainingId = trainingId;
    }

    public Integer getUserId() {
        return UserId;
    }

    public void setUserId(Integer userId) {
        UserId = userId;
    }

    public Integer getClubId() {
        return ClubId;
    }

    public void setClubId(Integer clubId) {
        ClubId = clubId;
    }

    public String getBegin() {
        return Begin;
    }

    /**
     * Sets both forms of the begin time from one Date so they stay consistent.
     */
    public void setBegin(Date begin) {
        StartDate = begin;
        Begin = CalendarHelper.convertToIsoString(begin);
    }

    /**
     * Parses the ISO string into StartDate; also called by getStartDate() to rebuild a missing
     * StartDate from Begin.
     */
    public void setBegin(String begin) {
        Begin = begin;
        StartDate = CalendarHelper.convertFromIsoString(begin);
    }

    public String getTrainingType() {
        return TrainingType;
    }

    public String getEnd() {
        return End;
    }

    /**
     * Formats end minus start as an elapsed clock time in GMT, so the offset is not shifted by the
     * local zone; for example a 5,025,000 ms span gives "01:23:45". getStartDate() must return a
     * date, so begin has to be set first.
     */
    public void setEnd(Date end) {
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("HH:mm:ss");
        dateTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        // GrossDuration is computed before End is stored; if getStartDate() throws, End is left
        // unchanged.
        GrossDuration = dateTimeFormat.format(end.getTime() - getStartDate().getTime());
        End = CalendarHelper.convertToIsoString(end);
    }

    /**
     * Returns the gross duration as a long: parsed from GrossDuration when present, otherwise End
     * minus Begin in milliseconds, or 0 when either string is null.
     */
    public long getGrossDurationLong() {
        String duration = GrossDuration;
        if (duration == null) {

            // No end or begin yet means no span to measure, so 0 is returned instead of parsing
            // null.
            if (End == null || Begin == null) {
                return 0;
            }
            // The local named StartDate holds the parsed End and EndDate holds the parsed Begin,
            // so the subtraction below is End minus Begin; this result is not cached.
            Date StartDate = CalendarHelper.convertFromIsoString(End);
            Date EndDate = CalendarHelper.convertFromIsoString(Begin);

            return StartDate.getTime() - EndDate.getTime();
        }
        // The stored string is converted back through CalendarHelper.fromTimeSpanString.
        return CalendarHelper.fromTimeSpanString(duration);
    }

    /**
     * Computes GrossDuration lazily from Begin and End the first time it is needed, then caches it
     * in the field.
     */
    public String getGrossDuration() {
        // A cached value is returned as is; with no cached value and a missing or empty Begin or
        // End, the null GrossDuration is returned.
        if (GrossDuration != null || End == null || End.isEmpty() || Begin == null || Begin.isEmpty()) {
            return GrossDuration;
        }
        Date StartDate = CalendarHelper.convertFromIsoString(End);
        Date EndDate = CalendarHelper.convertFromIsoString(Begin);

        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("HH:mm:ss");
        dateTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        // As in getGrossDurationLong, the local names are swapped, so this formats End minus
        // Begin; e.g. Begin 10:00:00 and End 11:15:30 give "01:15:30".
        GrossDuration = dateTimeFormat.format(StartDate.getTime() - EndDate.getTime());
        return GrossDuration;
    }

    /**
     * Stores the ISO string as given and derives GrossDuration from it and the start date, which
     * getStartDate() may rebuild from Begin.
     */
    public void setEnd(String end) {
        End = end;
        Date endDate = CalendarHelper.convertFromIsoString(end);

        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("HH:mm:ss");
        dateTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        GrossDuration = dateTimeFormat.format(endDate.getTime() - getStartDate().getTime());
    }

    public String getDuration() {
        return Duration;
    }

    public void setDuration(String duration) {
        Duration = duration;
    }

    /**
     * Formats a millisecond count as "HH:mm:ss" in GMT; refresh() passes the summed zone times
     * here.
     */
    public void setDuration(long duration) {
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("HH:mm:ss");
        dateTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        Duration = dateTimeFormat.format(duration);
    }

    /**
     * Returns 0 when no duration has been set, so callers need no null check.
     */
    public long getDurationLong() {
        String duration = Duration;
        if (duration == null) {
            return 0;
        }
        return CalendarHelper.fromTimeSpanString(duration);
    }


    public Integer getCaloriesTotal() {
        return CaloriesTotal;
    }

    public void setCaloriesTotal(Integer caloriesTotal) {
        CaloriesTotal = caloriesTotal;
    }

    public Integer getUppsTotal() {
        return UppsTotal;
    }

    public void setUppsTotal(Integer uppsTotal) {
        UppsTotal = uppsTotal;
    }

    public String getTargetZoneTime() {
        return TargetZoneTime;
    }

    /**
     * Same GMT "HH:mm:ss" formatting as setDuration(long); 1,800,000 ms becomes "00:30:00".
     */
    public void setTargetZoneTime(long time) {
        SimpleDateFormat dateTimeFormat = new SimpleDateFormat("HH:mm:ss");
        dateTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        TargetZoneTime = dateTimeFormat.format(time);
    }

    public void setTargetZoneTime(String time) {

        TargetZoneTime = time;
    }

    /**
     * Returns 0 when no target zone time is set, otherwise the value parsed by
     * CalendarHelper.fromTimeSpanString.
     */
    public long getTargetZoneTimeLong() {

        if (TargetZoneTime == null) {
            return 0L;
        }
        return CalendarHelper.fromTimeSpanString(getTargetZoneTime());
    }


    public String getZone0Time() {
        return Zone0Time;
    }

    public void setZone0Time(String zone0Time) {
        Zone0Time = zone0Time;
    }

    public String getZone1Time() {
        return Zone1Time;
    }

    public void setZone1Time(String zone1Time) {
        Zone1Time = zone1Time;
    }

    public String getZone2Time() {
        return Zone2Time;
    }

    public void setZone2Time(String zone2Time) {
        Zone2Time = zone2Time;
    }

    public String getZone3Time() {
        return Zone3Time;
    }

    public void setZone3Time(String zone3Time) {
        Zone3Time = zone3Time;
    }

    public String getZone4Time() {
        return Zone4Time;
    }

    public void setZone4Time(String zone4Time) {
        Zone4Time = zone4Time;
    }

    public String getZone5Time() {
        return Zone5Time;
    }

    public void setZone5Time(String zone5Time) {
        Zone5Time = zone5Time;
    }

    public Double getMaxSpeed() {
        return MaxSpeed;
    }

    public void setMaxSpeed(Double maxSpeed) {
        MaxSpeed = maxSpeed;
    }

    public Integer getDistance() {
        return Distance;
    }

    public void setDistance(Integer distance) {
        Distance = distance;
    }

    public Integer getMinBpm() {
        return MinBpm;
    }

    public void setMinBpm(Integer minBpm) {
        MinBpm = minBpm;
    }

    public Integer getMaxBpm() {
        return MaxBpm;
    }

    public void setMaxBpm(Integer maxBpm) {
        MaxBpm = maxBpm;
    }

    public Integer getAvgBpm() {
        return AvgBpm;
    }

    public void setAvgBpm(Integer avgBpm) {
        AvgBpm = avgBpm;
    }

    public Integer getZone0Bpm() {
        return Zone0Bpm;
    }

    public void setZone0Bpm(Integer zone0Bpm) {
        Zone0Bpm = zone0Bpm;
    }

    public Integer getZone1Bpm() {
        return Zone1Bpm;
    }

    public void setZone1Bpm(Integer zone1Bpm) {
        Zone1Bpm = zone1Bpm;
    }

    public Integer getZone2Bpm() {
        return Zone2Bpm;
    }

    public void setZone2Bpm(Integer zone2Bpm) {
        Zone2Bpm = zone2Bpm;
    }

    public Integer getZone3Bpm() {
        return Zone3Bpm;
    }

    public void setZone3Bpm(Integer zone3Bpm) {
        Zone3Bpm = zone3Bpm;
    }

    public Integer getZone4Bpm() {
        return Zone4Bpm;
    }

    public void setZone4Bpm(Integer zone4Bpm) {
        Zone4Bpm = zone4Bpm;
    }

    public Integer getZone5Bpm() {
        return Zone5Bpm;
    }

    public void setZone5Bpm(Integer zone5Bpm) {
        Zone5Bpm = zone5Bpm;
    }

    public Integer getTargetZoneLowBpm() {
        return TargetZoneLowBpm;
    }

    public void setTargetZoneLowBpm(Integer targetZoneLowBpm) {
        TargetZoneLowBpm = targetZoneLowBpm;
    }

    public Integer getTargetZoneHighBpm() {
        return TargetZoneHighBpm;
    }

    public void setTargetZoneHighBpm(Integer targetZoneHighBpm) {
        TargetZoneHighBpm = targetZoneHighBpm;
    }

    public String getRowVersion() {
        return RowVersion;
    }

    public void setRowVersion(String rowVersion) {
        RowVersion = rowVersion;
    }


    /**
     * Rebuilds StartDate from Begin when it is null, as on objects filled from JSON, and caches it
     * through setBegin.
     */
    public Date getStartDate() {
        if (StartDate == null) {
            // If Begin is also null, the result depends on how CalendarHelper.convertFromIsoString
            // handles null.
            setBegin(Begin);
        }

        return StartDate;
    }

    /**
     * Sets only StartDate; Begin is left as it was, so the two can differ after this call.
     */
    public void setStartDate(Date date) {
        StartDate = date;

    }

    public double getCalories() {
        return Calories;
    }

    public void setCalories(double calories) {
        Calories = calories;
    }

    /**
     * Returns the ORMLite collection as is; it is null unless the training was read through a DAO.
     */
    public ForeignCollection<LocationTraining> getPositions() {
        return Positions;
    }

    public ForeignCollection<HeartRate> getHeartRates() {
        return HeartRates;
    }

    public Double getAvgSpeed() {
        return AvgSpeed;
    }

    public void setAvgSpeed(Double avgSpeed) {
        AvgSpeed = avgSpeed;
    }

    public Double getMinSpeed() {
        return MinSpeed;
    }

    public String getAlternateId() {
        return AlternateId;
    }

    public void setAlternateId(String alternateId) {
        AlternateId = alternateId;
    }

    public boolean getIsLive() {
        return IsLive;
    }

    public void setIsLive(boolean isLive) {
        IsLive = isLive;
    }

    public Integer getAvgCadence() {
        return AvgCadence;
    }

    public Integer getAvgPower() {
        return AvgPower;
    }

    public Integer getMaxPower() {
        return MaxPower;
    }

    public UploadStatus getUploadStatus() {
        return UploadStatus;
    }

    public void setUploadStatus(UploadStatus uploadStatus) {
        UploadStatus = uploadStatus;
    }

    /**
     * Recomputes the summary of a training from stored data, using the local Id for every
     * repository query. Zone times come first, then duration and optional end, then distance,
     * speed and heart-rate aggregates. A SQLException at any step is logged and stops the rest,
     * leaving fields set before it updated and later ones unchanged.
     */
    public void refresh(ITrainingZoneRepository trainingZoneRepository, ITrainingRepository iTrainingRepository, IHeartRateRepository heartRateRepository, Date end) {
        try {

            // Map from zone to total milliseconds spent in it; zones with no samples may be
            // absent.
            Map<TrainingZoneEnum, Long> trainingZoneEnumLongMap = trainingZoneRepository.getTotalTimeInZones(this.Id);

            // Each zone reads the map and treats a missing entry as 0 ms, so an empty map gives
            // all zones "zero" and a duration of 0.
            long durationOfZone0InMillis = trainingZoneEnumLongMap.get(TrainingZoneEnum.NO_TRAINING) == null ? 0L : trainingZoneEnumLongMap.get(TrainingZoneEnum.NO_TRAINING);

            long durationOfZone1InMillis = trainingZoneEnumLongMap.get(TrainingZoneEnum.MINIMUM_EFFORT) == null ? 0L : trainingZoneEnumLongMap.get(TrainingZoneEnum.MINIMUM_EFFORT);

            long durationOfZone2InMillis = trainingZoneEnumLongMap.get(TrainingZoneEnum.WEIGHT_CONTROL) == null ? 0L : trainingZoneEnumLongMap.get(TrainingZoneEnum.WEIGHT_CONTROL);

            long durationOfZone3InMillis = trainingZoneEnumLongMap.get(TrainingZoneEnum.AEROBIC) == null ? 0L : trainingZoneEnumLongMap.get(TrainingZoneEnum.AEROBIC);

            long durationOfZone4InMillis = trainingZoneEnumLongMap.get(TrainingZoneEnum.ANAEROBIC) == null ? 0L : trainingZoneEnumLongMap.get(TrainingZoneEnum.ANAEROBIC);

            long durationOfZone5InMillis = trainingZoneEnumLongMap.get(TrainingZoneEnum.MAXIMUM_EFFORT) == null ? 0L : trainingZoneEnumLongMap.get(TrainingZoneEnum.MAXIMUM_EFFORT);

            // Example: 600,000 ms in MINIMUM_EFFORT and 1,200,000 ms in AEROBIC, others absent,
            // sum to 1,800,000 ms, which setDuration stores as "00:30:00".
            long duration = durationOfZone0InMillis + durationOfZone1InMillis + durationOfZone2InMillis + durationOfZone3InMillis + durationOfZone4InMillis + durationOfZone5InMillis;

            // Duration is the time measured inside the zones, while GrossDuration from setEnd is
            // wall-clock time from begin to end, so the two can differ.
            this.setDuration(duration);

            // A null end keeps any existing End and GrossDuration; a given end must come after
            // begin has been set, since setEnd subtracts the start date.
            if (end != null) {
                this.setEnd(end);
            }

            this.setZone0Time(CalendarHelper.toTimeSpanString(durationOfZone0InMillis));
            this.setZone1Time(CalendarHelper.toTimeSpanString(durationOfZone1InMillis));
            this.setZone2Time(CalendarHelper.toTimeSpanString(durationOfZone2InMillis));
            this.setZone3Time(CalendarHelper.toTimeSpanString(durationOfZone3InMillis));
            this.setZone4Time(CalendarHelper.toTimeSpanString(durationOfZone4InMillis));
            this.setZone5Time(CalendarHelper.toTimeSpanString(durationOfZone5InMillis));

            // Distance must be set before the speed call, which reads the Distance field directly.
            this.setDistance(iTrainingRepository.getDistance(this.Id));
            // Speed uses the gross duration, so setEnd above must run first for a fresh end to be
            // used; with no end and no begin the duration is 0.
            this.setAvgSpeed(LocationHelper.calculateSpeed(this.Distance, this.getGrossDurationLong()));
            // The repository list is read by position: index 0 is the average, 1 the maximum, 2
            // the minimum heart rate.
            List<Integer> avgMinMaxBpm = heartRateRepository.getAggregatedHeartRateDataForTraining(this.Id);
            this.setAvgBpm(avgMinMaxBpm.get(0));
            this.setMaxBpm(avgMinMaxBpm.get(1));
            this.setMinBpm(avgMinMaxBpm.get(2));

        } catch (SQLException e) {
            // Errors are logged and not rethrown, so callers cannot tell from the return whether
            // the refresh completed.
            Timber.e(e, "Error refreshing zones");
        }

    }

    public Boolean getIsSynchronized() {
        return IsSynchronized;
    }

    public void setIsSynchronized(Boolean isSynchronized) {
        IsSynchronized = isSynchronized;
    }

    public Boolean getSynchronizedHRData() {
        return SynchronizedHRData;
    }

    public void setSynchronizedHRData(Boolean synchronizedHRData) {
        SynchronizedHRData = synchronizedHRData;
    }

    public Boolean getSynchronizedGPSData() {
        return SynchronizedGPSData;
    }

    public void setSynchronizedGPSData(Boolean synchronizedGPSData) {
        SynchronizedGPSData = synchronizedGPSData;
    }

    public Boolean getIsCleanedUp() {
        return IsCleanedUp;
    }

    /**
     * Assigns the cleaned-up flag despite its getter-style name; it is the only method here that
     * writes IsCleanedUp.
     */
    public void getIsCleanedUp(Boolean isCleanedUp) {
        IsCleanedUp = isCleanedUp;
    }

    public Boolean getUploadedGPSData() {
        return UploadedGPSData;
    }

    public void setUploadedGPSData(Boolean uploadedGPSData) {
        UploadedGPSData = uploadedGPSData;
    }

    public Boolean getUploadedHRData() {
        return UploadedHRData;
    }

    public void setUploadedHRData(Boolean uploadedHRData) {
        UploadedHRData = uploadedHRData;
    }

    public Integer getGroupTrainingId() {
        return GroupTrainingId;
    }

    public void setGroupTrainingId(Integer groupTrainingId) {
        GroupTrainingId = groupTrainingId;
    }

    /**
     * Returns the foreign group training that ORMLite loads with the row; on a newly constructed
     * object it is null until set.
     */
    public GroupTrainingDTO getGroupTraining() {
        return GroupTraining;
    }

    public void setGroupTraining(GroupTrainingDTO groupTraining) {
        GroupTraining = groupTraining;
    }

    /**
     * Hits values start at 0 in the constructor and have no setters, so in the code here they
     * change only when Gson fills them from JSON.
     */
    public Double getHitsAPowerAvg() {
        return HitsAPowerAvg;
    }

    public Double getHitsASpeedAvg() {
        return HitsASpeedAvg;
    }

    public Integer getHitsATimeAvg() {
        return HitsATimeAvg;
    }

    public Integer getHitsACount() {
        return HitsACount;
    }

    public Integer getHitsPoints() {
        return HitsPoints;
    }

    /**
     * Power zone values and times are null unless present in JSON, since the constructor does not
     * initialise them.
     */
    public Integer getZone0Power() {
        return Zone0Power;
    }

    public Integer getZone1Power() {
        return Zone1Power;
    }

    public Integer getZone2Power() {
        return Zone2Power;
    }

    public Integer getZone3Power() {
        return Zone3Power;
    }

    public Integer getZone4Power() {
        return Zone4Power;
    }

    public Integer getZone5Power() {
        return Zone5Power;
    }

    public String getPowerZone0Time() {
        return PowerZone0Time;
    }

    public String getPowerZone1Time() {
        return PowerZone1Time;
    }

    public String getPowerZone2Time() {
        return PowerZone2Time;
    }

    public String getPowerZone3Time() {
        return PowerZone3Time;
    }

    public String getPowerZone4Time() {
        return PowerZone4Time;
    }

    public String getPowerZone5Time() {
        return PowerZone5Time;
    }

    public Integer getCyclingFTP() {
        return CyclingFTP;
    }
}
