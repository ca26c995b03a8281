/*
 * Declares club operations of two kinds. Remote calls are keyed by club id and return Observable
 * data, or a Completable for joins. Synchronous setters and getters store pending values for later
 * retrieval.
 */
package fit.uptivo.uptivocommon.providers;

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

public interface IClubManager {
    Observable<ClubDTO> getClubPublicInfo(int clubId);
    Observable<ClubPlaylistDTO> getDefaultPlaylist(int clubId);
    /**
     * limit, year and month narrow the published activities; year and month are passed as strings,
     * not dates.
     */
    Observable<List<ActivitySummaryDTO>> getPublishedActivities(int clubId, int limit, String year, String month);
    Observable<List<ClubSubscriptionDTO>> getSubscriptions(int clubId);
    Observable<List<ClubCreditsPackageDTO>> getCreditPackages(int clubId);
    Completable joinClub(int clubId, String email, int memberId);
    Completable joinUserClub(int userId, String linkId, int clubId);
    /**
     * The pending join values use boxed Integer, so a club id can be passed or returned as null.
     * Each setter pairs the club id with one other value, a link id or an email, and each of those
     * is read back by its own getter.
     */
    void setPendingJoinTo(Integer clubId, String linkId);
    void setPendingJoinUserTo(Integer clubId, String email);
    String getPendingJoinLinkId();
    String getPendingJoinEmail();
    Integer getPendingJoinToClub();
    void setPendingGoToVideoPlaylist(Integer playlistId);
    Integer getPendingGoToVideoPlaylist();
    void setPendingBikeAppAuth(boolean b);
    boolean getPendingBikeAppAuth();
    void setOnBoarding(String s);
    Observable<List<String>> getPaymentsTypes(int clubId);
    Observable<Integer> getCredits(int clubUserId, int clubId);
    Observable<CreditsOpsDTO> getCreditTransactions(int limit, int clubId);
    Observable<List<AthleteRankingDTO>> getClubRankings(int clubId, String rankingType);
}
