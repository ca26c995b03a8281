/*
 * Retrofit calls that read and change data of one club, identified by the clubId path segment.
 * Paths starting with a slash resolve from the host root and drop any path part of the base URL.
 * The first four paths resolve relative to the base URL, so a base URL with a path prefix affects
 * the two groups differently. Calls declared Completable only report success or failure.
 */
package fit.uptivo.uptivocommon.clients.api.endpoints;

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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ClubApiEndpoint {
    @GET("api/Clubs/{clubId}/publicinfo")
    Observable<ClubDTO> getClubPublicInfo(@Path("clubId") int clubId);

    /**
     * period is passed as a query value and left out when null.
     */
    @GET("api/Clubs/{clubId}/athletes/rankings/monthly")
    Observable<List<AthleteRankingDTO>> getClubRankings(@Path("clubId") int clubId, @Query("period") String period);

    /**
     * Each bookingMode element becomes its own query parameter, e.g. {a, b} gives
     * bookingMode=a&bookingMode=b. forUserId is a primitive int, so it is always sent.
     */
    @GET("api/Clubs/{clubId}/classes/published")
    Observable<List<ActivitySummaryDTO>> getPublishedActivities(@Path("clubId") int clubId,
                                                                @Query("forUserId") int userId, @Query("from") String from, @Query("to") String to,
                                                                @Query("bookingMode") String[] bookingMode);

    /**
     * The credit balance arrives as a bare Integer body.
     */
    @GET("api/Clubs/{clubId}/athletes/{userId}/credits")
    Observable<Integer> getCredits(@Path("clubId") int clubId, @Path("userId") int userId);

    @GET("/api/Clubs/{clubId}/athletes/{userId}/credits/transactions")
    Observable<CreditsOpsDTO> getCreditTransactions(@Path("clubId") int clubId, @Path("userId") int userId);

    @GET("/api/Clubs/{clubId}/payments/credits/packages")
    Observable<List<ClubCreditsPackageDTO>> getCreditPackages(@Path("clubId") int clubId);

    @GET("/api/Clubs/{clubId}/subscriptions/published")
    Observable<List<ClubSubscriptionDTO>> getSubscriptions(@Path("clubId") int clubId);

    @GET("/api/Clubs/{clubId}/payments/accounts/types")
    Observable<List<String>> getPaymentsTypes(@Path("clubId") int clubId);

    /**
     * joinClub and joinUserClub post to the same URL with the user id as body. They differ only in
     * sending linkId or email as the query value, and a null value is left out.
     */
    @POST("/api/Clubs/{clubId}/athletes")
    Completable joinClub(@Path("clubId") int clubId, @Query("linkId") String linkId, @Body int userId);

    @POST("/api/Clubs/{clubId}/athletes")
    Completable joinUserClub(@Path("clubId") int clubId, @Query("email") String userEmail, @Body int userId);

    @GET("/api/Clubs/{clubId}/playlists/default")
    Observable<ClubPlaylistDTO> getDefaultPlaylist(@Path("clubId") int clubId);
}
