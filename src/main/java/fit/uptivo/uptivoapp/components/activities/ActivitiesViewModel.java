/*
 * Loads the activities offered by the user's preferred club and sorts them into five category
 * lists for the activities screen. The constructor reads the clubs from the local repository,
 * picks the preferred one, clears the lists and calls getData. getData zips the club's published
 * activities with the user's live trainings, splits them by calendar and class type, and stores
 * the result on the main thread. The lists and the selected club are static, so every instance
 * shares them and other screens read them directly. Changes are announced through EventBus:
 * setSelectedClub posts a refresh event that makes subscribed view models reload, and each
 * successful load posts a data-changed event.
 */
package fit.uptivo.uptivoapp.components.activities;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.store.StoreView;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.ActivitiesModel;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocommon.model.dto.ActivitySummaryDTO;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.model.dto.RecurrentLiveTrainingDTO;
import fit.uptivo.uptivocommon.model.enums.ActivityTypeEnum;
import fit.uptivo.uptivocommon.model.enums.CalendarTypeEnum;
import fit.uptivo.uptivocommon.model.enums.ParticipantModeEnum;
import fit.uptivo.uptivocommon.model.enums.ParticipantStateEnum;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocommon.providers.ClubManager;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.joda.time.LocalDateTime;

import timber.log.Timber;

public class ActivitiesViewModel extends EventBusViewModel<ActivitiesModel> {
    /**
     * Static lists shared by all instances; null means not loaded yet, which getHasNoData relies
     * on so it does not report an empty screen before the first response.
     */
    public static List<ActivitySummaryDTO> clubLessons;
    public static List<ActivitySummaryDTO> ptLessons;
    public static List<ActivitySummaryDTO> lives;
    public static List<ActivitySummaryDTO> courses;
    public static List<ActivitySummaryDTO> services;
    /**
     * Null when the preferred club is not among the stored clubs; getData then shows the error
     * snackbar instead of requesting anything.
     */
    private static ClubDTO selectedClub;

    public SnackbarConfiguration snackBar = new SnackbarConfiguration();
    /**
     * Resolved once from the activity that is current when the view model is built, and used later
     * for snackbar texts.
     */
    private final Resources resources = ContextProvider.getInstance().getActivity().getResources();
    private boolean isLoading;

    @Inject
    IClubRepository clubRepository;
    @Inject
    IPersonApiService personApiService;
    /**
     * Not injected; the constructor assigns it from the singleton right after injection.
     */
    IUserProfileProvider userProfileProvider;

    public ActivitiesViewModel() {
        super(new fit.uptivo.uptivoapp.models.componentModels.ActivitiesModel());
        // Must run before clubRepository.read() below, since that field is only set by injection.
        initialiseInjections();
        userProfileProvider = UserProfileProvider.getInstance();

        ProgressDialog dialog = new ProgressDialog(ContextProvider.getInstance().getActivity());
        dialog.setMessage(ContextProvider.getInstance().getResources().getString(R.string.connecting));
        dialog.setCancelable(false);

        List<ClubDTO> clubs = new ArrayList<>();
        try {
            // On a database error the list stays empty, so no club is selected and getData falls
            // into its error branch.
            clubs.addAll(clubRepository.read());
        } catch (SQLException e) {
            Timber.e(e, "Error getting clubs data");
        }

        // Select the club marked as preferred. All activities data will be retrieved from this club.
        selectedClub = null;
        // Matching is by club id against the stored preference; with duplicates the first match
        // wins, and with none selectedClub stays null.
        clubs.stream()
                .filter(x -> x.getClubId().equals(userProfileProvider.getPreferredClubId()))
                .findFirst()
                .ifPresent(x -> selectedClub = x);

        // Retrieve data from selected club
        clubLessons = null;
        ptLessons = null;
        services = null;
        courses = null;
        lives = null;
        // The lists were just set to null, so the screen shows neither stale data from an earlier
        // instance nor the empty state until this load answers.
        getData();
    }

    private void initialiseInjections() {
        ApplicationComponentProvider
                .provideApplicationComponent()
                .inject(this);
    }

    /**
     * Whatever text is typed, including an empty string, is posted as an ActivitiesFilterByEvent
     * on OK; Cancel posts nothing.
     */
    public void openFilter(final View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(view.getContext());
        builder.setTitle(R.string.activity_filter_by);

        final EditText input = new EditText(view.getContext());
        input.setInputType(InputType.TYPE_CLASS_TEXT);
        builder.setView(input);

        builder.setPositiveButton(R.string.ok_button, (dialogInterface, i) ->
                EventBus.getDefault().post(new ActivitiesFilterByEvent(input.getText().toString()))
        );

        builder.setNegativeButton(R.string.cancel, (dialogInterface, i) -> dialogInterface.cancel());
        builder.show();
    }

    public void openCredits() {
        Bundle bundle = new Bundle();
        // Reads the static selection, so a club must already be selected when this is called.
        bundle.putInt("clubId", getSelectedClub().getClubId());

        fit.uptivo.uptivocore.util.NavigationHelper
                .getInstance()
                .startActivityWithExtras(StoreView.class, bundle, true);
    }

    /**
     * Reads the repository on each call and keeps only clubs with activities enabled, sorted by
     * name; a database error yields an empty list.
     */
    public List<ClubDTO> getClubList() {
        List<ClubDTO> clubs = new ArrayList<>();
        try {
            clubs.addAll(clubRepository.read());
        } catch (SQLException e) {
            Timber.e(e, "Error getting clubs data");
        }

        return clubs.stream()
                .filter(ClubDTO::getEnableActivities)
                .sorted(Comparator.comparing(ClubDTO::getName))
                .collect(Collectors.toList());
    }

    public static void setSelectedClub(ClubDTO club) {
        // Only a different club id triggers a reload; choosing the same club again does nothing.
        // The argument must not be null because its id is read.
        if (selectedClub == null || !selectedClub.getClubId().equals(club.getClubId())) {
            selectedClub = club;

            // Retrieve activities data for the club
            EventBus.getDefault().post(new ActivitiesDataRefreshEvent());
        }
    }

    public static ClubDTO getSelectedClub() {
        return selectedClub;
    }

    public void onRefresh() {
        getData();
    }

    @Bindable
    public boolean getIsLoading() {
        return isLoading;
    }

    @Bindable
    public boolean getHasNoData() {
        // Checks if any list is null (which means it has not been updated)
        if (clubLessons == null || ptLessons == null || services == null || courses == null || lives == null)
            return false;

        return clubLessons.size() == 0
                && ptLessons.size() == 0
                && services.size() == 0
                && courses.size() == 0
                && lives.size() == 0;
    }

    private void setIsLoading(boolean value) {
        isLoading = value;
        // Notifying BR.isLoading lets the bound loading indicator update.
        notifyPropertyChanged(BR.isLoading);
    }

    /**
     * Keeps sessions whose SubscriptionType is "open" in any letter case and whose trainer is not
     * the current user, then turns each into a remote-only recurrent-live summary with no start
     * time or colour and zero in-site capacity.
     */
    private List<ActivitySummaryDTO> openLiveSessionsToActivities(List<RecurrentLiveTrainingDTO> liveSessionList) {
        return liveSessionList.stream()
                .filter(x -> x.SubscriptionType.equalsIgnoreCase("open") && !UserProfileProvider.getInstance().get().getUserId().equals(x.TrainerId))
                .map(x -> {
                    var activity = new ActivitySummaryDTO();
                    activity.isRecurrentLive = true;
                    activity.classId = x.RecurrentLiveTrainingId;
                    activity.name = x.Title;
                    activity.begin = null;
                    activity.color = null;
                    activity.trainingType = TrainingTypeEnum.UNSPECIFIED.getTrainingName();
                    // The session's Participating flag alone decides between participant and
                    // unknown state.
                    if (x.Participating)
                        activity.participationState = ParticipantStateEnum.PARTICIPANT.getId();
                    else
                        activity.participationState = ParticipantStateEnum.UNKNOWN.getId();

                    activity.trainerName = x.TrainerNickname;
                    activity.trainerId = x.TrainerId;
                    activity.clubId = x.ClubId;
                    activity.clubName = x.ClubName;
                    activity.liveId = x.LiveId;

                    activity.maxInSiteParticipants = 0;
                    activity.inSiteParticipants = 0;
                    activity.maxRemoteParticipants = x.MaxParticipants;
                    activity.remoteParticipants = x.ParticipantsCount;
                    activity.participationMode = ParticipantModeEnum.REMOTE.getId();
                    return activity;
                }).collect(Collectors.toList());
    }

    /**
     * Requests every live training for the user and narrows them to the selected club afterwards.
     */
    private Observable<List<ActivitySummaryDTO>> getOpenLiveSessions() {
        int userId = userProfileProvider.get().getUserId();

        return personApiService.getLiveTrainings(userId)
                .map(x -> {
                    // The club id is read when the response arrives, not when the request starts,
                    // so a club changed in between is the one used for filtering.
                    int clubId = getSelectedClub().getClubId();
                    return openLiveSessionsToActivities(x.stream()
                            .filter(y -> y.ClubId.intValue() == clubId).collect(Collectors.toList()));
                });
    }

    /**
     * Shows the error snackbar and stops when no club is selected; otherwise sets the loading flag
     * and requests both sources together.
     */
    private void getData() {
        ClubDTO club = getSelectedClub();
        if (club == null) {
            errorRetrievingData();
            Timber.e("Failed to get activities (no selected club)");

            return;
        }

        setIsLoading(true);

        // Prepare filters
        LocalDateTime dateStart = LocalDateTime.now();
        // End of the window is midnight on the first day of the month three months ahead; for
        // example a call in mid-May gives 1 August 00:00:00.000, so the range runs from now up to
        // that instant.
        LocalDateTime dateEnd = LocalDateTime.now().plusMonths(3).withDayOfMonth(1).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0);
        String startIso = CalendarHelper.convertToIsoString(dateStart.toDate());
        String endIso = CalendarHelper.convertToIsoString(dateEnd.toDate());
        int clubId = getSelectedClub().getClubId();
        // The club's feature flags are read once here and used by the zip function below.
        boolean enableActivities = getSelectedClub().getEnableActivities();
        boolean enableLiveTrainings = getSelectedClub().getEnableLiveTrainings();
        int userId = userProfileProvider.get().getUserId();

        // Request for data
        compositeDisposable.add(
                Observable.zip(ClubManager.getInstance().getPublishedActivities(clubId, userId, startIso, endIso),
                        getOpenLiveSessions(),
                        (a, l) -> {
                            // Activities whose calendar and class type match none of the four
                            // filters below are dropped. With activities disabled all four lists
                            // are empty; with live trainings disabled the live list is empty,
                            // though the live request is still made.
                            var r = new ResultsDTO();
                            r.clubLessons = enableActivities
                                    ? a.stream()
                                    .filter(x -> x.calendarType.equalsIgnoreCase(CalendarTypeEnum.CLUB.getId())
                                            && x.classType.equalsIgnoreCase(ActivityTypeEnum.SINGLE.getId()))
                                    .collect(Collectors.toList())
                                    : new ArrayList<>();
                            r.ptLessons = enableActivities
                                    ? a.stream()
                                    .filter(x -> x.calendarType.equalsIgnoreCase(CalendarTypeEnum.PT.getId())
                                            && x.classType.equalsIgnoreCase(ActivityTypeEnum.SINGLE.getId()))
                                    .collect(Collectors.toList())
                                    : new ArrayList<>();
                            r.courses = enableActivities
                                    ? a.stream()
                                    .filter(x -> x.calendarType.equalsIgnoreCase(CalendarTypeEnum.CLUB.getId())
                                            && x.classType.equalsIgnoreCase(ActivityTypeEnum.COURSE.getId()))
                                    .collect(Collectors.toList())
                                    : new ArrayList<>();
                            r.lives = !enableLiveTrainings ? new ArrayList<>() : l;
                            r.services = enableActivities
                                    ? a.stream()
                                    .filter(x -> x.calendarType.equalsIgnoreCase(CalendarTypeEnum.SERVICES.getId())
                                            && x.classType.equalsIgnoreCase(ActivityTypeEnum.SINGLE.getId()))
                                    .collect(Collectors.toList())
                                    : new ArrayList<>();
                            return r;
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                result -> {
                                    // Assigned in the subscriber, on the main thread, so the
                                    // static lists only change there.
                                    clubLessons = result.clubLessons;
                                    ptLessons = result.ptLessons;
                                    lives = result.lives;
                                    courses = result.courses;
                                    services = result.services;
                                    _model.hasClubLessons = clubLessons != null && !clubLessons.isEmpty();
                                    _model.hasPtLessons = ptLessons != null && !ptLessons.isEmpty();
                                    _model.hasLives = lives != null && !lives.isEmpty();
                                    _model.hasCourses = courses != null && !courses.isEmpty();
                                    _model.hasServices = services != null && !services.isEmpty();

                                    // Listeners elsewhere re-read the static lists when this event
                                    // arrives.
                                    EventBus.getDefault().post(new ActivitiesDataChangedEvent());

                                    setIsLoading(false);
                                    // notifyChange refreshes every binding, including
                                    // getHasNoData, which has no notification of its own.
                                    notifyChange();
                                },
                                throwable -> {
                                    // On failure the lists keep their previous values; only the
                                    // loading flag and the snackbar change.
                                    setIsLoading(false);
                                    errorRetrievingData();

                                    Timber.e(throwable, "Failed to get activities");
                                }

                        ));
    }

    private void errorRetrievingData() {
        // The snackbar's retry action calls getData again, so a failed load can be repeated
        // without leaving the screen.
        snackBar.newState(resources.getString(R.string.error_retrieiving_data))
                .setType(SnackbarConfiguration.Type.DEFAULT)
                .setDuration(-2)
                .setAction(resources.getString(R.string.retry), v -> getData())
                .commit();
    }

    /**
     * These flags mirror the last successful load, computed in the getData subscriber.
     */
    boolean getHasClubLessons() {
        return _model.hasClubLessons;
    }

    boolean getHasPtLessons() {
        return _model.hasPtLessons;
    }

    boolean getHasCourses() {
        return _model.hasCourses;
    }

    boolean getHasServices() {
        return _model.hasServices;
    }

    boolean getHasLives() {
        return _model.hasLives;
    }

    @Subscribe
    public void onActivitiesDataRefreshEvent(ActivitiesDataRefreshEvent event) {
        getData();
    }

    /**
     * Carries the five lists out of the zip function so that they are assigned together in the
     * subscriber.
     */
    private static class ResultsDTO {
        public List<ActivitySummaryDTO> clubLessons;
        public List<ActivitySummaryDTO> ptLessons;
        public List<ActivitySummaryDTO> lives;
        public List<ActivitySummaryDTO> courses;
        public List<ActivitySummaryDTO> services;
    }
}
