/*
 * Declares live training support: a status stream, session settings held as getters and setters,
 * and remote calls that read, book, start, leave, delete or update a live training by booking id
 * or string id.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.model.dto.LiveTrainingDetailsDTO;
import fit.uptivo.uptivocommon.model.dto.LiveTrainingJoinDataDTO;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

public interface ILiveTrainingManager {
    /**
     * Because this is a BehaviorSubject, it hands the most recent status to each new subscriber,
     * then passes on later ones.
     */
    BehaviorSubject<String> liveTrainingStatus();

    TrainingTypeEnum getTrainingType();
    void setTrainingType(TrainingTypeEnum trainingType);
    Integer getTrainerId();
    void setTrainerId(Integer trainerId);
    /**
     * Pairs with setClubId; the Integer return type allows null.
     */
    Integer getClubIdId();
    void setClubId(Integer clubId);
    boolean getIsHosting();

    Observable<String> getLiveTrainingStatus(String liveTrainingId);
    Observable<String> updateLiveTrainingStatus(String liveTrainingId, String newStatus);
    Observable<LiveTrainingDetailsDTO> getLiveTrainingDetails(int bookingId);
    Completable bookLiveTraining(int trainingId);
    Completable leaveLiveTraining(int trainingId);
    Observable<LiveTrainingJoinDataDTO> getLiveTrainingJoinData(String liveTrainingId);
    Observable<LiveTrainingJoinDataDTO> startLiveTraining(boolean asHost, int bookingId);
    Completable deleteLiveTraining(String liveTrainingId);
    Completable updateLiveTrainingPresence(String liveTrainingId);
}
