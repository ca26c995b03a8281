/*
 * Gson request body for app feedback with no logic; userId is a boxed Integer and so can be left
 * null.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.BaseModel;

/**
 * Feedback on the app from one user. feedback is an AppFeedbackEnum id and text may be null.
 */
public class AppFeedbackDTO extends BaseModel {

	@Expose @SerializedName("UserId")
	public Integer userId;

	@Expose @SerializedName("Feedback")
	public String feedback;

	@Expose @SerializedName("Text")
	public String text;
}
