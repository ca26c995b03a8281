/*
 * Outgoing payload only: three setters fill private fields that Gson writes under their JSON
 * names. There are no getters, so the values leave the object only through serialization.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.IBaseModel;

/**
 * Registers this app installation for push notifications: the installation's own id, the push
 * token as its handle, and the message template to use.
 */
public class NotificationInstallationDTO implements IBaseModel {

    /**
     * The JSON key comes from SerializedName, not from the capitalised field name, so renaming the
     * field leaves the wire format unchanged.
     */
    @Expose
    @SerializedName(value = "InstallationId")
    private String InstallationId;

    @Expose
    @SerializedName(value = "Handle")
    private String Handle;

    @Expose
    @SerializedName(value = "Template")
    private String Template;

    public void setInstallationId(String installationId) {
        InstallationId = installationId;
    }

    public void setHandle(String handle) {
        Handle = handle;
    }

    public void setTemplate(String template) {
        Template = template;
    }
}
