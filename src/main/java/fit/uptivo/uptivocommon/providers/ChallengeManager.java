/*
 * Delegates challenge details and ranking requests to a challenge API service and returns the
 * Observables unchanged. The service is taken once from the injected wrapper when the single eager
 * instance is built.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IChallengeApiService;
import fit.uptivo.uptivocommon.model.dto.ChallengeDetailsDTO;
import fit.uptivo.uptivocommon.model.dto.ChallengeRankingsDTO;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class ChallengeManager implements IChallengeManager {

    private final static IChallengeManager instance = new ChallengeManager();

    @Inject IApiServiceWrapper serviceWrapper;

    private final IChallengeApiService challengeApiService;

    public static IChallengeManager getInstance() {
        return instance;
    }

    /**
     * Injection has to come first, since reading the challenge service depends on serviceWrapper
     * being set.
     */
    private ChallengeManager() {
        initialiseInjections();

        challengeApiService = serviceWrapper.getChallengeApiService();
    }

    protected void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<ChallengeDetailsDTO> getChallengeDetails(int challengeId) {
        return challengeApiService.getChallengeDetails(challengeId);
    }

    @Override
    public Observable<ChallengeRankingsDTO> getChallengeRankings(int challengeId) {
        return challengeApiService.getChallengeRankings(challengeId);
    }
}
