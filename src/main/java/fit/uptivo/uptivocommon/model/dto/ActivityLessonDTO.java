/*
 * One entry of an activity's "Days" array: its begin as text and its length in minutes, each null
 * when missing from the JSON.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

public class ActivityLessonDTO extends BaseModel {

	@Expose @SerializedName("Begin")
	public String begin;

	@Expose @SerializedName("DurationMins")
	public Integer durationMins;

}
