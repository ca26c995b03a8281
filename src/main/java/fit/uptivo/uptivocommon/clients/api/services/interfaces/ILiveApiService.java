/*
 * Declares live-training calls. Some calls use an int id and others use a String id, so callers
 * must track which kind each method expects. Reads and starts emit DTOs or strings, while updates,
 * presence, participants and deletion return a Completable.
 */
package fit.uptivo.uptivocommon.clients.api.services.interfaces;

import fit.uptivo.uptivocommon.model.dto.LiveTrainingDetailsDTO;
import fit.uptivo.uptivocommon.model.dto.LiveTrainingJoinDataDTO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

public interface ILiveApiService {
    Observable<LiveTrainingDetailsDTO> getLiveTrainingDetails(int id);
    /**
     * Join data is looked up by String id, but the two start methods below take int ids. Both
     * kinds of call emit the same join DTO.
     */
    Observable<LiveTrainingJoinDataDTO> getLiveTrainingJoinData(String id);
    Observable<LiveTrainingJoinDataDTO> startRecurrentLiveTraining(int id);
    Observable<LiveTrainingJoinDataDTO> startActivityLiveTraining(int id);
    Observable<String> getLiveTrainingStatus(String id);
    /**
     * Sends the new status as a String and emits a String back.
     */
    Observable<String> updateLiveTrainingStatus(String id, String status);
    Completable updateLiveTrainingPresence(String id);
    /**
     * Participant add and delete both take the live training's int id and the user id.
     */
    Completable addLiveTrainingParticipant(int id, int userId);
    Completable deleteLiveTrainingParticipant(int id, int userId);
    Completable deleteLiveTraining(String id);
}
