/*
 * Wraps the activity endpoint so callers get streams that already do network work on the IO
 * scheduler and deliver results on the Android main thread. Creating an instance first injects the
 * authorised Retrofit connection, then builds the endpoint from it; each method forwards its
 * arguments and adds the two scheduler steps.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import fit.uptivo.uptivocommon.clients.api.endpoints.ActivityApiEndpoint;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IActivitiesApiService;
import fit.uptivo.uptivocommon.model.dto.ActivityAddParticipantDTO;
import fit.uptivo.uptivocommon.model.dto.ActivityDetailsDTO;
import fit.uptivo.uptivocommon.model.dto.ActivityParticipantWithCreditsDTO;
import fit.uptivo.uptivocommon.model.dto.ActivityRemovedParticipantDTO;
import fit.uptivo.uptivocommon.model.enums.OrderTypeEnum;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

public class ActivitiesApiService implements IActivitiesApiService {
    /**
     * Filled by injection inside the constructor; it stays null until initialiseInjections runs.
     */
    @Inject @Named("WITH_AUTH0_AUTHORIZATION") Retrofit apiConnection;

    private final ActivityApiEndpoint apiService;

    /**
     * Injection has to come before create, otherwise apiConnection is still null and the call
     * throws a NullPointerException.
     */
    public ActivitiesApiService(){
        initialiseInjections();
        apiService = this.apiConnection.create(ActivityApiEndpoint.class);
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<ActivityDetailsDTO> getPublishedActivity(int activityId) {
        return apiService.getPublishedActivity(activityId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ActivityParticipantWithCreditsDTO> addParticipantToActivity(int activityId, ActivityAddParticipantDTO activityAddParticipantDTO, boolean isSubscription) {
        // Picks the order type id sent with the request, for example isSubscription true sends the
        // SUBSCRIPTION id and false sends the CREDITS id.
        String paymentType = isSubscription ? OrderTypeEnum.SUBSCRIPTION.getId() : OrderTypeEnum.CREDITS.getId();
        return apiService.addParticipantToActivity(activityId, paymentType, activityAddParticipantDTO).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ActivityRemovedParticipantDTO> deleteParticipantFromActivity(int activityId, int activityParticipantId) {
        // Removes the participant by its own participant id, not by the user's id.
        return apiService.deleteParticipantFromActivity(activityId, activityParticipantId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
