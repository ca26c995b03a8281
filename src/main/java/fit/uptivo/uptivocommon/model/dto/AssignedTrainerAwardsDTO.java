/*
 * Points assigned to one trainer, read from and written to JSON through private fields with
 * getters and setters. Only the trainer id and the points go out when the object is serialized.
 * The nickname and picture are read in but not written back.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.IBaseModel;

public class AssignedTrainerAwardsDTO implements IBaseModel {

	@Expose @SerializedName("TrainerId")
	private Integer TrainerId;

	@Expose @SerializedName("Points")
	private Integer Points;

	@Expose(serialize = false) @SerializedName("Nickname")
	private String Nickname;

	@Expose(serialize = false) @SerializedName("PictureUri")
	private String PictureUri;

	public Integer getTrainerId() {
		return TrainerId;
	}

	public void setTrainerId(Integer trainerId) {
		TrainerId = trainerId;
	}

	public Integer getPoints() {
		return Points;
	}

	public void setPoints(Integer points) {
		Points = points;
	}

	public String getNickname() {
		return Nickname;
	}

	public void setNickname(String nickname) {
		Nickname = nickname;
	}

	public String getPictureUri() {
		return PictureUri;
	}

	public void setPictureUri(String pictureUri) {
		PictureUri = pictureUri;
	}
}
