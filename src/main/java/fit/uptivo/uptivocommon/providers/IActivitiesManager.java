/*
 * Declares the remote operations on one activity, identified by an int id: reading its published
 * details, adding a participant and removing one. Each result arrives through an Observable.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.model.dto.ActivityDetailsDTO;
import fit.uptivo.uptivocommon.model.dto.ActivityParticipantWithCreditsDTO;
import fit.uptivo.uptivocommon.model.dto.ActivityRemovedParticipantDTO;
import fit.uptivo.uptivocommon.model.enums.ParticipantModeEnum;

import io.reactivex.rxjava3.core.Observable;

public interface IActivitiesManager {
    Observable<ActivityDetailsDTO> getPublishedActivity(int activityId);

    /**
     * Takes the participant mode and whether loyalty points apply, along with the activity and
     * user ids.
     */
    Observable<ActivityParticipantWithCreditsDTO> addParticipantToActivity(int activityId, int UserId,
                                                                           ParticipantModeEnum mode, boolean loyaltyPoints);

    Observable<ActivityRemovedParticipantDTO> deleteParticipantFromActivity(int activityId, int userId);
}
