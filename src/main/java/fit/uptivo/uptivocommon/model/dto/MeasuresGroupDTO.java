/*
 * Carries one measurement event through three forms: a row of its own table, the upload JSON and
 * the server's reply. The five-argument constructor builds a new event, ORMLite fills rows through
 * the no-argument one, and since CustomData has no column a loaded row holds null there until
 * setCustomData attaches the measurement again.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DatabaseField;

import fit.uptivo.uptivocore.model.base.BaseEntity;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.Date;

/**
 * One measurement event of a user, such as a fitness test, stored as a table row and uploaded as
 * JSON. The local Id is sent too, and the server echoes it back. MeasureEventId is the server's id
 * and stays null until the upload, which is how the repository finds groups still to upload.
 *
 * CustomData is the measurement itself (a FitnessTestDTO for MeasureType "FitnessTest"). It is
 * not a column: a fitness test is stored in its own table, linked by MeasuresGroupId. When reading
 * JSON, MeasuresGroupDTODeserializer picks its type.
 *
 * TimeStamp and TestDate are dates in the table. In JSON Gson writes them in its default date
 * format and reads that format or ISO strings.
 */
public class MeasuresGroupDTO extends BaseEntity {

    /**
     * No constructor or setter here assigns it, so a freshly built event keeps it null.
     */
    @Expose
    @SerializedName(value = "MeasureEventId")
    @DatabaseField
    private Integer MeasureEventId;

    @Expose
    @SerializedName(value = "UserId")
    @DatabaseField
    private int UserId;

    @Expose
    @SerializedName(value = "TimeStamp")
    @DatabaseField
    private Date TimeStamp;

    @Expose
    @SerializedName(value = "TestDate")
    @DatabaseField
    private Date TestDate;

    @Expose
    @SerializedName(value = "MeasureType")
    @DatabaseField
    private String MeasureType;

    @Expose
    @SerializedName(value = "MeasureSubType")
    @DatabaseField
    private String MeasureSubType;

    /**
     * Typed by an interface, so Gson cannot choose the concrete class on its own when reading;
     * that is why the custom deserializer is needed.
     */
    @Expose
    @SerializedName(value = "CustomData")
    private ICustomDataDTO CustomData;

    /**
     * ORMLite needs a no-argument constructor to build rows.
     */
    public MeasuresGroupDTO() {
    }

    /**
     * The measurement is stamped, and dated, with its start time.
     */
    public MeasuresGroupDTO(int userId, Date testDate, String measureType, String measureSubType, ICustomDataDTO customData) {
        UserId = userId;
        // Both fields get the same Date object, so changing one through the mutable Date changes
        // the other.
        TimeStamp = testDate;
        TestDate = testDate;
        MeasureType = measureType;
        MeasureSubType = measureSubType;
        CustomData = customData;
    }

    public Integer getMeasureEventId() {
        return MeasureEventId;
    }

    /**
     * Returns TimeStamp as an ISO string.
     */
    public String getTimeStamp() {
        // Gson writes fields, not getters, so the JSON still carries the Date while callers get a
        // string.
        return CalendarHelper.convertToIsoString(TimeStamp);
    }

    public Date getTestDate() {
        return TestDate;
    }

    public ICustomDataDTO getCustomData() {
        return CustomData;
    }

    public void setCustomData(ICustomDataDTO customData) {
        CustomData = customData;
    }
}
