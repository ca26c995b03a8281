/*
 * Request body filled through setEmail; the field is private with no getter, so Gson's reflective
 * writing is what reads it.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.IBaseModel;

/**
 * A new e-mail address for the user's account.
 */
public class EmailDTO implements IBaseModel {

    @Expose
    @SerializedName(value = "Email")
    private String Email;

    public void setEmail(String email) {
        Email = email;
    }
}
