/*
 * Declares the club-scoped reads and the join calls. Most methods take the club's int id and
 * return an Observable of a DTO or a list of DTOs. The two join methods return a Completable,
 * which signals only success or an error.
 */
package fit.uptivo.uptivocommon.clients.api.services.interfaces;

import fit.uptivo.uptivocommon.model.dto.ActivitySummaryDTO;
import fit.uptivo.uptivocommon.model.dto.AthleteRankingDTO;
import fit.uptivo.uptivocommon.model.dto.ClubCreditsPackageDTO;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.model.dto.ClubPlaylistDTO;
import fit.uptivo.uptivocommon.model.dto.ClubSubscriptionDTO;
import fit.uptivo.uptivocommon.model.dto.CreditsOpsDTO;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

public interface IClubApiService {
    Observable<List<ClubSubscriptionDTO>> getSubscriptions(int clubId);
    Observable<List<String>> getPaymentsTypes(int clubId);
    Observable<List<ClubCreditsPackageDTO>> getCreditPackages(int clubId);
    Observable<ClubPlaylistDTO> getDefaultPlaylist(int clubId);
    /**
     * The period is a free-form String here, with no format checked at this level.
     */
    Observable<List<AthleteRankingDTO>> getClubRankings(int clubId, String period);
    /**
     * The limit and the from/to strings are passed through together. Their format and units are
     * fixed by the implementation.
     */
    Observable<List<ActivitySummaryDTO>> getPublishedActivities(int clubId, int limit, String from, String to);
    /**
     * getCredits and getCreditTransactions take the same id and otherid pair in the same order.
     */
    Observable<Integer> getCredits(int id, int otherid);
    Observable<CreditsOpsDTO> getCreditTransactions(int id, int otherid);
    Observable<ClubDTO> getClubPublicInfo(int id);
    /**
     * joinClub is keyed by a user id, while joinUserClub is keyed by a club id. Both take the same
     * access code and marketplace id.
     */
    Completable joinClub(int userId, String accessCode, int marketplaceId);
    Completable joinUserClub(int clubId, String accessCode, int marketplaceId);
}
