/*
 * Gson target of one badge's detail reply, with the wins nested as BadgeDetailsHistoryDTO entries.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.List;

/**
 * One badge with every occasion the user won it.
 */
public class BadgeDetailsDTO extends BaseModel {

	@Expose @SerializedName("Name")
	public String name;

	@Expose @SerializedName("PictureUri")
	public String pictureUri;

	/**
	 * Null when the reply has no History array.
	 */
	@Expose @SerializedName("History")
	public List<BadgeDetailsHistoryDTO> history;
}
