/*
 * Gson target with no setters: the fields are filled reflectively from the reply and read through
 * the getters.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.JsonObject;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.IBaseModel;

/**
 * A device set up for the club, such as a body composition analyzer. Configuration holds its
 * type-specific settings as they came, for example the analyzer's "IpAddress".
 */
public class GenericDeviceDTO implements IBaseModel {

    @Expose
    @SerializedName(value = "DeviceType")
    private String DeviceType;

    @Expose
    @SerializedName(value = "Model")
    private String Model;

    /**
     * Held as a raw JsonObject because its keys depend on DeviceType; callers pick keys such as
     * IpAddress themselves and must allow for their absence.
     */
    @Expose
    @SerializedName(value = "Configuration")
    private JsonObject Configuration;

    public String getDeviceType() {
        return DeviceType;
    }

    public String getModel() {
        return Model;
    }

    public JsonObject getConfiguration() {
        return Configuration;
    }
}
