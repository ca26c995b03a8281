/*
 * Gives the app one shared entry point for club operations: public club info, rankings, published
 * activities, credits and credit history, credit packages, subscriptions, payment types and the
 * default playlist, plus joining a club. Each of these calls hands back the Observable or
 * Completable from the club API service unchanged, so subscribing, threading and error handling
 * are left to the caller. Alongside the network calls it keeps static pending-action values: a
 * club to join with its link id or email, a video playlist to open, and a bike app authorisation
 * flag. One part of the app sets them and another reads them later.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IClubApiService;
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

import javax.inject.Inject;

public class ClubManager implements IClubManager {

    /**
     * Taken from the injected wrapper once in the constructor; being final, every call on the
     * singleton goes through this same service object.
     */
    private final IClubApiService clubApiService;
    /**
     * Built eagerly when the class is initialised, so the common component must be available the
     * first time ClubManager is touched.
     */
    private static final IClubManager instance = new ClubManager();
    /**
     * Package-visible so it can be field-injected; it is read only in the constructor to obtain
     * clubApiService.
     */
    @Inject
    IApiServiceWrapper serviceWrapper;

    public static IClubManager getInstance() {
        return instance;
    }

    private ClubManager() {
        // Injection has to run before the next line, otherwise serviceWrapper is still null when
        // getClubApiService is called on it.
        initialiseInjections();
        clubApiService = serviceWrapper.getClubApiService();
    }

    protected void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<ClubDTO> getClubPublicInfo(int clubId) {
        return clubApiService.getClubPublicInfo(clubId);
    }

    @Override
    public Observable<List<AthleteRankingDTO>> getClubRankings(int clubId, String period) {
        return clubApiService.getClubRankings(clubId, period);
    }

    @Override
    public Observable<List<ActivitySummaryDTO>> getPublishedActivities(int clubId, int pageSize, String from, String to) {
        return clubApiService.getPublishedActivities(clubId, pageSize, from, to);
    }

    @Override
    public Observable<Integer> getCredits(int clubId, int userId) {
        return clubApiService.getCredits(clubId, userId);
    }

    @Override
    public Observable<CreditsOpsDTO> getCreditTransactions(int clubId, int userId) {
        return clubApiService.getCreditTransactions(clubId, userId);
    }

    @Override
    public Observable<List<ClubCreditsPackageDTO>> getCreditPackages(int clubId) {
        return clubApiService.getCreditPackages(clubId);
    }

    @Override
    public Observable<List<ClubSubscriptionDTO>> getSubscriptions(int clubId) {
        return clubApiService.getSubscriptions(clubId);
    }

    @Override
    public Observable<List<String>> getPaymentsTypes(int clubId) {
        return clubApiService.getPaymentsTypes(clubId);
    }

    /**
     * The pending join values are static, so every caller sees the same values, and null means
     * nothing is pending. Nothing in this class clears them; they stay set until a setter
     * overwrites them.
     */
    private static Integer pendingJoinToClub = null;
    private static String pendingJoinLinkId = null;
    private static String pendingJoinEmail = null;
    @Override
    public void setPendingJoinTo(Integer clubId, String linkId) {
        pendingJoinToClub = clubId;
        pendingJoinLinkId = linkId;
    }
    @Override
    public void setPendingJoinUserTo(Integer clubId, String email) {
        pendingJoinToClub = clubId;
        pendingJoinEmail = email;
    }

    @Override
    public void setOnBoarding(String email) {
        pendingJoinEmail = email;
    }

    @Override
    public Integer getPendingJoinToClub() {
        return pendingJoinToClub;
    }

    @Override
    public String getPendingJoinLinkId() {
        return pendingJoinLinkId;
    }

    @Override
    public String getPendingJoinEmail() {
        return pendingJoinEmail;
    }

    private static Integer pendingGoToVideoPlaylist;
    @Override
    public void setPendingGoToVideoPlaylist(Integer videoPlaylistId) {
        pendingGoToVideoPlaylist = videoPlaylistId;
    }

    @Override
    public Integer getPendingGoToVideoPlaylist() {
        return pendingGoToVideoPlaylist;
    }

    /**
     * False until setPendingBikeAppAuth is called; being static, it is shared like the pending
     * join values.
     */
    private static boolean pendingBikeAppAuth;
    @Override
    public void setPendingBikeAppAuth(boolean pendingAuth) {
        ClubManager.pendingBikeAppAuth = pendingAuth;
    }

    @Override
    public boolean getPendingBikeAppAuth() {
        return ClubManager.pendingBikeAppAuth;
    }

    @Override
    public Completable joinClub(int clubId, String linkId, int userId) {
        return clubApiService.joinClub(clubId, linkId, userId);
    }

    @Override
    public Completable joinUserClub(int clubId, String linkId, int userId) {
        return clubApiService.joinUserClub(clubId, linkId, userId);
    }

    @Override
    public Observable<ClubPlaylistDTO> getDefaultPlaylist(int clubId) {
        return clubApiService.getDefaultPlaylist(clubId);
    }
}
