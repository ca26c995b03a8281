/*
 * Pairs a connected service account's type and status, both kept as the raw strings found under
 * "Type" and "Status".
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConnectedServiceAccountDTO {
    @Expose
    @SerializedName("Type")
    public String type;
    @Expose
    @SerializedName("Status")
    public String status;
}
