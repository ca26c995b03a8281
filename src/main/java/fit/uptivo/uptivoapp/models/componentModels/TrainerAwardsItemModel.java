/*
 * Tracks how many points a user is assigning to one trainer during a tipping session, on top of
 * the trainer's award data read from the wrapped DTO. tipTrainer moves one point from the
 * available pool to the pending assignment, and untipTrainer moves it back. Each move is guarded
 * so neither count goes below zero. Changes are reported through two listeners set after
 * construction, and exceptions thrown while calling either one are caught and logged with Timber.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.AssignedTrainerAwardsDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;

import io.reactivex.rxjava3.functions.Consumer;

import timber.log.Timber;

public class TrainerAwardsItemModel extends BaseModel {

    //region Fields
    private final AssignedTrainerAwardsDTO assignedTrainerAwardsDTO;
    /**
     * Points pending for this trainer in the current session, starting at zero. This is separate
     * from getPoints, which reads the already awarded total from the DTO.
     */
    private Integer assigningPoints = 0;
    /**
     * This item's own copy of the pool still available to give, seeded by the constructor; other
     * items' copies are not touched here.
     */
    private Integer availablePoints;
    //endregion

    //region Events
    private Consumer<TrainerAwardsItemModel> onPointsChanged;
    private Consumer<TrainerAwardsItemModel> onAvailablePointsChanged;

    //endregion

    //region Constructors
    TrainerAwardsItemModel(AssignedTrainerAwardsDTO dto, int availablePoints) {
        this.assignedTrainerAwardsDTO = dto;
        this.availablePoints = availablePoints;
    }
    //endregion

    //region Setters & Getters
    public void setOnPointsChanged(Consumer<TrainerAwardsItemModel> onPointsChanged) {
        this.onPointsChanged = onPointsChanged;
    }
    public void setOnAvailablePointsChanged(Consumer<TrainerAwardsItemModel> onAvailablePointsChanged) {
        this.onAvailablePointsChanged = onAvailablePointsChanged;
    }
    public Integer getAssigningPoints() {
        return assigningPoints;
    }
    private void setAssigningPoints(Integer assigningPoints) {
        this.assigningPoints = assigningPoints;
    }

    Integer getTrainerId() {
        return assignedTrainerAwardsDTO.getTrainerId();
    }
    public Integer getPoints() {
        return assignedTrainerAwardsDTO.getPoints();
    }
    public String getNickname() {
        return assignedTrainerAwardsDTO.getNickname();
    }
    public String getPictureUri() {
        return assignedTrainerAwardsDTO.getPictureUri();
    }

    public Integer getAvailablePoints() {
        return availablePoints;
    }
    public void setAvailablePoints(Integer availablePoints) {
        // Compares by value, so setting the same amount again fires no event.
        if(!this.availablePoints.equals(availablePoints)) {
            this.availablePoints = availablePoints;
            try {
                onAvailablePointsChanged.accept(this);
            } catch (Throwable e) {
                Timber.e(e);
            }
        }
    }
    //endregion

    //region Public Methods
    public void untipTrainer() {
        if(getAssigningPoints() > 0) {
            // Example: available 2 and assigning 1 become available 3 and assigning 0. The
            // available-points listener fires first, then onPointsChanged fires once both counts
            // are updated.
            setAvailablePoints(getAvailablePoints() + 1);
            setAssigningPoints(getAssigningPoints() - 1);
            try {
                onPointsChanged.accept(this);
            } catch (Throwable e) {
                Timber.e(e);
            }
        }
    }
    public void tipTrainer() {
        if(getAvailablePoints() > 0) {
            setAvailablePoints(getAvailablePoints() - 1);
            setAssigningPoints(getAssigningPoints() + 1);
            try {
                onPointsChanged.accept(this);
            } catch (Throwable e) {
                Timber.e(e);
            }
        }
    }
    //endregion
}
