/*
 * Holds a group training's totals in one object that is both an ORMLite row and a Gson body. The
 * eleven-argument constructor opens a session with its start values, the setters later overwrite
 * the end time and totals, and setUploadStatus records the upload state apart from the JSON
 * fields. The no-argument constructor serves ORMLite when it reads rows back.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import fit.uptivo.uptivocommon.model.entity.UploadStatus;
import fit.uptivo.uptivocore.model.base.BaseEntity;
import fit.uptivo.uptivocore.util.JsonExclude;

/**
 * A group training run from a trainer's device, stored as a table row and uploaded as JSON. The
 * local Id links the athletes' trainings to it; GroupTrainingId is the server's id, null until
 * the upload. Begin and End are ISO strings, Duration and AvgTargetZoneTime are in milliseconds.
 */
public class GroupTrainingDTO extends BaseEntity {

    /**
     * Left null by both constructors and with no setter here, so a session built locally has no
     * server id.
     */
    @Expose
    @SerializedName(value = "GroupTrainingId")
    @DatabaseField
    private Integer GroupTrainingId;

    @Expose
    @SerializedName(value = "ClubId")
    @DatabaseField
    private Integer ClubId;

    @Expose
    @SerializedName(value = "Begin")
    @DatabaseField
    private String Begin;

    @Expose
    @SerializedName(value = "End")
    @DatabaseField
    private String End;

    /**
     * Example: a 45-minute session is 2,700,000.
     */
    @Expose
    @SerializedName(value = "Duration")
    @DatabaseField
    private long Duration;

    @Expose
    @SerializedName(value = "Participants")
    @DatabaseField
    private int Participants;

    @Expose
    @SerializedName(value = "CaloriesTotal")
    @DatabaseField
    private int CaloriesTotal;

    /**
     * The athletes' average time in their target zone.
     */
    @Expose
    @SerializedName(value = "AvgTargetZoneTime")
    @DatabaseField
    private long AvgTargetZoneTime;

    @Expose
    @SerializedName(value = "Distance")
    @DatabaseField
    private int Distance;

    @Expose
    @SerializedName(value = "AvgSpeed")
    @DatabaseField
    private double AvgSpeed;

    /**
     * True when the trainer's device runs the session.
     */
    @Expose
    @SerializedName(value = "IsLive")
    @DatabaseField
    private boolean IsLive;

    /**
     * The column default makes rows stored without a value read as 0.
     */
    @Expose
    @SerializedName(value = "UppsTotal")
    @DatabaseField(defaultValue = "0")
    private int UppsTotal;

    /**
     * Stored as the enum ordinal, like Training.UploadStatus.
     */
    @DatabaseField(dataType = DataType.ENUM_INTEGER, defaultValue = "0")
    @JsonExclude
    private UploadStatus UploadStatus;

    /**
     * ORMLite needs a no-argument constructor to build rows.
     */
    public GroupTrainingDTO() {
    }

    /**
     * Takes every value but the server id and upload status; Begin, ClubId and IsLive have no
     * setters, so they are fixed here.
     */
    public GroupTrainingDTO(Integer clubId, String begin, String end, long duration, int participants, int caloriesTotal, long avgTargetZoneTime, int distance, double avgSpeed, boolean isLive, int uppsTotal) {
        ClubId = clubId;
        Begin = begin;
        End = end;
        Duration = duration;
        Participants = participants;
        CaloriesTotal = caloriesTotal;
        AvgTargetZoneTime = avgTargetZoneTime;
        Distance = distance;
        AvgSpeed = avgSpeed;
        IsLive = isLive;
        UppsTotal = uppsTotal;
    }

    public Integer getGroupTrainingId() {
        return GroupTrainingId;
    }

    /**
     * End and Duration are set separately; nothing here keeps Duration equal to the span from
     * Begin to End.
     */
    public void setEnd(String end) {
        End = end;
    }

    public void setDuration(long duration) {
        Duration = duration;
    }

    public void setParticipants(int participants) {
        Participants = participants;
    }

    public void setCaloriesTotal(int caloriesTotal) {
        CaloriesTotal = caloriesTotal;
    }

    /**
     * In milliseconds like Duration; example: 20 minutes is 1,200,000.
     */
    public void setAvgTargetZoneTime(long avgTargetZoneTime) {
        AvgTargetZoneTime = avgTargetZoneTime;
    }

    public void setDistance(int distance) {
        Distance = distance;
    }

    public void setAvgSpeed(double avgSpeed) {
        AvgSpeed = avgSpeed;
    }

    public void setUppsTotal(int uppsTotal) {
        UppsTotal = uppsTotal;
    }

    /**
     * Stored as the ordinal with column default 0, so reordering the UploadStatus constants
     * changes what stored rows mean.
     */
    public void setUploadStatus(UploadStatus uploadStatus) {
        UploadStatus = uploadStatus;
    }
}
