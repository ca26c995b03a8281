/*
 * Delegates activity lookups and participant changes to an activities API service and returns its
 * Observables unchanged. The service comes from an injected service wrapper and is read once. A
 * single eagerly built instance serves all callers.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IActivitiesApiService;
import fit.uptivo.uptivocommon.model.dto.ActivityAddParticipantDTO;
import fit.uptivo.uptivocommon.model.dto.ActivityDetailsDTO;
import fit.uptivo.uptivocommon.model.dto.ActivityParticipantWithCreditsDTO;
import fit.uptivo.uptivocommon.model.dto.ActivityRemovedParticipantDTO;
import fit.uptivo.uptivocommon.model.enums.ParticipantModeEnum;
import fit.uptivo.uptivocommon.model.enums.ParticipantStateEnum;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class ActivitiesManager implements IActivitiesManager {

    /**
     * Built when the class loads, so the injection component must already be available by then.
     */
    private final static IActivitiesManager instance = new ActivitiesManager();

    @Inject IApiServiceWrapper serviceWrapper;

    private final IActivitiesApiService activitiesApiService;

    public static IActivitiesManager getInstance() {
        return instance;
    }

    /**
     * Injection has to run first because the next step reads serviceWrapper, which would still be
     * null before it.
     */
    private ActivitiesManager() {
        initialiseInjections();

        activitiesApiService = serviceWrapper.getActivitiesApiService();
    }

    protected void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<ActivityDetailsDTO> getPublishedActivity(int id) {
        return activitiesApiService.getPublishedActivity(id);
    }

    @Override
    public Observable<ActivityParticipantWithCreditsDTO> addParticipantToActivity(int id, int userId, ParticipantModeEnum modeEnum, boolean remindersSpentCredits) {
        // The request always sets the participant state to PARTICIPANT; only the user id and the
        // mode come from the caller.
        final ActivityAddParticipantDTO addParticipantDTO = new ActivityAddParticipantDTO();
        addParticipantDTO.userId = userId;
        // The enum's id is sent rather than the enum itself, so a null modeEnum throws here before
        // any request is made.
        addParticipantDTO.mode = modeEnum.getId();
        addParticipantDTO.state = ParticipantStateEnum.PARTICIPANT.getId();

        return activitiesApiService.addParticipantToActivity(id, addParticipantDTO, remindersSpentCredits);
    }

    @Override
    public Observable<ActivityRemovedParticipantDTO> deleteParticipantFromActivity(int id, int userId) {
        return activitiesApiService.deleteParticipantFromActivity(id, userId);
    }
}
