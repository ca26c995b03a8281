/*
 * Holds a club's trainer-award point totals and an array of AssignedTrainerAwardsDTO entries,
 * bound to JSON keys by Gson and read or replaced through plain accessors.
 */
package fit.uptivo.uptivocommon.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import fit.uptivo.uptivocore.model.base.IBaseModel;

public class TrainerAwardsDTO implements IBaseModel {
	
	@Expose
	@SerializedName(value = "ClubId")
	private Integer ClubId;

	@Expose
	@SerializedName(value = "TotalPoints")
	private Integer TotalPoints;

	@Expose
	@SerializedName(value = "AvailablePoints")
	private Integer AvailablePoints;

	@Expose
	@SerializedName(value = "Assigned")
	private AssignedTrainerAwardsDTO[] Assigned;
	
	public Integer getClubId() {
		return ClubId;
	}
	
	public void setClubId(Integer clubId) {
		ClubId = clubId;
	}

	public Integer getTotalPoints() {
		return TotalPoints;
	}

	public void setTotalPoints(Integer totalPoints) {
		TotalPoints = totalPoints;
	}

	public Integer getAvailablePoints() {
		return AvailablePoints;
	}

	public void setAvailablePoints(Integer availablePoints) {
		AvailablePoints = availablePoints;
	}

	/**
	 * Returns the stored array itself, not a copy, so changes to its elements are seen by this
	 * object; it is null when the JSON lacks the key.
	 */
	public AssignedTrainerAwardsDTO[] getAssigned() {
		return Assigned;
	}

	public void setAssigned(AssignedTrainerAwardsDTO[] assigned) {
		Assigned = assigned;
	}
}
