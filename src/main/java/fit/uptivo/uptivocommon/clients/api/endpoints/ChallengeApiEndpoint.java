/*
 * Retrofit reads of a challenge's details and of its rankings, both addressed by the same id.
 */
package fit.uptivo.uptivocommon.clients.api.endpoints;

import fit.uptivo.uptivocommon.model.dto.ChallengeDetailsDTO;
import fit.uptivo.uptivocommon.model.dto.ChallengeRankingsDTO;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface ChallengeApiEndpoint {
    @GET("api/Challenges/{challengeId}/details")
    Observable<ChallengeDetailsDTO> getChallengeDetails(@Path("challengeId") int challengeId);

    /**
     * Same id path as the details call; only the last segment differs.
     */
    @GET("api/Challenges/{challengeId}/rankings")
    Observable<ChallengeRankingsDTO> getChallengeRankings(@Path("challengeId") int challengeId);
}
