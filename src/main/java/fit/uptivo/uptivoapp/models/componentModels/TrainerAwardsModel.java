/*
 * Holds the trainer list for an award screen, together with the user's available and total points.
 * setAssignedTrainerAwards wraps each incoming DTO in an item model seeded with the current
 * availablePoints. For items to see the right pool, setAvailablePoints must be called before it;
 * later calls to setAvailablePoints do not reach existing items. getAssigningTrainerAwardsOnly
 * turns the pending tips back into DTOs.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.AssignedTrainerAwardsDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.ArrayList;
import java.util.List;

public class TrainerAwardsModel extends BaseModel {

    //region Fields
    private final List<TrainerAwardsItemModel> assignedTrainerAwards = new ArrayList<>();
    private Integer availablePoints = 0;
    private Integer totalPoints = 0;
    //endregion

    //region Setters & Getters
    public List<TrainerAwardsItemModel> getAssignedTrainerAwards() {
        return assignedTrainerAwards;
    }
    public void setAssignedTrainerAwards(List<AssignedTrainerAwardsDTO> assignedTrainerAwards) {
        // Replaces, rather than appends to, the items from any earlier call.
        this.assignedTrainerAwards.clear();
        assignedTrainerAwards.forEach(assignedTrainerAward -> {
            this.assignedTrainerAwards.add(new TrainerAwardsItemModel(assignedTrainerAward, availablePoints));
        });
    }
    public Integer getAvailablePoints() {
        return availablePoints;
    }
    public void setAvailablePoints(Integer availablePoints) {
        this.availablePoints = availablePoints;
    }
    public Integer getTotalPoints() {
        return totalPoints;
    }
    public void setTotalPoints(Integer totalPoints) {
        this.totalPoints = totalPoints;
    }
    //endregion

    //region Public Methods
    public List<AssignedTrainerAwardsDTO> getAssigningTrainerAwardsOnly() {
        // Example: items assigning 2 and 0 points yield a single DTO with the first trainer's id
        // and points 2. Nickname and picture are not copied.
        List<AssignedTrainerAwardsDTO> toBeAssignedTrainerAwards = new ArrayList<>();
        assignedTrainerAwards
                .stream()
                .filter(trainer -> trainer.getAssigningPoints() > 0)
                .forEach(trainer -> {
                    AssignedTrainerAwardsDTO award = new AssignedTrainerAwardsDTO();
                    award.setTrainerId(trainer.getTrainerId());
                    award.setPoints(trainer.getAssigningPoints());
                    toBeAssignedTrainerAwards.add(award);
                });
        return toBeAssignedTrainerAwards;
    }
    //endregion
}
