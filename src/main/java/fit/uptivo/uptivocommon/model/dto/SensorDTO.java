/*
 * Describes a sensor paired to a user, serving both as an ORMLite table row and as a Gson body
 * keyed by @SerializedName. Id is the locally generated key, while SensorId is a nullable, unique
 * column. getId prefers SensorId and falls back to Id. The Id, UploadStatus and Athletes fields
 * carry @JsonExclude rather than a JSON name.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.SerializedName;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;

import fit.uptivo.uptivocommon.model.entity.UploadStatus;
import fit.uptivo.uptivocommon.model.sensors.IHRSensor;
import fit.uptivo.uptivocore.model.base.IBaseEntity;
import fit.uptivo.uptivocore.model.base.IBaseModel;
import fit.uptivo.uptivocore.util.JsonExclude;

public class SensorDTO implements IBaseEntity, IBaseModel {

    @JsonExclude
    @SuppressWarnings({"FieldCanBeLocal", "MismatchedReadAndWriteOfArray"})
    @DatabaseField(generatedId = true, columnName = "Id")
    private Integer Id;

    @SuppressWarnings({"FieldCanBeLocal", "MismatchedReadAndWriteOfArray"})
    @SerializedName(value = "SensorId")
    @DatabaseField(canBeNull = true, unique = true)
    private Integer SensorId;

    /**
     * Stored as the enum's integer form, because of ENUM_INTEGER; rows inserted without a value
     * take the column default declared here.
     */
    @JsonExclude
    @DatabaseField(dataType = DataType.ENUM_INTEGER, defaultValue = "3")
    private UploadStatus UploadStatus;

    /**
     * Foreign reference to an AthletesDTO row; foreignAutoRefresh makes ORMLite load the whole
     * athlete when a sensor is read, not just its id.
     */
    @JsonExclude
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    private AthletesDTO Athletes;

    @SerializedName(value = "UserId")
    @DatabaseField
    private Integer UserId;

    @SerializedName(value = "HardwareId")
    @DatabaseField
    private String HardwareId;

    @SerializedName(value = "Name")
    @DatabaseField
    private String Name;

    @SerializedName(value = "Model")
    @DatabaseField
    private String Model;

    /**
     * No-argument constructor, which ORMLite needs to create instances before filling their
     * columns.
     */
    public SensorDTO() {
    }

    public SensorDTO(final Integer userId, final String model, final String hardwareId, final String name) {
        UserId = userId;
        Model = model;
        HardwareId = hardwareId;
        Name = name;
    }

    /**
     * Takes the user id from the athlete and the hardware id from getUptivoID. Name and Model are
     * both set from the sensor's name. athletesDTO must be non-null.
     */
    public SensorDTO(final IHRSensor sensor, final AthletesDTO athletesDTO) {
        Athletes = athletesDTO;
        UserId = athletesDTO.getUserId();
        HardwareId = sensor.getUptivoID();
        Name = sensor.getName();
        Model = sensor.getName();
    }

    public Integer getSensorId() {
        return SensorId;
    }

    public void setSensorId(final Integer sensorId) {
        SensorId = sensorId;
    }

    public Integer getUserId() {
        return UserId;
    }

    public void setUserId(final Integer userId) {
        UserId = userId;
    }

    public String getModel() {
        return Model;
    }

    public void setModel(final String model) {
        Model = model;
    }

    public String getHardwareId() {
        return HardwareId;
    }

    public void setHardwareId(final String hardwareId) {
        HardwareId = hardwareId;
    }

    public String getName() {
        return Name;
    }

    public void setName(final String name) {
        Name = name;
    }

    @Override
    public int getId() {
        // A null SensorId falls back to the generated Id; if both are null, unboxing to int throws
        // NullPointerException.
        return SensorId == null ? Id : SensorId;
    }

    public void setAthlete(final AthletesDTO athlete) {
        Athletes = athlete;
    }
}
