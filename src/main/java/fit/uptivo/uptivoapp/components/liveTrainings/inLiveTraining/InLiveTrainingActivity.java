/*
 * Runs the in-meeting screen of a Zoom-based live training: a video pager with tabs, a panel with
 * the user's own heart rate, calories, upps and time, and a toolbar for camera, mic, video,
 * mute-all and leave. Zoom callbacks keep the buttons and pages current. Local training events are
 * throttled and sent as JSON chat messages, which receivers store in trainingStats. The host
 * starts or stops the training by updating the backend and broadcasting a control message, and
 * each device mirrors the shared status into its own training through
 * trainingStatusReconciliation. onCreate must run first, and onDestroy releases its timer,
 * subscriptions and listeners.
 */
package fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Process;
import android.os.SystemClock;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.core.app.ActivityCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.github.nikartm.button.FitButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonSyntaxException;
import com.google.gson.annotations.Expose;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.audio.MeetingAudioCallback;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.audio.MeetingAudioHelper;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.common.MeetingCommonCallback;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.user.MeetingUserCallback;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.user.UserInfo;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.video.MeetingVideoCallback;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.video.MeetingVideoHelper;
import fit.uptivo.uptivoapp.core.workoutRecording.WorkoutRecordingForegroundService;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocommon.model.events.HeartRateDataChangedEvent;
import fit.uptivo.uptivocommon.model.events.training.TrainingDataChangedEvent;
import fit.uptivo.uptivocommon.model.events.training.TrainingStateChangedEvent;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.LiveTrainingManager;
import fit.uptivo.uptivocommon.providers.TrainingManager;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.model.event.TrainingGpsEnableEvent;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.wrappers.eventBus.EventBusWrapper;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import retrofit2.HttpException;

import timber.log.Timber;

import us.zoom.sdk.InMeetingChatController;
import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingUserInfo;
import us.zoom.sdk.MeetingParameter;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.MobileRTCSDKError;
import us.zoom.sdk.ZoomSDK;

/**
 * Activity used to display video conferencing from ZOOM API
 */
public class InLiveTrainingActivity extends FragmentActivity implements
        MeetingServiceListener,
        MeetingUserCallback.UserEvent,
        MeetingVideoCallback.VideoEvent,
        MeetingAudioCallback.AudioEvent,
        MeetingCommonCallback.CommonEvent {

    /**
     * Request codes passed to ActivityCompat.requestPermissions and matched again in
     * onRequestPermissionsResult, so a camera grant can be told apart from a microphone grant.
     */
    public static final int PERMISSION_REQUEST_CAMERA_CODE = 1010;
    public static final int PERMISSION_REQUEST_AUDIO_CODE = 1011;

    /**
     * Static flag set true in onResume and false in onPause, so other classes can ask whether this
     * screen is in front without holding a reference to it.
     */
    public static boolean isResumed = false;

    private static final String TAG = "InLiveTrainingActivity";
    /**
     * Cached in onCreate and used for every string and drawable lookup in the button and
     * statistics updates.
     */
    private Resources resources;
    private PersonDTO user;
    /**
     * Local training state for the signed-in user. trainingStatusReconciliation and
     * showLeaveDialog read it to learn whether a local training is running or paused and whether
     * it was started remotely.
     */
    private TrainingManager trainingManager;
    FitButton switchCameraButton;
    FitButton micButton;
    FitButton muteAllButton;
    FitButton videoButton;
    FitButton leaveButton;
    FitButton playStopButton;
    ViewPager2 viewPager;
    TabLayout tabLayout;
    ConstraintLayout liveTrainingLayout;
    LinearLayout toolbarLayout;
    LinearLayout myDataLayout;
    TextView myHrTextView;
    TextView myCalTextView;
    TextView myUppsTextView;
    TextView myTimeTextView;
    private GestureDetector gestureDetector;

    /**
     * Zoom in-meeting service, fetched once in onCreate. Chat, host checks, user info, the meeting
     * number and leaving the meeting all go through it.
     */
    private InMeetingService inMeetingService;

    /**
     * Static so other classes can reach them through the public getters. Each onCreate replaces
     * them with helpers bound to the new activity's permission callbacks.
     */
    private static MeetingAudioHelper meetingAudioHelper;
    private static MeetingVideoHelper meetingVideoHelper;

    /**
     * The audio helper asks this before switching audio. Returning false means the permission was
     * only just requested; the grant then arrives in onRequestPermissionsResult, which performs
     * the switch itself.
     */
    MeetingAudioHelper.AudioCallBack audioCallBack = new MeetingAudioHelper.AudioCallBack() {
        @Override
        public boolean requestAudioPermission() {
            if (checkSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(InLiveTrainingActivity.this, new String[]{Manifest.permission.RECORD_AUDIO}, InLiveTrainingActivity.PERMISSION_REQUEST_AUDIO_CODE);
                return false;
            }
            return true;
        }

        @Override
        public void updateAudioButton() {
        }
    };

    /**
     * Same contract as audioCallBack, but for the camera: a false result triggers a permission
     * request, and onRequestPermissionsResult calls switchVideo once the permission is granted.
     */
    MeetingVideoHelper.VideoCallBack videoCallBack = () -> {
        if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(InLiveTrainingActivity.this, new String[]{Manifest.permission.CAMERA}, InLiveTrainingActivity.PERMISSION_REQUEST_CAMERA_CODE);
            return false;
        }
        return true;
    };

    @Override
    public void onUserVideoStatusChanged(long userId)
    {
        // The pinned user id is logged only for diagnosis; the button refresh below reads the
        // video helper's own muted state.
        Timber.tag(TAG).i("onUserVideoStatusChanged %d pinned %d", userId, inMeetingService.getInMeetingVideoController().getPinnedUser());
        updateVideoButtonStatus();
    }

    @Override
    public void onUserAudioStatusChanged(long userId) {
        Timber.tag(TAG).i("onUserAudioStatusChanged");
        updateMicButtonStatus();
    }

    /**
     * Exposes the helper created by the latest onCreate; before any onCreate has run it returns
     * null.
     */
    public static MeetingAudioHelper getMeetingAudioHelper() {
        return meetingAudioHelper;
    }

    public static MeetingVideoHelper getMeetingVideoHelper() {
        return meetingVideoHelper;
    }

    /**
     * A single Gson instance encodes outgoing chat envelopes and statistics and decodes incoming
     * ones.
     */
    Gson gsonParser = new Gson();

    // P2P chat messages types
    static final String MESSAGE_TRAINING_STATS = "trainingstats";
    static final String MESSAGE_TRAINING_START = "trainingstart";
    static final String MESSAGE_TRAINING_STOP = "trainingstop";
    /**
     * Incoming types are compared ignoring case, so "TrainingStart" matches trainingstart. Only
     * forcepin carries a payload, a LiveTrainingForcePin naming the participant to pin; the start
     * and stop types carry no data.
     */
    static final String MESSAGE_TRAINING_FORCE_PIN = "forcepin";

    // Training statistics holder
    // Key is uptivo id of the sender
    static Map<Integer, LiveTrainingStatistics> trainingStats = new HashMap<>();

    /**
     * Event bus wrapper this activity registers on in onCreate to receive heart-rate,
     * training-data, page and toolbar events. It is unregistered in onDestroy.
     */
    protected IEventBus eventBus;

    /**
     * Every local statistics update is pushed here. The subscription in onCreate throttles this
     * stream before sending it to the meeting chat.
     */
    private final BehaviorSubject<LiveTrainingStatistics> subjectLiveStatistics = BehaviorSubject.create();

    /**
     * Holds the throttled chat sender, the status-stream observer and every network call, so
     * onDestroy can dispose of them together.
     */
    protected CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Presence timer, created only when this device is hosting. It stays null otherwise, which
     * onDestroy checks before cancelling.
     */
    private Timer timer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Profile, training manager, event bus and meeting service are set up before any view or
        // listener that uses them.
        IUserProfileProvider userProfileProvider = UserProfileProvider.getInstance();
        resources = getResources();
        user = userProfileProvider.get();
        trainingManager = TrainingManager.getInstance(user);
        eventBus = EventBusWrapper.getInstance();
        inMeetingService = ZoomSDK.getInstance().getInMeetingService();

        // Full screen
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // Keeps the display awake for the whole session, because the user is exercising and not
        // touching the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // The detector passes single taps to GestureListener, which toggles the toolbar. It only
        // receives events because the layout's touch listener below forwards them.
        gestureDetector = new GestureDetector(ContextProvider.getInstance().getActivity(), new InLiveTrainingActivity.GestureListener());

        setContentView(R.layout.in_live_training_layout);

        // View lookups must follow setContentView; before it, findViewById finds nothing to
        // return.
        liveTrainingLayout = findViewById(R.id.live_training_layout);
        viewPager = findViewById(R.id.live_training_pager);
        tabLayout = findViewById(R.id.live_training_tab_layout);
        myHrTextView = findViewById(R.id.live_my_data_hr);
        myCalTextView = findViewById(R.id.live_my_data_cal);
        myUppsTextView = findViewById(R.id.live_my_data_upps);
        myTimeTextView = findViewById(R.id.live_my_data_time);
        myDataLayout = findViewById(R.id.live_my_data_layout);

        toolbarLayout = findViewById(R.id.live_toolbar);
        switchCameraButton = findViewById(R.id.live_switch_camera_button);
        micButton = findViewById(R.id.live_mic_button);
        muteAllButton = findViewById(R.id.live_mute_all_button);
        videoButton = findViewById(R.id.live_video_button);
        leaveButton = findViewById(R.id.live_leave_button);
        playStopButton = findViewById(R.id.live_my_data_play_stop_button);

        // my training data is visible from the start
        updateMyTrainingStats(new LiveTrainingStatistics());

        // -1 is ViewPager2's default offscreen limit value, which leaves page retention to the
        // underlying RecyclerView caching.
        viewPager.setOffscreenPageLimit(-1);
        viewPager.setAdapter(createInLiveTrainingAdapter());

        updateMyTrainingStats(new LiveTrainingStatistics());

        // The tab configuration lambda sets no text or icon, so the tabs only mark the pager
        // position and follow swipes.
        new TabLayoutMediator(tabLayout, viewPager,
                (tab, position) -> {
                }
        ).attach();

        // The toolbar starts hidden; a single tap on the layout toggles it through
        // SwitchLiveToolbarVisibilityEvent.
        toolbarLayout.setVisibility(View.GONE);

        // Observe training statistics stream
        compositeDisposable.add(subjectLiveStatistics.throttleFirst(3 * 1000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // sending only valid statistics data
                    if ((s.zone != null) && (s.zone <= 5)) {
                        // throttleFirst lets the first update of each 3-second window through and
                        // drops the rest. For example, updates at 0 s, 1 s, 2.5 s and 3.2 s send
                        // only the ones at 0 s and 3.2 s. Only updates with a zone of 5 or below
                        // are wrapped in a trainingstats envelope, whose data is the statistics
                        // object as a JSON tree.
                        LiveTrainingMessage liveTrainingMessage = new LiveTrainingMessage();
                        liveTrainingMessage.type = MESSAGE_TRAINING_STATS;
                        liveTrainingMessage.uid = user.getUserId();
                        liveTrainingMessage.data = gsonParser.toJsonTree(s);

                        // Sent to the whole meeting as plain chat text, which receivers parse in
                        // onChatMessageReceived. Gson omits null fields by default, so an update
                        // built from a heart-rate event carries only hr, prc and zone.
                        MobileRTCSDKError error = inMeetingService.getInMeetingChatController().sendChatToGroup(InMeetingChatController.MobileRTCChatGroup.MobileRTCChatGroup_All, gsonParser.toJson(liveTrainingMessage));
                        if (error != MobileRTCSDKError.SDKERR_SUCCESS) {
                            Timber.tag(TAG).e("Error sending MESSAGE_TRAINING_STATS chat message %s", error.toString());

                            // When a send fails, the current attendee chat privilege is logged
                            // next to the error to help tell why the send was refused.
                            // onMeetingHostChanged is where a new host widens that privilege.
                            InMeetingChatController.MobileRTCMeetingChatPriviledge currentPriviledge = inMeetingService.getInMeetingChatController().getMeetingAttendeeChatPrivilege();
                            switch (currentPriviledge) {
                                case Invalid:
                                    Timber.tag(TAG).i("MeetingChatPriviledge: invalid");
                                    break;
                                case No_One:
                                    Timber.tag(TAG).i("MeetingChatPriviledge: no one");
                                    break;
                                case Host_Only:
                                    Timber.tag(TAG).i("MeetingChatPriviledge: host only");
                                    break;
                                case Everyone_Publicly_And_Privately:
                                    Timber.tag(TAG).i("MeetingChatPriviledge: everyone publicly and privately");
                                    break;
                                case Everyone_Publicly:
                                    Timber.tag(TAG).i("MeetingChatPriviledge: everyone publicly");
                                    break;
                            }
                        }
                    }
                }));

        // Every emission of the shared live-training status refreshes the start/stop button on the
        // main thread.
        compositeDisposable.add(LiveTrainingManager.getInstance().liveTrainingStatus()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> updateStartStopButtonStatus()));

        // The check keeps the same subscriber from being registered twice.
        if (!eventBus.isRegistered(this)) eventBus.register(this);

        // Returning true consumes every touch, so the gesture detector receives the whole down/up
        // sequence it needs to confirm a single tap.
        liveTrainingLayout.setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);
            return true;
        });

        // The click handlers read the static helpers at click time, not now. They therefore work
        // even though the helpers are created only at the end of onCreate.
        switchCameraButton.setOnClickListener(view1 -> meetingVideoHelper.switchCamera());
        micButton.setOnClickListener(view12 -> meetingAudioHelper.switchAudio());
        playStopButton.setOnClickListener(view13 -> {
            // Both this check and the button label use the shared status: Running opens the stop
            // dialog, and any other value opens the start dialog. Only a host can click this
            // button, because updateStartStopButtonStatus makes it non-clickable for everyone
            // else.
            String status = LiveTrainingManager.getInstance().liveTrainingStatus().getValue();
            if (status.equals("Running")) {
                showStopTrainingDialog();
            } else {
                showStartTrainingDialog();
            }

        });
        muteAllButton.setOnClickListener(view14 -> showMuteAllDialog());
        videoButton.setOnClickListener(view15 -> meetingVideoHelper.switchVideo());
        leaveButton.setOnClickListener(view16 -> showLeaveDialog());

        // Only the hosting device refreshes presence: first after 10 seconds, then every 300,000
        // ms (5 minutes), keyed by the meeting number. Timer runs its task on a background thread,
        // so the call is moved to the UI thread before it touches the meeting service and the
        // disposables.
        if (LiveTrainingManager.getInstance().getIsHosting()) {
            // Send presence to brcast server
            timer = new Timer();
            timer.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    runOnUiThread(() -> {
                        Timber.tag(TAG).i("updateLiveTrainingPresence");
                        compositeDisposable.add(LiveTrainingManager.getInstance().updateLiveTrainingPresence(String.valueOf(ZoomSDK.getInstance().getInMeetingService().getCurrentMeetingNumber()))
                                .subscribe(
                                        () -> Timber.tag(TAG).i("updateLiveTrainingPresence  success"),
                                        e -> Timber.tag(TAG).e(e, "updateLiveTrainingPresence  failure")));
                    });

                }
            }, 10 * 1000, 5 * 60 * 1000);
        }

        // Created before registerListener, so the audio, video and user callbacks, which call
        // updateMicButtonStatus and updateVideoButtonStatus, always find a helper.
        meetingAudioHelper = new MeetingAudioHelper(audioCallBack);
        meetingVideoHelper = new MeetingVideoHelper(videoCallBack);

        registerListener();
    }

    /**
     * Subscribes this activity to the Zoom meeting service, when one is available, and to the four
     * callback singletons. unregisterListener undoes each subscription.
     */
    private void registerListener() {
        MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
        if (meetingService != null) {
            meetingService.addListener(this);
        }

        MeetingCommonCallback.getInstance().addListener(this);
        MeetingUserCallback.getInstance().addListener(this);
        MeetingVideoCallback.getInstance().addListener(this);
        MeetingAudioCallback.getInstance().addListener(this);
    }

    /**
     * Returns -1, the value of PackageManager.PERMISSION_DENIED, for a null or empty name or when
     * the check throws. Callers therefore treat all such cases as not granted and request the
     * permission.
     */
    @Override
    public int checkSelfPermission(String permission) {
        if (permission == null || permission.length() == 0) {
            return -1;
        } else {
            try {
                return this.checkPermission(permission, Process.myPid(), Process.myUid());
            } catch (Throwable t) {
                return -1;
            }
        }
    }

    /**
     * The meeting service listener is removed only while the SDK reports itself initialized, so
     * teardown after the SDK has gone does not reach into it.
     */
    public void unregisterListener() {
        MeetingCommonCallback.getInstance().removeListener(this);
        MeetingUserCallback.getInstance().removeListener(this);
        MeetingVideoCallback.getInstance().removeListener(this);
        MeetingAudioCallback.getInstance().removeListener(this);

        if (ZoomSDK.getInstance().isInitialized()) {
            ZoomSDK.getInstance().getMeetingService().removeListener(this);
        }
    }

    /**
     * Does nothing until onCreate has created the video helper. Called from onResume and
     * onConfigurationChanged.
     */
    public void checkVideoRotation() {
        if (meetingVideoHelper != null) {
            meetingVideoHelper.checkVideoRotation(this);
        }
    }

    @Override
    public void onSilentModeChanged(boolean inSilentMode) {

    }

    @Override
    public void onActiveVideoUserChanged(long userId) {
    }

    @Override
    public void onUserAudioTypeChanged(long l) {

    }

    @Override
    public void onFreeMeetingReminder(boolean isOriginalHost, boolean canUpgrade, boolean isFirstGift) {

    }

    @Override
    public void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName, InMeetingEventHandler handler) {
    }

    @Override
    public void onMeetingParameterNotification(MeetingParameter meetingParameter) {

    }

    @Override
    public void onWebinarNeedRegister() {

    }

    @Override
    public void onMeetingActiveVideo(long userId) {

    }

    /**
     * Only a failed meeting closes the screen here; other status changes are ignored, and normal
     * exits are handled in onMeetingLeaveComplete.
     */
    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode) {
        if (meetingStatus == MeetingStatus.MEETING_STATUS_FAILED) {
            finish();
        }
    }

    /**
     * Chooses how to close based on the SDK's result code. Codes 2 and 6 reset the shared status
     * to NotRunning, reconcile the local training and finish. Code 7 asks the backend for the
     * meeting's status: a NotRunning reply, or a 404 for a meeting the backend no longer knows,
     * resets the status and reconciles, and every outcome finishes. Any other code finishes
     * without touching the training.
     */
    @Override
    public void onMeetingLeaveComplete(long ret) {
        // Unexpected errors
        if ((ret == 2) || (ret == 6)) {
            // LIVE TRAINING STATUS MUST BE SET TO NOT RUNNING
            LiveTrainingManager.getInstance().liveTrainingStatus().onNext("NotRunning");
            trainingStatusReconciliation();

            finish();
        } else if (ret == 7) {
            compositeDisposable.add(LiveTrainingManager.getInstance().getLiveTrainingStatus(String.valueOf(inMeetingService.getCurrentMeetingNumber()))
                    .subscribe(
                            s -> {
                                Timber.tag(TAG).i("getLiveTrainingStatus  success");
                                if (s.equalsIgnoreCase("NotRunning")) {
                                    //LIVE TRAINING STATUS MUST BE SET TO NOT RUNNING
                                    LiveTrainingManager.getInstance().liveTrainingStatus().onNext("NotRunning");
                                    trainingStatusReconciliation();
                                    finish();
                                } else {
                                    finish();
                                }
                            },
                            e -> {
                                // Live training not found on the backend, so we assume the meeting is not running
                                if ((e instanceof HttpException) && (((HttpException) e).code() == 404)) {
                                    Timber.tag(TAG).i("getLiveTrainingStatus  failure");
                                    // LIVE TRAINING STATUS MUST BE SET TO NOT RUNNING
                                    LiveTrainingManager.getInstance().liveTrainingStatus().onNext("NotRunning");
                                    trainingStatusReconciliation();
                                }
                                finish();
                            }));
        } else {
            finish();
        }
    }

    @Override
    public void onMeetingFail(int errorCode, int internalErrorCode) {

    }

    @Override
    public void onMeetingUserUpdated(long userId) {
        Timber.tag(TAG).i("onMeetingUserUpdated %d", userId);
        // A user change can alter host status and connection state, so all toolbar buttons are
        // recomputed.
        updateButtonsStatus();
    }

    /**
     * Every chat line is treated as a possible JSON envelope with type, uid and data. Statistics
     * are accepted from any sender, but start, stop and forcepin are acted on only when the sender
     * is the meeting host. Text that is not JSON, or JSON without a type, is logged and ignored,
     * so ordinary chat does not disturb the training.
     */
    @Override
    public void onChatMessageReceived(InMeetingChatMessage inMeetingChatMessage) {

        // Try to parse JSON encoded live training message
        LiveTrainingMessage liveTrainingMessage;
        try {
            liveTrainingMessage = gsonParser.fromJson(inMeetingChatMessage.getContent(), LiveTrainingMessage.class);
        } catch (JsonSyntaxException e) {
            Timber.tag(TAG).e(e, "Error parsing chat message: %s", inMeetingChatMessage.getContent());
            return;
        }

        // Gson can return null, and type stays null when the JSON has no type field; both cases
        // are dropped here.
        if ((liveTrainingMessage == null) || (liveTrainingMessage.type == null)) {
            Timber.tag(TAG).e("Unknown error parsing chat message: %s", inMeetingChatMessage.getContent());
            return;
        }

        // Process chat message based on message type
        if (liveTrainingMessage.type.compareToIgnoreCase(MESSAGE_TRAINING_STATS) == 0) {
            // The data tree is decoded into statistics. A missing data field decodes to null and
            // is rejected below.
            LiveTrainingStatistics liveTrainingStatistics;
            try {
                liveTrainingStatistics = gsonParser.fromJson(liveTrainingMessage.data, LiveTrainingStatistics.class);
            } catch (JsonSyntaxException e) {
                Timber.tag(TAG).e(e, "Error parsing MESSAGE_TRAINING_STATS chat message: %s", inMeetingChatMessage.getContent());
                return;
            }

            if (liveTrainingStatistics == null) {
                Timber.tag(TAG).e("Unknown error parsing MESSAGE_TRAINING_STATS chat message: %s", inMeetingChatMessage.getContent());
                return;
            }

            // Stamped with the receiver's monotonic clock, not the sender's time, so readers of
            // trainingStats can judge how old each entry is whatever the clock difference between
            // devices.
            liveTrainingStatistics.ts = SystemClock.elapsedRealtime();

            // get user info for sender
            InMeetingUserInfo senderInfo = inMeetingService.getUserInfoById(inMeetingChatMessage.getSenderUserId());
            // Statistics are filed under the id decoded from the sender's meeting user name. A
            // sender unknown to the meeting, or whose name does not decode, is skipped. A newer
            // message from the same id overwrites the older entry.
            if (senderInfo != null) {
                UserInfo userInfo = UserInfo.decode(senderInfo.getUserName());
                if (userInfo != null) {
                    trainingStats.put(userInfo.uptivoId, liveTrainingStatistics);
                }
            }

        } else if (!inMeetingService.isHostUser(inMeetingChatMessage.getSenderUserId())) {

            // training control messages are only accepted from the meeting host
            Timber.tag(TAG).w("Ignoring %s chat message from non-host user", liveTrainingMessage.type);

        } else if (liveTrainingMessage.type.compareToIgnoreCase(MESSAGE_TRAINING_START) == 0) {

            // LIVE TRAINING STATUS MUST BE SET TO RUNNING
            LiveTrainingManager.getInstance().liveTrainingStatus().onNext("Running");
            trainingStatusReconciliation();

        } else if (liveTrainingMessage.type.compareToIgnoreCase(MESSAGE_TRAINING_STOP) == 0) {

            // LIVE TRAINING STATUS MUST BE SET TO NOT RUNNING
            LiveTrainingManager.getInstance().liveTrainingStatus().onNext("NotRunning");
            trainingStatusReconciliation();

        } else if (liveTrainingMessage.type.compareToIgnoreCase(MESSAGE_TRAINING_FORCE_PIN) == 0) {

            // parse payload
            LiveTrainingForcePin liveTrainingForcePin = gsonParser.fromJson(liveTrainingMessage.data, LiveTrainingForcePin.class);

            // A null payload or a missing pid is ignored. The page change is posted before the pin
            // event, so the active video page is showing when the pin is applied.
            if (liveTrainingForcePin != null && liveTrainingForcePin.pid != null) {
                // pin must be done in GUI thread and we need active page visible
                EventBus.getDefault().post(new MoveToActiveVideoPageEvent());
                EventBus.getDefault().post(new PinVideoEvent(liveTrainingForcePin.pid));
            }
        }
    }

    @Subscribe
    public void onHeartRateDataChangedEvent(HeartRateDataChangedEvent hrDataChangedEvent) {

        // EventBus delivers on the posting thread by default, so the work is moved to the UI
        // thread before the views are updated and the subject is fed.
        InLiveTrainingActivity.this.runOnUiThread(() -> {

            // A heart-rate event fills only hr, prc and zone. The panel therefore shows 0 for
            // calories and upps and 00:00 for time until a training-data event supplies them.
            LiveTrainingStatistics liveTrainingStatistics = new LiveTrainingStatistics();

            liveTrainingStatistics.hr = (int) hrDataChangedEvent.getBpm();
            liveTrainingStatistics.prc = hrDataChangedEvent.getPercentage();
            liveTrainingStatistics.zone = hrDataChangedEvent.getTrainingZone().getZoneId();

            // send a chat message with my statistics A MAXIMUM OF ONCE PER 3 SECONDS
            subjectLiveStatistics.onNext(liveTrainingStatistics);

            // update my statistics
            updateMyTrainingStats(liveTrainingStatistics);
        });

    }

    /**
     * Carries the full set of statistics; the zone id drives both the panel colour and the chat
     * filter set up in onCreate.
     */
    @Subscribe
    public void onTrainingDataChanged(TrainingDataChangedEvent trainingDataChangedEvent) {

        InLiveTrainingActivity.this.runOnUiThread(() -> {
            LiveTrainingStatistics liveTrainingStatistics = new LiveTrainingStatistics();

            liveTrainingStatistics.hr = (int) trainingDataChangedEvent.getBpm();
            liveTrainingStatistics.prc = trainingDataChangedEvent.getPercentage();
            liveTrainingStatistics.zone = trainingDataChangedEvent.getTrainingZone().getZoneId();
            // The cast binds before the division, so the duration becomes an int first and is then
            // divided. For example, a duration of 125400 gives dur 125, which
            // updateMyTrainingStats multiplies back by 1000.
            liveTrainingStatistics.dur = (int) trainingDataChangedEvent.getDuration() / 1000;
            // Calories and upps are rounded to the nearest whole number, so 87.5 becomes 88.
            liveTrainingStatistics.cal = (int) Math.round(trainingDataChangedEvent.getCalories());
            liveTrainingStatistics.upps = (int) Math.round(trainingDataChangedEvent.getUpps());

            // send a chat message with my statistics A MAXIMUM OF ONCE PER 3 SECONDS
            subjectLiveStatistics.onNext(liveTrainingStatistics);

            // update my statistics
            updateMyTrainingStats(liveTrainingStatistics);
        });
    }

    /**
     * Joins the two strings and shrinks the second to 60% size, so the value stands out above its
     * unit. For example, "72" followed by "%", a newline and "140 bpm" shows a large 72 with a
     * smaller percent sign and bpm line.
     */
    private SpannableString createMyText(String text1, String text2) {
        Spannable string1 = new SpannableString(text1 + text2);
        string1.setSpan(new RelativeSizeSpan(0.6f), text1.length(), (text1 + text2).length(), 0);

        return (SpannableString) string1;
    }

    /**
     * Renders one statistics object into the four panel fields. Any null value shows as 0 and a
     * null duration as 00:00, so an empty LiveTrainingStatistics resets the panel. dur is in
     * seconds and is turned back into milliseconds for the mm:ss formatter. The background takes
     * the zone's colour, or 0, a fully transparent colour, when there is no zone.
     */
    private void updateMyTrainingStats(LiveTrainingStatistics liveTrainingStatistics) {
        myHrTextView.setText(createMyText(String.valueOf((liveTrainingStatistics.prc != null) ? liveTrainingStatistics.prc : 0), "%\n" + ((liveTrainingStatistics.hr != null) ? liveTrainingStatistics.hr : 0) + " bpm"));
        myCalTextView.setText(createMyText(String.valueOf((liveTrainingStatistics.cal != null) ? liveTrainingStatistics.cal : 0), "\nkcal"));
        myUppsTextView.setText(createMyText(String.valueOf((liveTrainingStatistics.upps != null) ? liveTrainingStatistics.upps : 0), "\n" + resources.getString(R.string.upps)));
        if (liveTrainingStatistics.dur != null) {
            myTimeTextView.setText(createMyText(CalendarHelper.convertToMinutesTimespan(liveTrainingStatistics.dur * 1000L), "\nmm:ss"));
        } else {
            myTimeTextView.setText(createMyText("00:00", "\nmm:ss"));
        }

        if (liveTrainingStatistics.zone != null) {
            myDataLayout.setBackgroundColor(TrainingZoneEnum.get(liveTrainingStatistics.zone).getColor());
        } else {
            myDataLayout.setBackgroundColor(0);
        }
    }

    /**
     * Makes the local training follow the shared live status. When the status is Running, a
     * stopped local training is started. A running or paused one that was started locally is
     * stopped and restarted so it follows the host, and one already under remote control is left
     * alone. Otherwise, a running or paused remote-controlled training is stopped, and a locally
     * started one keeps going. It runs after each status change made in this class and on every
     * resume.
     */
    private void trainingStatusReconciliation() {
        // use remote status
        String remoteTrainingStatus = LiveTrainingManager.getInstance().liveTrainingStatus().getValue();
        Timber.tag(TAG).i("trainingStatusReconciliation remote:%s local:%s rc:%s", remoteTrainingStatus, trainingManager.getCurrentState().toString(), trainingManager.getIsRemoteControlled());
        if (remoteTrainingStatus.equals("Running")) {
            if (trainingManager.getCurrentState().isRunning() || trainingManager.getCurrentState().isPaused()) {
                if (!trainingManager.getIsRemoteControlled()) {
                    // HOST USER HAS STOPPED AND STARTED TRAINING BEFORE WE RECONNECTED
                    // WE MUST RESTART TRAINING EVEN IF WE PREVIOUSLY STARTED IT LOCALLY
                    Timber.tag(TAG).i("trainingStatusReconciliation restartLocalTraining");
                    stopLocalTraining();
                    startLocalTraining();
                } else {
                    // WE ARE ALREADY RUNNING THE REMOTE TRAINING
                    Timber.tag(TAG).i("trainingStatusReconciliation noting to do");
                }

            } else {
                Timber.tag(TAG).i("trainingStatusReconciliation startLocalTraining");
                startLocalTraining();
            }
        } else if (trainingManager.getCurrentState().isRunning() || trainingManager.getCurrentState().isPaused()) {
            if (trainingManager.getIsRemoteControlled()) {
                Timber.tag(TAG).i("trainingStatusReconciliation stopLocalTraining");
                stopLocalTraining();
            } else {
                Timber.tag(TAG).i("trainingStatusReconciliation noting to do");
            }
        } else {
            Timber.tag(TAG).i("trainingStatusReconciliation noting to do");
        }
    }

    /**
     * Posts events rather than driving the training manager directly: first GPS off, then a remote
     * start with the live session's training type and club, and then the foreground recording
     * service.
     */
    private void startLocalTraining() {
        Toast.makeText(this, R.string.training_started, Toast.LENGTH_LONG).show();

        // force phone gps off
        EventBus.getDefault().post(new TrainingGpsEnableEvent(false));

        // Remote control starts local training
        EventBus.getDefault().post(TrainingStateChangedEvent.RemoteStarted(
                LiveTrainingManager.getInstance().getTrainingType(),
                LiveTrainingManager.getInstance().getClubIdId()));

        startWorkoutRecordingForegroundService();
    }

    /**
     * Ends the local training with the current time as its end, then sends the stop action to the
     * recording service.
     */
    private void stopLocalTraining() {
        Toast.makeText(this, R.string.training_stopped, Toast.LENGTH_LONG).show();

        // Remote control stops local training
        EventBus.getDefault().post(TrainingStateChangedEvent.Ended(CalendarHelper.now()));

        stopWorkoutRecordingForegroundService();
    }

    /**
     * Starts the foreground workout recording service
     */
    private void startWorkoutRecordingForegroundService() {
        Intent startIntent = new Intent(this, WorkoutRecordingForegroundService.class);
        startIntent.setAction(WorkoutRecordingForegroundService.START_FOREGROUND_ACTION);
        startService(startIntent);
    }

    /**
     * Stops the foreground workout recording service
     */
    private void stopWorkoutRecordingForegroundService() {
        Intent stopIntent = new Intent(this, WorkoutRecordingForegroundService.class);
        stopIntent.setAction(WorkoutRecordingForegroundService.STOP_FOREGROUND_ACTION);
        // Stopping also goes through startService; the service acts on the stop action carried in
        // the intent.
        startService(stopIntent);
    }

    /**
     * The backend status is updated first. Only after that succeeds is the shared status set to
     * Running, the host's own training reconciled and the trainingstart chat sent. A failure only
     * logs, so the status and the button stay as they were and the host can try again.
     */
    private void startRemoteTraining() {
        Timber.tag(TAG).i("startRemoteTraining");

        // broadcast UI event to brcast server
        compositeDisposable.add(LiveTrainingManager.getInstance().updateLiveTrainingStatus(String.valueOf(inMeetingService.getCurrentMeetingNumber()), "Running")
                .subscribe(
                        (s) -> {
                            // LIVE TRAINING STATUS MUST BE SET TO RUNNING
                            LiveTrainingManager.getInstance().liveTrainingStatus().onNext("Running");
                            trainingStatusReconciliation();

                            Timber.tag(TAG).i("updateLiveTrainingStatus  success");

                            // send P2P chat message
                            LiveTrainingMessage liveTrainingMessage = new LiveTrainingMessage();
                            liveTrainingMessage.type = MESSAGE_TRAINING_START;
                            liveTrainingMessage.uid = user.getUserId();

                            // Receivers act on this message only because it comes from the host,
                            // as checked in onChatMessageReceived.
                            MobileRTCSDKError error = inMeetingService.getInMeetingChatController().sendChatToGroup(InMeetingChatController.MobileRTCChatGroup.MobileRTCChatGroup_All, gsonParser.toJson(liveTrainingMessage));
                            if (error != MobileRTCSDKError.SDKERR_SUCCESS) {
                                Timber.tag(TAG).e("Error sending MESSAGE_TRAINING_START chat message %s", error.toString());
                            }
                        },
                        (e) -> {
                            Timber.tag(TAG).i("updateLiveTrainingStatus  failure");
                        }));
    }

    /**
     * Same order as startRemoteTraining, but with NotRunning and trainingstop. The request runs on
     * the io scheduler, and its result is handled on the main thread, where the reconciliation
     * touches the UI.
     */
    private void stopRemoteTraining() {
        Timber.tag(TAG).i("stopRemoteTraining");

        // broadcast UI event to brcast server
        compositeDisposable.add(LiveTrainingManager.getInstance().updateLiveTrainingStatus(String.valueOf(inMeetingService.getCurrentMeetingNumber()), "NotRunning")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                        (s) -> {
                            // LIVE TRAINING STATUS MUST BE SET TO NOT RUNNING
                            LiveTrainingManager.getInstance().liveTrainingStatus().onNext("NotRunning");
                            trainingStatusReconciliation();

                            Timber.tag(TAG).i("updateLiveTrainingStatus  success");

                            // send P2P chat message
                            LiveTrainingMessage liveTrainingMessage = new LiveTrainingMessage();
                            liveTrainingMessage.type = MESSAGE_TRAINING_STOP;
                            liveTrainingMessage.uid = user.getUserId();

                            MobileRTCSDKError error = inMeetingService.getInMeetingChatController().sendChatToGroup(InMeetingChatController.MobileRTCChatGroup.MobileRTCChatGroup_All, gsonParser.toJson(liveTrainingMessage));
                            if (error != MobileRTCSDKError.SDKERR_SUCCESS) {
                                Timber.tag(TAG).e("Error sending MESSAGE_TRAINING_STOP chat message %s", error.toString());
                            }
                        },
                        (e) -> {
                            Timber.tag(TAG).i("updateLiveTrainingStatus  failure");
                        }));
    }

    /**
     * True only when the live-training manager says this device is hosting and the Zoom SDK also
     * reports this user as the meeting host.
     */
    private boolean isHost() {
        return LiveTrainingManager.getInstance().getIsHosting() && inMeetingService.isMeetingHost();
    }

    /**
     * Yes hands off to startRemoteTraining; No or cancel leaves everything as it was.
     */
    public void showStartTrainingDialog() {
        String message = resources.getString(R.string.start_live_training_confirmation);
        String title = resources.getString(R.string.live_training);
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(R.string.dialog_yes,
                        (dialog, id) -> {
                            // broadcast UI event to broadcast server
                            startRemoteTraining();
                        })
                .setNegativeButton(R.string.dialog_no,
                        (dialog, id) -> {
                            // we just close the dialog

                        });
        builder.create().show();
    }

    public void showStopTrainingDialog() {
        String message = resources.getString(R.string.stop_live_training_confirmation);
        String title = resources.getString(R.string.live_training);
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(R.string.dialog_yes,
                        (dialog, id) -> {
                            // broadcast UI event to broadcast server
                            stopRemoteTraining();
                        })
                .setNegativeButton(R.string.dialog_no,
                        (dialog, id) -> {
                            // we just close the dialog

                        });
        builder.create().show();
    }

    /**
     * Reachable only by the host, because updateButtonsStatus hides the mute-all button for
     * everyone else.
     */
    public void showMuteAllDialog() {
        String message = resources.getString(R.string.mute_all_live_training_confirmation);
        String title = resources.getString(R.string.live_training);
        AlertDialog.Builder builder;
        builder = new AlertDialog.Builder(this);
        builder.setTitle(title)
                .setMessage(message)
                .setCancelable(true)
                .setPositiveButton(R.string.dialog_yes,
                        (dialog, id) -> inMeetingService.getInMeetingAudioController().muteAllAttendeeAudio(true))
                .setNegativeButton(R.string.dialog_no,
                        (dialog, id) -> {

                        });
        builder.create().show();
    }

    /**
     * Offers different choices by role. A participant with a running or paused local training can
     * leave and keep training, leave and stop it, or cancel; without one, only leave or cancel. A
     * host can leave while the live training keeps running, or end it, which resets the status,
     * deletes the backend record and closes the screen once the delete succeeds.
     */
    public void showLeaveDialog() {
        if (!isHost()) {
            String message = resources.getString(R.string.leave_live_training_message);

            String title = resources.getString(R.string.live_training);

            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(this);

            // a running local training can also be stopped when leaving
            if (trainingManager.getCurrentState().isRunning() || trainingManager.getCurrentState().isPaused()) {
                builder.setTitle(title)
                        .setMessage(message)
                        .setCancelable(true)
                        .setPositiveButton(R.string.dialog_leave, (dialog, id) -> {
                            // Leaves the meeting without finishing here, and the local training
                            // keeps running.
                            inMeetingService.leaveCurrentMeeting(false);
                        })
                        .setNegativeButton(R.string.dialog_leave_and_stop, (dialog, id) -> {

                            // LIVE TRAINING STATUS MUST BE SET TO NOT RUNNING
                            LiveTrainingManager.getInstance().liveTrainingStatus().onNext("NotRunning");
                            trainingStatusReconciliation();

                            Timber.tag(TAG).i("updateLiveTrainingPresence");
                            // getIsHosting can be true here even though isHost was false, for a
                            // hosting device whose user is not the current meeting host; presence
                            // is then refreshed once more.
                            if (LiveTrainingManager.getInstance().getIsHosting()) {

                                compositeDisposable.add(LiveTrainingManager.getInstance().updateLiveTrainingPresence(String.valueOf(inMeetingService.getCurrentMeetingNumber()))
                                        .subscribe(
                                                () -> Timber.tag(TAG).i("updateLiveTrainingPresence  success"),
                                                e -> Timber.tag(TAG).i("updateLiveTrainingPresence  failure")));
                            }

                            // we always want to end activity when leaving training
                            finish();

                            // finish runs before leaving, so the screen closes however the leave
                            // result is reported later.
                            inMeetingService.leaveCurrentMeeting(false);
                        })
                        .setNeutralButton(R.string.dialog_cancel,
                                (dialog, id) -> {

                                });

            } else {
                builder.setTitle(title)
                        .setMessage(message)
                        .setCancelable(true)
                        .setPositiveButton(R.string.dialog_leave,
                                (dialog, id) -> {
                                    // we always want to end activity when leaving
                                    finish();

                                    inMeetingService.leaveCurrentMeeting(false);
                                })
                        .setNegativeButton(R.string.dialog_cancel,
                                (dialog, id) -> {
                                });
            }

            builder.create().show();


        } else {
            String message = resources.getString(R.string.leave_keep_running_live_training_message);
            String title = resources.getString(R.string.live_training);

            AlertDialog.Builder builder;
            builder = new AlertDialog.Builder(this);

            builder.setTitle(title)
                    .setMessage(message)
                    .setCancelable(true)
                    .setPositiveButton(R.string.dialog_leave,
                            (dialog, id) -> {
                                // we always want to end activity when leaving training
                                finish();

                                inMeetingService.leaveCurrentMeeting(false);
                            })
                    .setNegativeButton(R.string.dialog_end,
                            (dialog, id) -> {
                                // LIVE TRAINING STATUS MUST BE SET TO NOT RUNNING
                                LiveTrainingManager.getInstance().liveTrainingStatus().onNext("NotRunning");
                                // The status is reset and reconciled before the delete request, so
                                // the host's own training stops even if the delete fails. On
                                // failure only a log line is written and the screen stays open.
                                trainingStatusReconciliation();

                                // delete live training info on the backend server
                                compositeDisposable.add(LiveTrainingManager.getInstance().deleteLiveTraining(String.valueOf(inMeetingService.getCurrentMeetingNumber()))
                                        .subscribe(
                                                () -> {
                                                    Timber.tag(TAG).i("deleteLiveTraining  success");

                                                    // we always want to end activity when ending training
                                                    finish();
                                                },
                                                e -> {
                                                    Timber.tag(TAG).i("deleteLiveTraining  failure");
                                                }));

                            })
                    .setNeutralButton(R.string.dialog_cancel,
                            (dialog, id) -> {

                            });
            builder.create().show();
        }
    }

    /**
     * Marks the finished flag before handing over to the framework.
     */
    @Override
    public void finish() {
        finished = true;

        super.finish();
    }

    /**
     * Mute-all is shown only to the host. Camera, mic, mute-all and video are enabled only while
     * the meeting is connected. After that, the mic, video and start/stop buttons are redrawn from
     * the helpers and the shared status.
     */
    private void updateButtonsStatus() {
        if (isHost()) {
            muteAllButton.setVisibility(View.VISIBLE);
        } else {
            muteAllButton.setVisibility(View.GONE);
        }

        // Check if is in meeting
        boolean isInMeeting = inMeetingService.isMeetingConnected();

        switchCameraButton.setEnabled(isInMeeting);
        micButton.setEnabled(isInMeeting);
        muteAllButton.setEnabled(isInMeeting);
        videoButton.setEnabled(isInMeeting);

        updateMicButtonStatus();
        updateVideoButtonStatus();
        updateStartStopButtonStatus();
    }

    /**
     * Red with an unmute label when the helper reports this user's audio as muted, white with a
     * mute label otherwise.
     */
    private void updateMicButtonStatus() {
        // update mic button
        if (meetingAudioHelper.isMyAudioMuted()) {
            micButton.setIcon(Objects.requireNonNull(ResourcesCompat.getDrawable(resources, R.drawable.ic_mic_off, null)));
            micButton.setIconColor(Color.RED);
            micButton.setTextColor(Color.RED);
            micButton.setText(resources.getString(R.string.live_training_unmute));
        } else {
            micButton.setIcon(Objects.requireNonNull(ResourcesCompat.getDrawable(resources, R.drawable.ic_mic, null)));
            micButton.setIconColor(Color.WHITE);
            micButton.setTextColor(Color.WHITE);
            micButton.setText(resources.getString(R.string.live_training_mute));
        }
    }

    /**
     * Red with a start-video label when this user's video is off, white with a stop-video label
     * otherwise.
     */
    private void updateVideoButtonStatus() {
        // update video button
        if (meetingVideoHelper.isMyVideoMuted()) {
            videoButton.setIcon(Objects.requireNonNull(ResourcesCompat.getDrawable(resources, R.drawable.ic_videocam_off, null)));
            videoButton.setIconColor(Color.RED);
            videoButton.setTextColor(Color.RED);
            videoButton.setText(resources.getString(R.string.live_training_start_video));
        } else {
            videoButton.setIcon(Objects.requireNonNull(ResourcesCompat.getDrawable(resources, R.drawable.ic_videocam, null)));
            videoButton.setIconColor(Color.WHITE);
            videoButton.setTextColor(Color.WHITE);
            videoButton.setText(resources.getString(R.string.live_training_stop_video));
        }
    }

    /**
     * For the host, the button is clickable and shows stop while the shared status is Running and
     * start otherwise; when the training is not running, the own-statistics panel is also reset to
     * zeros. For everyone else it becomes a non-clickable heart icon with no text.
     */
    private void updateStartStopButtonStatus() {
        // update start stop button
        if (isHost()) {
            playStopButton.setClickable(true);
            playStopButton.setTextVisibility(View.VISIBLE);
            String status = LiveTrainingManager.getInstance().liveTrainingStatus().getValue();
            if (status.equals("Running")) {
                playStopButton.setIcon(Objects.requireNonNull(ResourcesCompat.getDrawable(resources, R.drawable.ic_stop_button, null)));
                playStopButton.setText(resources.getString(R.string.live_training_stop));

            } else {
                playStopButton.setIcon(Objects.requireNonNull(ResourcesCompat.getDrawable(resources, R.drawable.ic_play_button, null)));
                playStopButton.setText(resources.getString(R.string.live_training_start));

                updateMyTrainingStats(new LiveTrainingStatistics());
            }
        } else {
            playStopButton.setClickable(false);
            playStopButton.setTextVisibility(View.GONE);
            playStopButton.setIcon(Objects.requireNonNull(ResourcesCompat.getDrawable(resources, R.drawable.ic_heart_white, null)));
        }
    }

    /**
     * Runs on every host change but acts only when this user is now the host. It then opens
     * attendee chat publicly and privately, so participants can send their statistics messages.
     */
    @Override
    public void onMeetingHostChanged(long fromHost) {
        Timber.tag(TAG).i("onMeetingHostChanged %d", fromHost);

        if (inMeetingService.isHostUser(inMeetingService.getMyUserID())) {
            Timber.tag(TAG).i("I am the meeting host");

            // allow everyone to chat publicly and privately
            Timber.tag(TAG).i("changeAttendeeChatPriviledge");
            boolean success = inMeetingService.getInMeetingChatController().changeAttendeeChatPriviledge(InMeetingChatController.MobileRTCMeetingChatPriviledge.Everyone_Publicly_And_Privately);
            if (success) {
                Timber.tag(TAG).i("changeAttendeeChatPriviledge success");
            }
        }
    }

    @Override
    public void onMyAudioSourceTypeChanged(int i) {

    }

    /**
     * A join rebuilds the pager's pages through notifyDataSetChanged. The null checks cover a
     * callback that arrives before the adapter is set.
     */
    @Override
    public void onMeetingUserJoin(List<Long> list) {
        Timber.tag(TAG).i("onMeetingUserJoin %d", list.size());

        if (viewPager != null) {
            if (viewPager.getAdapter() != null) {
                viewPager.getAdapter().notifyDataSetChanged();
            }
        }
    }

    /**
     * Leaves are handled like joins: the pager's adapter is told that its whole data set changed.
     */
    @Override
    public void onMeetingUserLeave(List<Long> list) {
        Timber.tag(TAG).i("onMeetingUserLeave %d", list.size());

        if (viewPager != null) {
            if (viewPager.getAdapter() != null) {
                viewPager.getAdapter().notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The presence timer is cancelled and subscriptions disposed first, so no pending network
        // result or timer tick acts on the activity while it is torn down.
        if (timer != null) {
            timer.cancel();
        }
        compositeDisposable.dispose();

        unregisterListener();

        if (eventBus.isRegistered(this)) eventBus.unregister(this);

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();

        isResumed = false;
    }

    @Override
    protected void onResume() {
        super.onResume();

        isResumed = true;

        // Layout follows the current display size, because the orientation may have changed
        // while the activity was not in front. An undefined orientation falls back to the portrait
        // layout.
        int orientation = getMyOrientation();
        if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscapeLayout();
        } else {
            portraitLayout();
        }

        // signal may have come while activity was paused
        trainingStatusReconciliation();

        // Buttons and video rotation are refreshed after reconciliation, because connection, host
        // state or rotation may have changed while the screen was paused.
        updateButtonsStatus();
        checkVideoRotation();
    }

    /**
     * The video rotation is checked first. Only a definite landscape or portrait configuration
     * switches the layout; any other value leaves it unchanged.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        checkVideoRotation();
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscapeLayout();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitLayout();
        }
    }

    /**
     * Creates and returns InLiveTrainingPagerAdapter
     *
     * @return InLiveTrainingPagerAdapter
     */
    private InLiveTrainingPagerAdapter createInLiveTrainingAdapter() {
        return new InLiveTrainingPagerAdapter(this);
    }

    /**
     * On the first page, back opens the leave dialog instead of closing the screen; on any later
     * page it steps one page back. For example, page 2 goes to page 1, page 1 goes to page 0, and
     * page 0 shows the dialog.
     */
    @Override
    public void onBackPressed() {

        // if we are on the main page then back press means leaving zoom meeting
        if (viewPager.getCurrentItem() == 0) {

            showLeaveDialog();

        } else {

            // normal backpress: move to the previous page and not leave meeting
            viewPager.setCurrentItem(viewPager.getCurrentItem() - 1);
        }
    }

    /**
     * Posted from onChatMessageReceived before a pin, so the video page at position 0 is showing
     * first.
     */
    @Subscribe
    public void onMoveToActiveVideoPageEvent(MoveToActiveVideoPageEvent moveToActiveVideoPageEvent) {
        viewPager.setCurrentItem(0);
    }

    @Subscribe
    public void onSwitchLiveToolbarVisibilityEvent(SwitchLiveToolbarVisibilityEvent guiEvent) {
        // Flips between GONE and VISIBLE only, so each event toggles the toolbar cleanly.
        toolbarLayout.setVisibility(toolbarLayout.getVisibility() == View.GONE ? View.VISIBLE : View.GONE);
    }

    /**
     * A granted camera request switches video on through the helper. For an audio request, a grant
     * switches audio; afterwards the camera permission is requested if it is still missing,
     * whatever the audio answer was, so both permissions are asked in sequence. An empty result
     * array, as from a cancelled request, switches nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case PERMISSION_REQUEST_CAMERA_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    meetingVideoHelper.switchVideo();
                }

                break;
            case PERMISSION_REQUEST_AUDIO_CODE:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    meetingAudioHelper.switchAudio();
                }

                if (checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CAMERA_CODE);
                }
                break;
        }
    }

    @Override
    public void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler inMeetingEventHandler) {

    }

    @Override
    public void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler inMeetingEventHandler) {

    }

    /**
     * Static, so it holds no reference to the activity. It reports single taps as toolbar toggle
     * events, and the other overrides keep the default behaviour.
     */
    private static class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            EventBus.getDefault().post(new SwitchLiveToolbarVisibilityEvent());
            return super.onSingleTapConfirmed(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            return super.onDoubleTap(e);
        }

        @Override
        public boolean onContextClick(MotionEvent e) {
            return super.onContextClick(e);
        }
    }

    /**
     * In landscape, the own-statistics panel runs down the left at 15% width and full height, the
     * pager sits on the right at 85% width, the tabs run along the bottom, and the toolbar is
     * horizontal at the top centre. The side not used in this layout is cleared before
     * reconnecting, so the previous orientation's anchor cannot pull the view. The constraints are
     * cloned from the current layout, changed, and applied in one step.
     */
    void landscapeLayout() {
        toolbarLayout.setOrientation(LinearLayout.HORIZONTAL);
        RelativeLayout.LayoutParams toolbarLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        toolbarLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        toolbarLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE);
        toolbarLayout.setLayoutParams(toolbarLayoutParams);

        ConstraintSet cset = new ConstraintSet();
        cset.clone(liveTrainingLayout);
        // layout on left hand side
        cset.clear(R.id.live_my_data_layout, ConstraintSet.END);
        cset.connect(R.id.live_my_data_layout, ConstraintSet.START, R.id.live_training_layout, ConstraintSet.START, 0);
        cset.connect(R.id.live_my_data_layout, ConstraintSet.TOP, R.id.live_training_layout, ConstraintSet.TOP, 0);
        cset.connect(R.id.live_my_data_layout, ConstraintSet.BOTTOM, R.id.live_training_layout, ConstraintSet.BOTTOM, 0);
        cset.constrainPercentHeight(R.id.live_my_data_layout, 1);
        cset.constrainPercentWidth(R.id.live_my_data_layout, 0.15f);

        // layout on right hand side
        cset.clear(R.id.live_training_pager, ConstraintSet.START);
        cset.connect(R.id.live_training_pager, ConstraintSet.BOTTOM, R.id.live_training_tab_layout, ConstraintSet.BOTTOM, 0);
        cset.connect(R.id.live_training_pager, ConstraintSet.TOP, R.id.live_training_layout, ConstraintSet.TOP, 0);
        cset.connect(R.id.live_training_pager, ConstraintSet.END, R.id.live_training_layout, ConstraintSet.END, 0);
        cset.constrainPercentHeight(R.id.live_training_pager, 1);
        cset.constrainPercentWidth(R.id.live_training_pager, 0.85f);

        // tabs at the bottom
        cset.connect(R.id.live_training_tab_layout, ConstraintSet.BOTTOM, R.id.live_training_layout, ConstraintSet.BOTTOM, 0);
        cset.connect(R.id.live_training_tab_layout, ConstraintSet.START, R.id.live_training_layout, ConstraintSet.START, 0);
        cset.connect(R.id.live_training_tab_layout, ConstraintSet.END, R.id.live_training_layout, ConstraintSet.END, 0);

        cset.applyTo(liveTrainingLayout);
        myDataLayout.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * In portrait, the panel runs across the top at 15% height and full width, the pager sits
     * below it at 85% height, the tabs are at the bottom, and the toolbar is stacked vertically at
     * the left centre. This mirrors landscapeLayout with the axes swapped, clearing the panel's
     * bottom and the pager's top before reconnecting.
     */
    void portraitLayout() {
        toolbarLayout.setOrientation(LinearLayout.VERTICAL);
        RelativeLayout.LayoutParams toolbarLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        toolbarLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL, RelativeLayout.TRUE);
        toolbarLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT, RelativeLayout.TRUE);
        toolbarLayout.setLayoutParams(toolbarLayoutParams);

        ConstraintSet cset = new ConstraintSet();

        cset.clone(liveTrainingLayout);
        // layout on top
        cset.clear(R.id.live_my_data_layout, ConstraintSet.BOTTOM);
        cset.connect(R.id.live_my_data_layout, ConstraintSet.TOP, R.id.live_training_layout, ConstraintSet.TOP, 0);
        cset.connect(R.id.live_my_data_layout, ConstraintSet.START, R.id.live_training_layout, ConstraintSet.START, 0);
        cset.connect(R.id.live_my_data_layout, ConstraintSet.END, R.id.live_training_layout, ConstraintSet.END, 0);
        cset.constrainPercentHeight(R.id.live_my_data_layout, 0.15f);
        cset.constrainPercentWidth(R.id.live_my_data_layout, 1);

        // layout on bottom
        cset.clear(R.id.live_training_pager, ConstraintSet.TOP);
        cset.connect(R.id.live_training_pager, ConstraintSet.BOTTOM, R.id.live_training_tab_layout, ConstraintSet.BOTTOM, 0);
        cset.connect(R.id.live_training_pager, ConstraintSet.START, R.id.live_training_layout, ConstraintSet.START, 0);
        cset.connect(R.id.live_training_pager, ConstraintSet.END, R.id.live_training_layout, ConstraintSet.END, 0);
        cset.constrainPercentHeight(R.id.live_training_pager, 0.85f);
        cset.constrainPercentWidth(R.id.live_training_pager, 1);

        cset.connect(R.id.live_training_tab_layout, ConstraintSet.BOTTOM, R.id.live_training_layout, ConstraintSet.BOTTOM, 0);
        cset.connect(R.id.live_training_tab_layout, ConstraintSet.START, R.id.live_training_layout, ConstraintSet.START, 0);
        cset.connect(R.id.live_training_tab_layout, ConstraintSet.END, R.id.live_training_layout, ConstraintSet.END, 0);

        cset.applyTo(liveTrainingLayout);
        myDataLayout.setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * Set to true by finish.
     */
    boolean finished = false;

    /**
     * Reaches the window manager through the activity held by ContextProvider, and is used by
     * onResume to pick the layout.
     */
    public int getMyOrientation() {
        WindowManager wm = (WindowManager) ContextProvider.getInstance().getActivity().getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            Display disp = wm.getDefaultDisplay();
            Point size = new Point();
            disp.getSize(size);
            // A display wider than tall counts as landscape, otherwise portrait. A missing window
            // manager gives UNDEFINED.
            if (size.x > size.y) {
                return Configuration.ORIENTATION_LANDSCAPE;
            }

            return Configuration.ORIENTATION_PORTRAIT;
        }

        return Configuration.ORIENTATION_UNDEFINED;
    }

    /**
     * Chat payload for one participant's live figures: heart rate, percentage, zone id, duration
     * in seconds, calories and upps. Every field is boxed, so an absent value stays null on both
     * the sending and the receiving side.
     */
    static class LiveTrainingStatistics {
        Integer hr;
        Integer prc;
        Integer zone;
        Integer dur;
        Integer cal;
        Integer upps;

        // allows tracking freshness of data
        @Expose(serialize = false, deserialize = false)
        Long ts;
    }

    /**
     * Payload of a forcepin message. pid is the id handed to PinVideoEvent, and a null pid makes
     * the message do nothing.
     */
    static class LiveTrainingForcePin {
        Long pid;
    }

    /**
     * Envelope of every chat message this screen sends or reads. type selects the handler, uid is
     * set to the sender's own user id, and data holds the type-specific payload as a raw JSON
     * tree, decoded only once the type is known. Example:
     * {"type":"trainingstats","uid":42,"data":{"hr":140,"prc":72,"zone":3}}.
     */
    static class LiveTrainingMessage {
        String type;
        Integer uid;   // uptivo id
        JsonElement data;

        /**
         * No-argument constructor, used to build outgoing messages; Gson can also use it when
         * decoding.
         */
        public LiveTrainingMessage() {
        }
    }

}
