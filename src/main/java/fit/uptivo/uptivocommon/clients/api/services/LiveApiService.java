/*
 * Client for the live-training HTTP endpoints. The constructor first runs injection to obtain the
 * Retrofit instance, then builds a LiveApiEndpoint from it. Each method forwards its arguments to
 * that endpoint and returns the resulting Completable or Observable. The request runs on the io
 * scheduler, and results or errors arrive on the Android main thread, so observers may update
 * views directly.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import fit.uptivo.uptivocommon.clients.api.endpoints.LiveApiEndpoint;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.ILiveApiService;
import fit.uptivo.uptivocommon.model.dto.LiveTrainingDetailsDTO;
import fit.uptivo.uptivocommon.model.dto.LiveTrainingJoinDataDTO;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

public class LiveApiService implements ILiveApiService {

    private final LiveApiEndpoint apiService;
    /**
     * Null until initialiseInjections runs; it is read only in the constructor, to build
     * apiService.
     */
    @Inject @Named("WITH_AUTH0_AUTHORIZATION")
    Retrofit apiConnection;

    public LiveApiService(){
        // Must precede create: before injection apiConnection is still null, and calling create on
        // it would throw NullPointerException.
        initialiseInjections();
        apiService =  apiConnection.create(LiveApiEndpoint.class);
    }

    private void initialiseInjections(){
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Completable deleteLiveTraining(String liveId){
        // The endpoint call is cold, so the delete request is sent only when someone subscribes,
        // and again on each further subscription.
        return apiService.deleteLiveTraining(liveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> updateLiveTrainingStatus(String liveId, String status){
        // Any status string is passed through unchanged; this class does not check it against a
        // set of allowed values.
        return apiService.updateLiveTrainingStatus(liveId, status)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<String> getLiveTrainingStatus(String liveId){
        return apiService.getLiveTrainingStatus(liveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LiveTrainingJoinDataDTO> startRecurrentLiveTraining(int recurrentLiveId) {
        // The endpoint's extra argument is fixed to "*" here, so callers cannot set it.
        return apiService.startRecurrentLiveTraining(recurrentLiveId, "*")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LiveTrainingJoinDataDTO> startActivityLiveTraining(int activityId) {
        // Uses the same fixed "*" argument as startRecurrentLiveTraining, but keyed by an activity
        // id rather than a recurrent live id.
        return apiService.startActivityLiveTraining(activityId, "*")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LiveTrainingJoinDataDTO> getLiveTrainingJoinData(String liveId) {
        return apiService.getLiveTrainingJoinData(liveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable updateLiveTrainingPresence(String liveId) {
        // Forwards the live id together with the fixed "*" argument and applies the same
        // io-to-main-thread scheduling.
        return apiService.updateLiveTrainingPresence(liveId, "*")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable addLiveTrainingParticipant(int recurrentLiveId, int userId) {
        // The endpoint receives three values: the recurrent live id, the user id and the fixed
        // "*".
        return apiService.addLiveTrainingParticipant(recurrentLiveId, userId, "*")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable deleteLiveTrainingParticipant(int recurrentLiveId, int userId) {
        // Unlike addLiveTrainingParticipant, removal passes no "*" argument.
        return apiService.deleteLiveTrainingParticipant(recurrentLiveId, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<LiveTrainingDetailsDTO> getLiveTrainingDetails(int recurrentLiveId) {
        return apiService.getLiveTrainingDetails(recurrentLiveId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
