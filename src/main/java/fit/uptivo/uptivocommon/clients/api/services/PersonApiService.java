/*
 * Wraps UserProfileApiEndpoint for user-centred requests: profile, measures, sensor time series,
 * files, notifications, clubs, activities, challenges, badges and subscriptions. Injection runs in
 * the constructor and must finish before the endpoint is built. Most methods pass through a single
 * endpoint call, some adding io or newThread subscription and main-thread delivery, some adding
 * none. getFiles and getActivities each send two requests in parallel and merge the results into
 * one list. getActivities uses liveTrainingsToActivities to turn live trainings into activity
 * summaries, with ActivitiesResponseObject carrying the pair between the zip and map steps.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import fit.uptivo.uptivocommon.clients.api.endpoints.UserProfileApiEndpoint;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IHeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ILocationRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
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
import fit.uptivo.uptivocommon.model.enums.ParticipantStateEnum;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class PersonApiService implements IPersonApiService {

    private final UserProfileApiEndpoint apiService;
    @Inject @Named("WITH_AUTH0_AUTHORIZATION") Retrofit apiConnection;
    @Inject IHeartRateRepository heartRateRepository;
    @Inject ILocationRepository locationRepository;
    @Inject ITrainingRepository trainingRepository;

    /**
     * Injection fills apiConnection before create reads it; in the reverse order the constructor
     * would fail with NullPointerException.
     */
    public PersonApiService() {
        initialiseInjections();
        apiService = apiConnection.create(UserProfileApiEndpoint.class);
    }

    private void initialiseInjections(){
        CommonComponentProvider.provideCommonComponent().inject(this);
    }


    @Override
    public Observable<PersonDTO> getPersonData(int id) {
            // The profile methods apply no schedulers, so the subscriber chooses where they run.
            return apiService.getUser(id);
    }

    @Override
    public Observable<PersonDTO> getPersonData() {
            return apiService.getUser();
    }

    @Override
    public Observable<PersonDTO> setPersonData(PersonDTO person) {
            // The user id in the request comes from the DTO itself, so person must already carry
            // its id.
            return apiService.addUser(person.getUserId(), person);
    }

    @Override
    public Observable<EmailDTO> setEmail(int id, EmailDTO emailDTO) {

            return apiService.setEmail(id, emailDTO);
    }

    @Override
    public Observable<List<MeasureValueDTO>> getMeasures(int id){
        return apiService.getMeasures(id);
    }

    @Override
    public Observable<Double[][]> getHeartbeats(int id, String fromDate, String toDate) {
        // Returns each sample as a row of numbers for the id and range. The date strings are
        // forwarded unchanged, so the endpoint decides their format.
        return apiService.getHeartbeats(id, fromDate, toDate);
    }


    @Override
    public Observable<Double[][]> getLocations(int id, String fromDate, String toDate) {
        // Calls the endpoint's getGeopositions, so the method name and the endpoint name differ.
        return apiService.getGeopositions(id, fromDate, toDate);
    }

    @Override
    public Observable<Double[][]> getHits(int id, String fromDate, String toDate) {
        return apiService.getHits(id, fromDate, toDate);
    }

    @Override
    public Observable<Double[][]> getCadences(int id, String fromDate, String toDate) {
        return apiService.getCadences(id, fromDate, toDate);
    }

    @Override
    public Observable<Double[][]> getPowers(int id, String fromDate, String toDate) {
        return apiService.getPowers(id, fromDate, toDate);
    }

    @Override
    public Completable uploadImage(int id, String new_avatar_path) {

        // A null path throws NullPointerException here, before any stream exists. A missing file
        // is not detected here; the error appears only when the request body is read for sending.
        File imageFile = new File(new_avatar_path);
        // Always named "image.jpeg" and typed image/jpeg in the form part "image", whatever the
        // file really holds.
        MultipartBody.Part body = MultipartBody.Part.createFormData("image", "image.jpeg",
                RequestBody.create(imageFile, MediaType.parse("image/jpeg")));
        return apiService.uploadImage(id, body);
    }

    @Override
    public Completable addHeartbeats(int id, List<String[]> heartbeatBatch) {
        // Each String array in the batch is sent as one record, unchanged and without a size limit
        // applied here.
        return apiService.addHeartbeats(id, heartbeatBatch);
    }

    @Override
    public Observable<List<Training>> getTrainings(int id, String from, String to) {
        return apiService.getTrainings(id, from, to);
    }

    @Override
    public Observable<Training> getNextTrainingRef(int id, String UID) {
        return apiService.getNextTrainingRef(id, UID);
    }

    @Override
    public Observable<Training> getPrevTrainingRef(int id, String UID) {
        return apiService.getPrevTrainingRef(id, UID);
    }

    @Override
    public Completable addLocations(int id, List<String[]> locationBatch) {
        return apiService.addLocations(id, locationBatch);
    }

    @Override
    public Observable<List<MeasureValueDTO>> getMeasures(int id, Integer measureId) {
        return apiService.getMeasures(id, measureId);
    }
    @Override
    public Observable<List<FileDTO>> getFiles(int id) {
        // Both requests run on io at the same time. zip waits for one list from each, and if
        // either request fails, the merged stream fails.
        return Observable.zip(
                apiService.getPersonalFiles(id)
                        .subscribeOn(Schedulers.io()),
                apiService.getSharedFiles(id,"programs")
                        .subscribeOn(Schedulers.io()),
                (personalFiles, sharedFiles) ->
                {
                    // Changes the shared list in place, so the endpoint's list must be mutable.
                    // Personal files with null tags are skipped. For example, shared [S] plus
                    // personal A [Training-Programs], B (null) and C [diet] gives [S, A].
                    sharedFiles.addAll(personalFiles.stream()
                            .filter(f -> f.tags != null && f.tags.stream().anyMatch(t -> t.equalsIgnoreCase("training-programs")))
                            .collect(Collectors.toList()));
                    return sharedFiles;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<NotificationDTO>> getNotifications(int userId) {
        // The notification calls subscribe on newThread, which starts a fresh thread per
        // subscription, while the later methods use the io pool.
        return apiService.getNotifications(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<NotificationsCountDTO> getUnreadNotificationsCount(int userId) {
        // The count comes from the endpoint's newest-notifications query with state "Unread" and a
        // fixed 0 as the last argument.
        return apiService.getNotificationsNewest(userId,"Unread",0)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable setAllNotificationsAsRead(int userId,int clubId) {
         // Marks every notification of the user in one club as read in a single request, with the
         // same "Read" literal used by NotificationsApiService.
         return apiService.setNotificationsState(userId,clubId,"Read")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<UserRankingPositionsDTO>> getRankingsByClubs(int userId,String clubs) {
        // clubs is one string passed unchanged; the caller must put it in the format the endpoint
        // expects.
        return apiService.getRankingsByClubs(userId,clubs)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<TrainerAwardsDTO> getTrainerAwards(int clubId,int userId) {
        return apiService.getTrainerAwards(clubId,userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Completable assignTrainerAwards(int clubId,int userId, AssignedTrainerAwardsDTO[] dtos) {
        // The array is sent as given; an empty array still sends a request.
        return apiService.assignTrainerAwards(clubId,userId,dtos)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<ClubDTO>> getClubs(int userId) {
        // No schedulers are applied, unlike the club-scoped methods around it.
        return apiService.getClubs(userId);
    }

    @Override
    public Observable<UserStatsDTO> getUserStats(int userId) {
        return apiService.getUserStats(userId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<RecurrentLiveTrainingDTO>> getLiveTrainings(int userId){
        return apiService.getLiveTrainings(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<ActivitySummaryDTO>> getActivities(int id, String from, String to) {
        // Activities (with the flag fixed to true) and live trainings are requested in parallel,
        // and zipWith pairs each pair of responses. For example, 3 activities and 2 live
        // trainings, one of which the user joined, give 4 items.
        return apiService.getActivities(id, true, from, to)
                .subscribeOn(Schedulers.io())
                .zipWith(apiService.getLiveTrainings(id)
                                .subscribeOn(Schedulers.io()),
                        ActivitiesResponseObject::new)
                .map(v -> {
                    // Converted live trainings go after the fetched activities, in the activities
                    // list returned by the endpoint, which must therefore be mutable.
                    v.activities.addAll(liveTrainingsToActivities(v.liveTrainings));
                    return v.activities;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Observable<List<ChallengeForUserSummaryDTO>> getChallenges(int userId,
                                                                      boolean includeActive,
                                                                      boolean includeCompleted,
                                                                      boolean includeExpired,
                                                                      boolean includeUpcoming,
                                                                      boolean onlyJoined) {
        return apiService.getChallenges(userId, includeActive, includeCompleted,
                includeExpired, includeUpcoming, onlyJoined)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<BadgeSummaryDTO>> getBadges(int userId) {
        return apiService.getBadges(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<BadgeDetailsDTO> getBadgeDetails(int userId, int badgeId) {
        return apiService.getBadgeDetails(userId, badgeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<ChallengeUserTotalsDTO> getChallengeTotals(int userId, int challengeId) {
        // onErrorReturnItem sits after observeOn, so any failure, including a network error,
        // reaches subscribers as a zeroed totals object rather than an error.
        return apiService.getChallengeTotals(userId, challengeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .onErrorReturnItem(new ChallengeUserTotalsDTO(){{trainings = 0;
                trainingSecs = 0;
                calories = 0;
                distance = 0;
                points = 0;
                targetZoneSecs = 0;
                validZonesPoints = 0;
                validZonesSecs = 0;}});
    }

    @Override
    public Observable<List<UserSubscriptionDTO>> getSubscriptions(int userId, int groupId) {
        return apiService.getSubscriptions(userId, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<UserSubscriptionUsageDTO>> getSubscriptionsUsages(int userId, int groupId) {
        return apiService.getSubscriptionsUsages(userId, groupId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<UserVideoCollectionsDTO> getVideos(int userId) {
        return apiService.getVideos(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<WorkoutSheetFileDTO>> getWorkoutSheets(int userId) {
        return apiService.getWorkoutSheets(userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<ConnectedServiceAccountDTO>> getConnectedServices(int userId) {
        // Returned without schedulers, like the profile calls.
        return apiService.getConnectedServices(userId);
    }

    @Override
    public Observable<UserRolesDTO> getRolesOfUserForClub(int userId, int clubId) {
        return apiService.getRolesOfUserForClub(userId, clubId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // helper function
    private List<ActivitySummaryDTO> liveTrainingsToActivities(List<RecurrentLiveTrainingDTO> liveTrainings){
        // The current profile is read only for live trainings the user is not already
        // participating in, because || stops at the first true. equals compares the ids by value.
        return liveTrainings.stream()
                .filter(ltDto ->
                        ltDto.Participating ||
                                UserProfileProvider.getInstance().get().getUserId().equals(ltDto.TrainerId))
                .map(lt-> {
                    ActivitySummaryDTO asDto = new ActivitySummaryDTO();
                    // isRecurrentLive marks these entries as converted live trainings. They have
                    // no begin or color, so code showing them must handle those nulls.
                    asDto.isRecurrentLive = true;
                    asDto.classId = lt.RecurrentLiveTrainingId;
                    asDto.name = lt.Title;
                    asDto.begin = null;
                    asDto.color = null;
                    asDto.trainingType = TrainingTypeEnum.UNSPECIFIED.getTrainingName();
                    // Set to PARTICIPANT even when the entry was kept only because the user is its
                    // trainer.
                    asDto.participationState = ParticipantStateEnum.PARTICIPANT.getId();
                    asDto.trainerName = lt.TrainerNickname;
                    asDto.trainerId = lt.TrainerId;
                    asDto.clubId = lt.ClubId;
                    asDto.clubName = lt.ClubName;
                    asDto.liveId = lt.LiveId;
                    return asDto;
                })
                .collect(Collectors.toList());
    }

    /**
     * Carries both responses from zipWith to map. Its constructor matches zipWith's two-argument
     * combiner, so ActivitiesResponseObject::new can be used there.
     */
    private static class ActivitiesResponseObject{
        List<ActivitySummaryDTO> activities;
        List<RecurrentLiveTrainingDTO> liveTrainings;
        ActivitiesResponseObject(List<ActivitySummaryDTO> activities, List<RecurrentLiveTrainingDTO> liveTrainings){
            this.activities = activities;
            this.liveTrainings = liveTrainings;
        }
    }

}
