/*
 * Describes, as a Retrofit interface, the HTTP calls about one user: profile, activities, badges,
 * notifications, sensor series, measures, trainings, files, challenges and club memberships.
 * Retrofit builds each request by filling the {…} placeholders from @Path arguments, adding @Query
 * arguments to the URL and serializing any @Body argument with the configured converter. Calls
 * returning Observable emit the parsed response once; calls returning Completable only signal
 * success or failure. No request is sent until the returned stream is subscribed. Threading is
 * left to the service classes that wrap this interface.
 */
package fit.uptivo.uptivocommon.clients.api.endpoints;

import fit.uptivo.uptivocommon.model.dto.ActivitySummaryDTO;
import fit.uptivo.uptivocommon.model.dto.AssignedTrainerAwardsDTO;
import fit.uptivo.uptivocommon.model.dto.BadgeDetailsDTO;
import fit.uptivo.uptivocommon.model.dto.BadgeSummaryDTO;
import fit.uptivo.uptivocommon.model.dto.ChallengeForUserSummaryDTO;
import fit.uptivo.uptivocommon.model.dto.ChallengeUserTotalsDTO;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.model.dto.ConnectedServiceAccountDTO;
import fit.uptivo.uptivocommon.model.dto.EmailDTO;
import fit.uptivo.uptivocommon.model.dto.FileDTO;
import fit.uptivo.uptivocommon.model.dto.MeasureValueDTO;
import fit.uptivo.uptivocommon.model.dto.NotificationDTO;
import fit.uptivo.uptivocommon.model.dto.NotificationsCountDTO;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.dto.RecurrentLiveTrainingDTO;
import fit.uptivo.uptivocommon.model.dto.TrainerAwardsDTO;
import fit.uptivo.uptivocommon.model.dto.UserRankingPositionsDTO;
import fit.uptivo.uptivocommon.model.dto.UserRolesDTO;
import fit.uptivo.uptivocommon.model.dto.UserStatsDTO;
import fit.uptivo.uptivocommon.model.dto.UserSubscriptionDTO;
import fit.uptivo.uptivocommon.model.dto.UserSubscriptionUsageDTO;
import fit.uptivo.uptivocommon.model.dto.UserVideoCollectionsDTO;
import fit.uptivo.uptivocommon.model.dto.WorkoutSheetFileDTO;
import fit.uptivo.uptivocommon.model.entity.Training;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.MultipartBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Instances come from Retrofit.create on the authorised connection, so every call here carries
 * whatever headers that connection adds.
 */
public interface UserProfileApiEndpoint {
    /**
     * Targets the caller's own account through the fixed "self" segment; the overload below takes
     * an explicit user id instead.
     */
    @GET("api/Users/self")
    Observable<PersonDTO> getUser();

    @GET("api/Users/{userId}")
    Observable<PersonDTO> getUser(@Path("userId") int userId);

    /**
     * Shares its route and method with addUser; only the body type, and so the JSON sent, tells
     * the two requests apart.
     */
    @POST("api/Users/{userId}")
    Observable<EmailDTO> setEmail(@Path("userId") int userId, @Body EmailDTO email);

    @POST("api/Users/{userId}")
    Observable<PersonDTO> addUser(@Path("userId") int userId, @Body PersonDTO person);

    /**
     * Dates are sent as given, so the caller decides their format; withLive is sent as the text
     * "true" or "false".
     */
    @GET("api/Users/{userId}/classes")
    Observable<List<ActivitySummaryDTO>> getActivities(@Path("userId") int userId, @Query("withLive") boolean withLive, @Query("from") String fromDate, @Query("to") String toDate);

    /**
     * The whole array goes as one JSON body, and the result is only a success or error signal.
     */
    @POST("api/Users/{userId}/clubs/{clubId}/trainerawards/assigned")
    Completable assignTrainerAwards(@Path("userId") int userId, @Path("clubId") int clubId, @Body AssignedTrainerAwardsDTO[] assignedTrainerAwardsDTO);

    @GET("api/Users/{userId}/badges")
    Observable<List<BadgeSummaryDTO>> getBadges(@Path("userId") int userId);

    @GET("api/Users/{userId}/badges/{badgeId}/details")
    Observable<BadgeDetailsDTO> getBadgeDetails(@Path("userId") int userId,@Path("badgeId") int badgeId);

    @GET("api/Users/{userId}/notifications")
    Observable<List<NotificationDTO>> getNotifications(@Path("userId") int userId);

    /**
     * The query key is "toId" although the argument is named moduleId; the plain String body is
     * serialized by the converter rather than sent raw.
     */
    @PUT("api/Users/{userId}/notifications/state")
    Completable setNotificationsState(@Path("userId") int userId, @Query("toId") int moduleId, @Body String notificationState);

    /**
     * Sends the state filter and the maximum count as query parameters and returns a single counts
     * object, not the notifications themselves.
     */
    @GET("api/Users/{userId}/notifications/newest")
    Observable<NotificationsCountDTO> getNotificationsNewest(@Path("userId") int userId, @Query("state") String readedNotificationState, @Query("count") int maxShownNotificationCount);

    @GET("api/Users/{userId}/videos")
    Observable<UserVideoCollectionsDTO> getVideos(@Path("userId") int userId);

    /**
     * This and the next four calls share one shape: a from/to range in the query and a
     * two-dimensional Double array in the reply, with no other typing.
     */
    @GET("api/Users/{userId}/powers")
    Observable<Double[][]> getPowers(@Path("userId") int userId, @Query("from") String from, @Query("to") String to);

    @GET("api/Users/{userId}/hits")
    Observable<Double[][]> getHits(@Path("userId") int userId, @Query("from") String from, @Query("to") String to);

    @GET("api/Users/{userId}/heartbeats")
    Observable<Double[][]> getHeartbeats(@Path("userId") int userId, @Query("from") String from, @Query("to") String to);

    @GET("api/Users/{userId}/cadences")
    Observable<Double[][]>  getCadences(@Path("userId") int userId, @Query("from") String from, @Query("to") String to);

    @GET("api/Users/{userId}/geopositions")
    Observable<Double[][]> getGeopositions(@Path("userId") int userId, @Query("from") String from, @Query("to") String to);

    /**
     * Each String[] in the list becomes one inner JSON array of strings in the request body.
     */
    @POST("api/Users/{userId}/heartbeats")
    Completable addHeartbeats(@Path("userId") int userId, @Body List<String[]> heartbeats);

    @POST("api/Users/{userId}/geopositions")
    Completable addLocations(@Path("userId") int userId, @Body List<String[]> locations);

    @GET("api/Users/{userId}/stats")
    Observable<UserStatsDTO> getUserStats(@Path("userId") int userId);

    /**
     * The three getMeasures overloads hit one route; Retrofit leaves out a query parameter whose
     * value is null, so passing null for typeId or the dates drops that filter.
     */
    @GET("api/Users/{userId}/measures")
    Observable<List<MeasureValueDTO>> getMeasures(@Path("userId") int userId, @Query("from") String from, @Query("to") String to, @Query("typeId") Integer userMeasureId);

    @GET("api/Users/{userId}/measures")
    Observable<List<MeasureValueDTO>> getMeasures(@Path("userId") int userId, @Query("typeId") Integer userMeasureId);

    @GET("api/Users/{userId}/measures")
    Observable<List<MeasureValueDTO>> getMeasures(@Path("userId") int userId);

    @GET("api/Users/{userId}/clubs/summaries")
    Observable<List<ClubDTO>> getClubs(@Path("userId") int userId);

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segment
     * in the base URL is not kept; both getTrainings overloads and the two Ref calls use this
     * form.
     */
    @GET("/api/Users/{userId}/trainings/summaries")
    Observable<List<Training>> getTrainings(@Path("userId") int userId, @Query("fromId") Integer fromId, @Query("toId") Integer toId, @Query("count") Integer numberOfItems);

    /**
     * Selects trainings by date range instead of the id range and count used by the overload
     * above.
     */
    @GET("/api/Users/{userId}/trainings/summaries")
    Observable<List<Training>> getTrainings(@Path("userId") int userId, @Query("from") String from, @Query("to") String to);

    /**
     * Returns a single Training found relative to the given date; getPrevTrainingRef mirrors it
     * with the date sent under the same "date" key.
     */
    @GET("/api/Users/{userId}/trainings/next/Ref")
    Observable<Training> getNextTrainingRef(@Path("userId") int userId, @Query("date") String from);

    @GET("/api/Users/{userId}/trainings/prev/Ref")
    Observable<Training> getPrevTrainingRef(@Path("userId") int userId, @Query("date") String to);

    /**
     * Sent as a multipart form; the MultipartBody.Part already carries its own name, filename and
     * content type.
     */
    @Multipart
    @POST("api/Users/{userId}/profileimage")
    Completable uploadImage(@Path("userId") int userId, @Part(encoding = "gzip, deflate, sdch, br") MultipartBody.Part image);

    @GET("api/Users/{userId}/clubs/{clubId}/trainerawards")
    Observable<TrainerAwardsDTO> getTrainerAwards(@Path("userId") int userId, @Path("clubId") int clubId);

    @GET("api/Users/{userId}/workoutsheets")
    Observable<List<WorkoutSheetFileDTO>> getWorkoutSheets(@Path("userId") int userId);

    /**
     * yearMonth is sent unchanged as the "period" query value.
     */
    @GET("api/Users/{userId}/rankings/byclubs/monthly")
    Observable<List<UserRankingPositionsDTO>> getRankingsByClubs(@Path("userId") int userId, @Query("period") String yearMonth);

    @GET("api/Users/{userId}/live")
    Observable<List<RecurrentLiveTrainingDTO>> getLiveTrainings(@Path("userId") int userId);

    /**
     * Five boolean filters become query parameters; the "terminated" key is filled from the
     * argument named completed.
     */
    @GET("api/Users/{userId}/challenges")
    Observable<List<ChallengeForUserSummaryDTO>> getChallenges(@Path("userId") int userId, @Query("withRankings") boolean withRankings, @Query("withMaxGoalSteps") boolean withMaxGoalSteps, @Query("terminated") boolean completed, @Query("inprogress") boolean inprogress, @Query("future") boolean future);

    @GET("api/users/{userId}/challenges/{challengeId}/totals")
    Observable<ChallengeUserTotalsDTO> getChallengeTotals(@Path("userId") int userId, @Path("challengeId") int challengeId);

    @GET("api/Users/{userId}/connectedservices")
    Observable<List<ConnectedServiceAccountDTO>> getConnectedServices(@Path("userId") int userId);

    /**
     * The folder string fills a path segment, so Retrofit percent-encodes it and does not treat
     * slashes in it as separators.
     */
    @GET("api/Users/{userId}/files/shared/{folder}")
    Observable<List<FileDTO>> getSharedFiles(@Path("userId") int userId, @Path("folder") String folder);

    @GET("api/Users/{userId}/files/personal")
    Observable<List<FileDTO>> getPersonalFiles(@Path("userId") int userId);

    @GET("api/Users/{userId}/clubs/{clubId}/roles")
    Observable<UserRolesDTO> getRolesOfUserForClub(@Path("userId") int userId, @Path("clubId") int clubId);

    @GET("api/Users/{userId}/clubs/{clubId}/subscriptions")
    Observable<List<UserSubscriptionDTO>> getSubscriptions(@Path("userId") int userId, @Path("clubId") int clubId);

    @GET("api/Users/{userId}/clubs/{clubId}/subscriptions/usages")
    Observable<List<UserSubscriptionUsageDTO>> getSubscriptionsUsages(@Path("userId") int userId, @Path("clubId") int clubId);
}
