/*
 * Immutable message posted on the event bus when the live training join dialog should close,
 * carrying what the user chose to join. LiveTrainingOpenDialogViewModel builds it with full values
 * on join, and with id -1 and null details on cancel. LiveTrainingOpenDialog dismisses on any
 * instance, whatever it holds.
 */
package fit.uptivo.uptivoapp.components.liveTrainings;

import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;

public class CloseLiveTrainingJoinDialogEvent
{

    private final String liveTrainingId;
    private final Integer id;
    private final boolean isRecurrentLiveTraining;
    private final Integer trainerId;
    private final Integer clubId;
    private final TrainingTypeEnum trainingType;

    /**
     * Parameter order differs from field order: the recurrence flag comes first and id comes
     * before liveTrainingId, so callers must pass arguments in this sequence.
     */
    public CloseLiveTrainingJoinDialogEvent(boolean isRecurrentLiveTraining,
                                            Integer id,
                                            String liveTrainingId,
                                            Integer trainerId,
                                            Integer clubId,
                                            TrainingTypeEnum trainingType)
    {
        this.liveTrainingId = liveTrainingId;
        this.id = id;
        this.isRecurrentLiveTraining = isRecurrentLiveTraining;
        this.trainerId = trainerId;
        this.clubId = clubId;
        this.trainingType = trainingType;
    }

    public Integer getId() { return id; }

    public String getLiveTrainingId() { return liveTrainingId; }

    public Integer getTrainerId() { return trainerId; }

    public boolean isRecurrentLiveTraining() { return isRecurrentLiveTraining; }

    public Integer getClubId() { return clubId; }

    public TrainingTypeEnum getTrainingType() { return trainingType; }
}
