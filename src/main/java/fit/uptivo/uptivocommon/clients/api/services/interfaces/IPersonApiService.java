/*
 * Declares the per-user API. It covers profile, stats, clubs, challenges, notifications, badges,
 * rankings, subscriptions, files, sensor series, measures, trainings, trainer awards, videos and
 * workout sheets. Most calls take the user's int id first and emit one Observable of a DTO or a
 * list. Writes without a payload return a Completable. Through ITrainingDataApiService it also
 * inherits the CSV upload calls for heartbeats and locations.
 */
package fit.uptivo.uptivocommon.clients.api.services.interfaces;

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

/**
 * The parent interface adds addHeartbeats and addLocations, so an implementer must provide those
 * too.
 */
public interface IPersonApiService extends ITrainingDataApiService {
    Observable<PersonDTO> getPersonData(int id);
    /**
     * This overload takes no id, so the target person is chosen by the implementation rather than
     * by the caller.
     */
    Observable<PersonDTO> getPersonData();
    Observable<PersonDTO> setPersonData(PersonDTO personDTO);
    Observable<UserStatsDTO> getUserStats(int id);
    Observable<UserRolesDTO> getRolesOfUserForClub(int userId, int clubId);
    Observable<List<ActivitySummaryDTO>> getActivities(int id, String from, String to);
    Observable<List<ClubDTO>> getClubs(int id);
    /**
     * Five boolean filters are passed positionally in the order active, finished, upcoming, owned,
     * subscribed, so swapping two arguments compiles without error.
     */
    Observable<List<ChallengeForUserSummaryDTO>> getChallenges(int id, boolean active, boolean finished, boolean upcoming, boolean owned, boolean subscribed);
    Observable<List<NotificationDTO>> getNotifications(int id);
    Observable<NotificationsCountDTO> getUnreadNotificationsCount(int id);
    Observable<List<RecurrentLiveTrainingDTO>> getLiveTrainings(int id);
    Observable<List<BadgeSummaryDTO>> getBadges(int id);
    Observable<List<UserRankingPositionsDTO>> getRankingsByClubs(int id, String period);
    Observable<BadgeDetailsDTO> getBadgeDetails(int id, int badgeId);
    Observable<ChallengeUserTotalsDTO> getChallengeTotals(int id, int challengeId);
    Observable<EmailDTO> setEmail(int pathUserId, EmailDTO emailDTO);
    Observable<List<UserSubscriptionDTO>> getSubscriptions(int id, int clubId);
    Observable<List<UserSubscriptionUsageDTO>> getSubscriptionsUsages(int id, int clubId);
    Observable<List<FileDTO>> getFiles(int id);
    Observable<List<ConnectedServiceAccountDTO>> getConnectedServices(int id);
    /**
     * The limit is passed alongside the user id, and only completion or an error is reported.
     */
    Completable setAllNotificationsAsRead(int id, int limit);
    Completable uploadImage(int id, String image);
    /**
     * The sensor series calls share one shape: user id plus from/to strings, emitting a
     * two-dimensional array of boxed Doubles. The meaning of each row is set by the
     * implementation.
     */
    Observable<Double[][]> getHeartbeats(int id, String from, String to);
    Observable<Double[][]> getPowers(int id, String from, String to);
    Observable<Double[][]> getCadences(int id, String from, String to);
    Observable<Double[][]> getHits(int id, String from, String to);
    Observable<Double[][]> getLocations(int id, String from, String to);
    Observable<List<MeasureValueDTO>> getMeasures(int id);
    /**
     * This overload adds a nullable Integer measure id, while the one above takes only the user
     * id.
     */
    Observable<List<MeasureValueDTO>> getMeasures(int userId, Integer measureId);
    Observable<List<Training>> getTrainings(int id, String from, String to);
    /**
     * The next and previous lookups take a start String as the reference point and emit a single
     * Training entity.
     */
    Observable<Training> getNextTrainingRef(int id, String start);
    Observable<Training> getPrevTrainingRef(int id, String start);
    /**
     * The second parameter is named Id with a capital letter, beside the lower-case id, so the two
     * must be passed in declared order.
     */
    Observable<TrainerAwardsDTO> getTrainerAwards(int id, int Id);
    /**
     * Awards are sent as an array of DTOs, and only completion or an error is reported.
     */
    Completable assignTrainerAwards(int id, int Id, AssignedTrainerAwardsDTO[] awardsDTOS);
    Observable<UserVideoCollectionsDTO>  getVideos(int id);
    Observable<List<WorkoutSheetFileDTO>> getWorkoutSheets(int id);
}
