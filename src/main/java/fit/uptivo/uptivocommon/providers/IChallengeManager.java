/*
 * Declares two Observable reads for one challenge id: its details and its rankings.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.model.dto.ChallengeDetailsDTO;
import fit.uptivo.uptivocommon.model.dto.ChallengeRankingsDTO;

import io.reactivex.rxjava3.core.Observable;

public interface IChallengeManager {
    Observable<ChallengeDetailsDTO> getChallengeDetails(int challengeId);
    Observable<ChallengeRankingsDTO> getChallengeRankings(int challengeId);
}
