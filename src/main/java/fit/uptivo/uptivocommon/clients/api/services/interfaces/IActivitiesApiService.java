/*
 * Declares the activity calls: fetching a published activity, and adding or removing a
 * participant. Each result comes back as an RxJava Observable of a DTO, so nothing happens until
 * the caller subscribes.
 */
package fit.uptivo.uptivocommon.clients.api.services.interfaces;

import fit.uptivo.uptivocommon.model.dto.ActivityAddParticipantDTO;
import fit.uptivo.uptivocommon.model.dto.ActivityDetailsDTO;
import fit.uptivo.uptivocommon.model.dto.ActivityParticipantWithCreditsDTO;
import fit.uptivo.uptivocommon.model.dto.ActivityRemovedParticipantDTO;

import io.reactivex.rxjava3.core.Observable;

public interface IActivitiesApiService {
    Observable<ActivityDetailsDTO> getPublishedActivity(int id);
    /**
     * The subscribe flag is passed on unchanged. The result carries the participant together with
     * credit data.
     */
    Observable<ActivityParticipantWithCreditsDTO> addParticipantToActivity(int activityId, ActivityAddParticipantDTO participant, boolean subscribe);
    /**
     * Removal is keyed by the participant's own entry id within the activity, not by a user id.
     */
    Observable<ActivityRemovedParticipantDTO> deleteParticipantFromActivity(int activityId, int activityParticipantId);
}
