/*
 * Loads and exposes the user's bookings and handles joining live trainings from that list. The
 * constructor injects the person API service, then loads at once. getData requests the date range
 * and swaps in a new adapter on success or shows a retry snackbar on failure, with a counter
 * driving the loading state. On the EventBus, a join dialog choice asks LiveTrainingManager for
 * join or start data. openMeeting then registers a Zoom meeting listener before starting or
 * joining, so the in-meeting status opens the meeting screen. unregister removes that listener and
 * disposes pending requests.
 */
package fit.uptivo.uptivoapp.components.bookings;

import android.content.res.Resources;
import android.widget.Toast;

import androidx.databinding.Bindable;

import com.google.android.material.snackbar.Snackbar;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.bookings.adapter.BookedActivityAdapter;
import fit.uptivo.uptivoapp.components.liveTrainings.CloseLiveTrainingJoinDialogEvent;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.InLiveTrainingActivity;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.LiveTrainingHelper;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.user.UserInfo;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.BookingsModel;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.model.dto.LiveTrainingJoinDataDTO;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.providers.ILiveTrainingManager;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.LiveTrainingManager;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;
import org.joda.time.DateTime;

import timber.log.Timber;

import us.zoom.sdk.MeetingParameter;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;

/**
 * The user's booked activities, with the recurrent lives they take part in, from the start of
 * today to the start of the month three months ahead. It also takes the join dialog's choice and
 * joins (or, as the trainer, starts) the live meeting, opening the meeting screen once in it.
 */
public class BookingsViewModel extends EventBusViewModel<BookingsModel> {

    /**
     * Static, so the app bar binding reads it without the view model.
     */
    public static SnackbarConfiguration snackBar = new SnackbarConfiguration();

    /**
     * Field-injected through the application component in the constructor, so it must stay
     * package-visible and is null until initialiseInjections runs.
     */
    @Inject
    IPersonApiService personApiService;

    private final IUserProfileProvider userProfileProvider;
    private final Resources resources;
    /**
     * Replaced rather than updated on each successful load, and null before the first one.
     */
    private BookedActivityAdapter adapter;

    /**
     * Counts requests in flight, so a refresh during a load keeps the loading state until both end.
     */
    private int loadingActivityCounter = 0;

    /**
     * Set while a join or start is under way, until the meeting is entered or fails.
     */
    private MeetingServiceListener meetingServiceListener;

    public BookingsViewModel() {
        super(new BookingsModel());
        // Injection comes first because getData, called at the end of the constructor, uses
        // personApiService.
        initialiseInjections();

        userProfileProvider = UserProfileProvider.getInstance();
        // Resources are taken from the current activity at construction.
        resources = ContextProvider.getInstance().getActivity().getResources();

        getData();
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    private void incLoadingActivityCounter() {
        loadingActivityCounter++;
        notifyPropertyChanged(BR.isLoading);
    }

    /**
     * Clamped at zero, so an extra decrement cannot make the counter negative; the loading
     * property is notified either way.
     */
    private void decLoadingActivityCounter() {
        if (loadingActivityCounter > 0) {
            loadingActivityCounter--;
        }
        notifyPropertyChanged(BR.isLoading);
    }

    @Bindable
    public boolean getIsLoading() {
        return loadingActivityCounter > 0;
    }

    /**
     * Both this and getHasData are false until the first load has succeeded.
     */
    @Bindable
    public boolean getHasNoData() {
        // Example: after a load returning no activities the adapter has 0 items, so this is true
        // and getHasData is false.
        return adapter != null && adapter.getItemCount() == 0;
    }

    @Bindable
    public boolean getHasData() {
        return adapter != null && adapter.getItemCount() > 0;
    }

    @Bindable
    public BookedActivityAdapter getAdapter() {
        return adapter;
    }

    /**
     * Also called by BookingsView on each resume after the first, so the list picks up bookings
     * made or cancelled elsewhere.
     */
    public void onRefresh() {
        getData();
    }

    /**
     * Each call pairs one increment with exactly one decrement in whichever callback runs.
     */
    private void getData() {
        incLoadingActivityCounter();

        // Classes of today stay in the list while they run, so a live can still be joined.
        DateTime dateFrom = DateTime.now().withTimeAtStartOfDay();
        // Example: run on the 15th of month M, the range ends at 00:00 on the 1st of month M+3.
        // That covers the rest of M and all of M+1 and M+2.
        DateTime dateTo = DateTime.now().plusMonths(3).withDayOfMonth(1).withTimeAtStartOfDay();

        // Both bounds are sent as ISO strings with the signed-in user's id, and the disposable is
        // kept so unregister can cancel the request.
        compositeDisposable.add(personApiService.getActivities(userProfileProvider.get().getUserId(),
                        CalendarHelper.convertToIsoString(dateFrom.toDate()),
                        CalendarHelper.convertToIsoString(dateTo.toDate()))
                .subscribe(activities -> {
                            _model.setActivities(activities);
                            // The adapter is built before the notifications, so bound views read
                            // the new list.
                            adapter = new BookedActivityAdapter(_model.getActivities());
                            decLoadingActivityCounter();
                            // hasData and hasNoData depend on the adapter, so they are notified
                            // with it.
                            notifyPropertyChanged(BR.adapter);
                            notifyPropertyChanged(BR.hasData);
                            notifyPropertyChanged(BR.hasNoData);
                        },
                        error -> {
                            decLoadingActivityCounter();
                            errorRetrievingData();
                            Timber.e(error, "Failed to get bookings");
                        }));
    }

    private void errorRetrievingData() {
        // The snackbar stays until acted on, and its retry action starts a new load.
        snackBar.newState(resources.getString(R.string.error_retrieiving_data))
                .setType(SnackbarConfiguration.Type.DEFAULT)
                .setDuration(Snackbar.LENGTH_INDEFINITE)
                .setAction(resources.getString(R.string.retry), view -> getData())
                .commit();
    }

    /**
     * The join dialog closes with the user's choice. Cancel carries the id -1 and nothing else.
     * The trainer starts the live (the server hands back the running one if there is one); anyone
     * else asks for the join data of the live id.
     */
    @Subscribe
    public void onCloseLiveTrainingJoinDialogEvent(CloseLiveTrainingJoinDialogEvent event) {
        // A null id is treated like cancel.
        if (event.getId() == null || event.getId() == -1) {
            return;
        }

        ILiveTrainingManager liveTrainingManager = LiveTrainingManager.getInstance();
        // The manager is a shared singleton, and these values are set on it before its hosting
        // check and data request.
        liveTrainingManager.setTrainerId(event.getTrainerId());
        liveTrainingManager.setClubId(event.getClubId());
        liveTrainingManager.setTrainingType(event.getTrainingType());

        // Captured once, so the start-or-join choice and openMeeting use the same answer.
        final boolean isHosting = liveTrainingManager.getIsHosting();
        Observable<LiveTrainingJoinDataDTO> joinData = isHosting
                ? liveTrainingManager.startLiveTraining(event.isRecurrentLiveTraining(), event.getId())
                : liveTrainingManager.getLiveTrainingJoinData(event.getLiveTrainingId());

        compositeDisposable.add(joinData.subscribe(
                data -> openMeeting(data, isHosting, event.getTrainerId()),
                error -> {
                    // A failure only shows a toast and logs; nothing is retried.
                    Toast.makeText(ContextProvider.getInstance().getActivityContext(), R.string.error_getting_data, Toast.LENGTH_LONG).show();
                    Timber.e(error, "Failed to get the live training join data");
                }));
    }

    /**
     * Other participants read this user's id, nickname and picture from the meeting display name.
     */
    private void openMeeting(LiveTrainingJoinDataDTO data, boolean isHosting, Integer trainerId) {
        PersonDTO user = userProfileProvider.get();
        String displayName = new UserInfo(user.getUserId(), user.getNickname(), user.getPictureUri()).encode();

        // Registered before starting or joining, so the in-meeting status change is not missed.
        openMeetingScreenWhenInMeeting();

        if (isHosting) {
            // Starting needs the access token and the user's id as text; joining needs only the
            // number, password and display name.
            LiveTrainingHelper.doStartMeeting(data.getMeetingNumber(), data.getMeetingPassword(), data.getZoomAccessToken(),
                    String.valueOf(user.getUserId()), displayName, trainerId);
        } else {
            LiveTrainingHelper.doJoinMeeting(data.getMeetingNumber(), data.getMeetingPassword(), displayName, trainerId);
        }
    }

    /**
     * The meeting has no screen of its own: once this user is in it (or back in it), the meeting
     * screen is opened over the bookings.
     */
    private void openMeetingScreenWhenInMeeting() {
        if (!ZoomSDK.getInstance().isInitialized()) {
            return;
        }

        final MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
        // Only one listener exists at a time, so a second join request while one is pending relies
        // on the listener already registered.
        if (meetingService == null || meetingServiceListener != null) {
            return;
        }

        meetingServiceListener = new MeetingServiceListener() {
            @Override
            public void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode) {
                // Other statuses keep the listener waiting.
                if (meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING) {
                    // The listener is removed before navigating, so a later join registers a fresh
                    // one.
                    stopWaitingForMeeting();
                    NavigationHelper.getInstance().startActivity(InLiveTrainingActivity.class, true);
                } else if (meetingStatus == MeetingStatus.MEETING_STATUS_FAILED) {
                    stopWaitingForMeeting();
                    Timber.e("Failed to enter the live training meeting (%d, %d)", errorCode, internalErrorCode);
                }
            }

            @Override
            public void onMeetingParameterNotification(MeetingParameter meetingParameter) {
            }
        };
        meetingService.addListener(meetingServiceListener);
    }

    /**
     * Does nothing when no listener is registered, so unregister can call it unconditionally.
     */
    private void stopWaitingForMeeting() {
        if (meetingServiceListener != null) {
            ZoomSDK.getInstance().getMeetingService().removeListener(meetingServiceListener);
            meetingServiceListener = null;
        }
    }

    @Override
    public void unregister() {
        super.unregister();
        stopWaitingForMeeting();
        // Disposing rather than clearing ends the composite for good, so this view model cannot
        // load again after unregister.
        compositeDisposable.dispose();
    }
}
