/*
 * Describes one file entry as read from JSON: name, length, content type, sharing time, owner,
 * tags, URI and folder. It extends BaseModel and adds no methods.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.List;

public class FileDTO extends BaseModel {
    @Expose
    @SerializedName("FileName")
    public String fileName;
    @Expose
    @SerializedName("Length")
    public Integer length;
    @Expose
    @SerializedName("ContentType")
    public String contentType;
    /**
     * Kept as the raw string from JSON; this class does no date parsing.
     */
    @Expose
    @SerializedName("SharedAt")
    public String sharedAt;
    @Expose
    @SerializedName("OwnerName")
    public String ownerName;
    /**
     * Null when the JSON has no "Tags" key; no empty list is created here.
     */
    @Expose
    @SerializedName("Tags")
    public List<String> tags;
    @Expose
    @SerializedName("Uri")
    public String uri;
    @Expose
    @SerializedName("Folder")
    public String folder;
}
