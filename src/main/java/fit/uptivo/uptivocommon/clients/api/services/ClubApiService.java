/*
 * Wraps the club endpoint for club info, rankings, published activities, credits, payment types,
 * subscriptions, joining and playlists. The constructor injects the authorised Retrofit connection
 * and then builds the endpoint. Most methods run the request on the IO scheduler and deliver on
 * the Android main thread, but getClubPublicInfo adds no schedulers and getPublishedActivities
 * also delivers on IO, so callers of those two must handle threading themselves.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import fit.uptivo.uptivocommon.clients.api.endpoints.ClubApiEndpoint;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IClubApiService;
import fit.uptivo.uptivocommon.model.dto.ActivitySummaryDTO;
import fit.uptivo.uptivocommon.model.dto.AthleteRankingDTO;
import fit.uptivo.uptivocommon.model.dto.ClubCreditsPackageDTO;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.model.dto.ClubPlaylistDTO;
import fit.uptivo.uptivocommon.model.dto.ClubSubscriptionDTO;
import fit.uptivo.uptivocommon.model.dto.CreditsOpsDTO;
import fit.uptivo.uptivocommon.model.enums.ActivityBookingModeEnum;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

public class ClubApiService implements IClubApiService {
    @Inject @Named("WITH_AUTH0_AUTHORIZATION") Retrofit apiConnection;

    private final ClubApiEndpoint apiService;

    /**
     * Injection must run before create, since apiConnection is null until then.
     */
    public ClubApiService(){
        initialiseInjections();
        apiService = this.apiConnection.create(ClubApiEndpoint.class);
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<ClubDTO> getClubPublicInfo(int clubId){
        // No schedulers are applied here, so the request runs on whatever thread the caller
        // subscribes from.
        return apiService.getClubPublicInfo(clubId);
    }

    @Override
    public Observable<List<AthleteRankingDTO>> getClubRankings(int clubId, String yearMonth) {
        return apiService.getClubRankings(clubId, yearMonth).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<ActivitySummaryDTO>> getPublishedActivities(int clubId, int headerCount, String from, String to) {
        // Limits results to the OPEN and NOT_BOOKABLE booking modes; the array of their ids is
        // passed to the endpoint as one argument.
        String activityBookingMode[] = new String[] {ActivityBookingModeEnum.OPEN.getId(), ActivityBookingModeEnum.NOT_BOOKABLE.getId()};
        // Results are also observed on the IO scheduler, so a subscriber that touches views has to
        // switch to the main thread first.
        return apiService.getPublishedActivities(clubId, headerCount, from, to, activityBookingMode).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
    }

    @Override
    public Observable<Integer> getCredits(int clubId, int headerCount) {
        // The headerCount argument is forwarded unchanged to the endpoint together with the club
        // id.
        return apiService.getCredits(clubId, headerCount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<CreditsOpsDTO> getCreditTransactions(int clubId, int headerCount) {
        return apiService.getCreditTransactions(clubId, headerCount).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<ClubCreditsPackageDTO>> getCreditPackages(int clubId) {
        return apiService.getCreditPackages(clubId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<String>> getPaymentsTypes(int clubId) {
        return apiService.getPaymentsTypes(clubId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<ClubSubscriptionDTO>> getSubscriptions(int clubId) {
        return apiService.getSubscriptions(clubId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable joinClub(int clubId, String code, int userId) {
        // Takes the club id first and the user id last; joinUserClub below takes the same values
        // in the opposite order and calls a different endpoint method.
        return apiService.joinClub(clubId, code, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
   }

    @Override
    public Completable joinUserClub(int userId, String code, int clubId) {
        // The code is forwarded unchanged as the second argument in both join calls.
        return apiService.joinUserClub(userId, code, clubId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ClubPlaylistDTO> getDefaultPlaylist(int clubId) {
        return apiService.getDefaultPlaylist(clubId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
