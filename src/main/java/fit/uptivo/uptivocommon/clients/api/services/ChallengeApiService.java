/*
 * Wraps the challenge endpoint, fetching challenge details and rankings by challenge id on the IO
 * scheduler and delivering them on the Android main thread. The constructor injects the authorised
 * Retrofit connection before building the endpoint from it.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import fit.uptivo.uptivocommon.clients.api.endpoints.ChallengeApiEndpoint;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IChallengeApiService;
import fit.uptivo.uptivocommon.model.dto.ChallengeDetailsDTO;
import fit.uptivo.uptivocommon.model.dto.ChallengeRankingsDTO;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

public class ChallengeApiService implements IChallengeApiService {
    @Inject @Named("WITH_AUTH0_AUTHORIZATION") Retrofit apiConnection;

    private final ChallengeApiEndpoint apiService;

    /**
     * The order matters: create needs the injected connection, so running it first would throw a
     * NullPointerException.
     */
    public ChallengeApiService(){
        initialiseInjections();
        apiService = this.apiConnection.create(ChallengeApiEndpoint.class);
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<ChallengeDetailsDTO> getChallengeDetails(int challengeId) {
        // subscribeOn keeps the request off the main thread, and observeOn moves the result back
        // for UI code.
        return apiService.getChallengeDetails(challengeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ChallengeRankingsDTO> getChallengeRankings(int challengeId) {
        return apiService.getChallengeRankings(challengeId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
