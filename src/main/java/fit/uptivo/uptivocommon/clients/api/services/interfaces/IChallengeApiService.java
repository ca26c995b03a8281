/*
 * Reads a challenge by its int id, either its details or its rankings, each as an Observable of
 * one DTO.
 */
package fit.uptivo.uptivocommon.clients.api.services.interfaces;

import fit.uptivo.uptivocommon.model.dto.ChallengeDetailsDTO;
import fit.uptivo.uptivocommon.model.dto.ChallengeRankingsDTO;

import io.reactivex.rxjava3.core.Observable;

public interface IChallengeApiService {
    Observable<ChallengeDetailsDTO> getChallengeDetails(int id);
    Observable<ChallengeRankingsDTO> getChallengeRankings(int id);
}
