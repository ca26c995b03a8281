/*
 * Shows a Zoom meeting inside a fragment: a large video view for the active or pinned participant,
 * a small preview of the local user, and a side or bottom strip whose placement follows the screen
 * orientation. onViewCreated looks up the views, builds the render settings and registers this
 * fragment with the meeting service, the view model and MeetingVideoCallback. updateMeetingUI
 * fills the two video views. It runs through the view model callback, on onResume, and through
 * refreshUI when the meeting reaches the in-meeting state. hideMeetingUI removes the video units
 * on pause, view teardown or when not in a meeting. The pinned user id lives in the view model. A
 * PinVideoEvent from EventBus pins a user, a double tap unpins, and a single tap posts a
 * toolbar-visibility event.
 */
package fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.github.siyamed.shapeimageview.CircularImageView;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.video.MeetingVideoCallback;
import fit.uptivo.uptivoapp.databinding.ContentActiveVideoTabBinding;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.fragment.BaseFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

import us.zoom.sdk.MeetingParameter;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.MobileRTCVideoUnitRenderInfo;
import us.zoom.sdk.MobileRTCVideoView;
import us.zoom.sdk.MobileRTCVideoViewManager;
import us.zoom.sdk.ZoomSDK;

/**
 * Implements both the MeetingVideoCallback video events and the Zoom MeetingServiceListener, so it
 * gets callbacks from both sources once registerListener has run.
 */
public class ActiveVideoFragment extends BaseFragment<ActiveVideoViewModel, ContentActiveVideoTabBinding> implements MeetingVideoCallback.VideoEvent, MeetingServiceListener {
    private static final String TAG = "InLiveTrainingActivity";
    LinearLayout activeDataLayout;
    ImageView previewAudioStatusImage;
    ConstraintLayout activeLayout;
    ConstraintLayout activeUserLayout;
    ConstraintLayout activeVideoLayout;
    MobileRTCVideoView activeVideoView;
    MobileRTCVideoView previewVideoView;
    /**
     * The three render infos are built in onViewCreated. They stay null until then, and every
     * method that adds a video unit reads them.
     */
    MobileRTCVideoUnitRenderInfo activeRenderInfo;
    MobileRTCVideoUnitRenderInfo pinnedRenderInfo;
    MobileRTCVideoUnitRenderInfo previewRenderInfo;
    CircularImageView activeUserImage;

    public ActiveVideoFragment() {
        super(R.layout.content_active_video_tab);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so the subscription outlives the
        // view. A PinVideoEvent therefore reaches pinVideo whenever the fragment exists, whether
        // or not onViewCreated has assigned activeVideoView.
        EventBus.getDefault().register(this);
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe
    public void onPinVideoEvent(PinVideoEvent event) {
        // Passes the event's user id straight to pinVideo.
        pinVideo(event.getUserId());
    }

    /**
     * Clears the pinned id in the view model first, so later updateMeetingUI runs choose the
     * active video unit. If the view has no manager, only the view model state changes.
     */
    private void unpinVideo() {
        _viewModel.setPinnedUserId(null);
        MobileRTCVideoViewManager activeVideoManager = activeVideoView.getVideoViewManager();
        if (activeVideoManager != null) {
            // Removes only attendee units, the kind pinVideo adds, and puts back the meeting's
            // active video unit in their place.
            activeVideoManager.removeAllAttendeeVideoUnit();
            activeVideoManager.addActiveVideoUnit(activeRenderInfo);
            // Every unit change in this class ends by calling onResume on the changed video view.
            activeVideoView.onResume();
        }
    }

    /**
     * Replaces every unit in the large view with the given user's feed. The id is stored in the
     * view model even when the manager is null, so the next updateMeetingUI with two or more users
     * still shows that user.
     */
    private void pinVideo(long uniqueId) {
        MobileRTCVideoViewManager activeVideoManager = activeVideoView.getVideoViewManager();
        if (activeVideoManager != null) {
            activeVideoManager.removeAllVideoUnits();
            activeVideoManager.addAttendeeVideoUnit(uniqueId, pinnedRenderInfo);
            activeVideoView.onResume();
        }
        _viewModel.setPinnedUserId(uniqueId);
    }

    /**
     * Called last in onViewCreated. The meeting service is null-checked because the SDK may not
     * provide one. The view model listener can lead to updateMeetingUI through the callback set in
     * initViewModel.
     */
    private void registerListener() {
        MeetingService ms = ZoomSDK.getInstance().getMeetingService();
        if (ms != null) {
            ms.addListener(this);
        }

        _viewModel.registerListener();
        MeetingVideoCallback.getInstance().addListener(this);
    }

    /**
     * Guards on isInitialized rather than on a null service before removing this from the meeting
     * service. It then undoes the other two registrations made in registerListener.
     */
    public void unregisterListener() {
        if (ZoomSDK.getInstance().isInitialized()) {
            ZoomSDK.getInstance().getMeetingService().removeListener(this);
        }

        _viewModel.unregisterListener();
        MeetingVideoCallback.getInstance().removeListener(this);
    }

    @Override
    protected void initViewModel() {
        // The view model triggers UI refreshes through this method reference to updateMeetingUI.
        _viewModel = new ActiveVideoViewModel();
        _viewModel.setUpdateUICallBack(this::updateMeetingUI);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Built before the touch listener below, which feeds every touch event to it.
        gestureDetector = new GestureDetector(ContextProvider.getInstance().getActivity(), new GestureListener());

        activeLayout = view.findViewById(R.id.live_active_layout);
        activeUserLayout = view.findViewById(R.id.live_active_user_layout);
        activeVideoLayout = view.findViewById(R.id.live_active_video_layout);
        activeDataLayout = view.findViewById(R.id.live_active_data_layout);
        activeUserImage = view.findViewById(R.id.live_active_user_image);

        previewAudioStatusImage = view.findViewById(R.id.preview_audio_status_image);

        activeVideoView = view.findViewById(R.id.active_video_view);
        // The arguments are left, top, width and height in percent of the view, so the unit covers
        // the whole view.
        activeRenderInfo = new MobileRTCVideoUnitRenderInfo(0, 0, 100, 100);
        activeRenderInfo.is_username_visible = false;
        activeRenderInfo.is_show_audio_off = false;
        activeRenderInfo.is_border_visible = false;

        pinnedRenderInfo = new MobileRTCVideoUnitRenderInfo(0, 0, 100, 100);
        pinnedRenderInfo.is_username_visible = false;
        pinnedRenderInfo.is_show_audio_off = false;
        pinnedRenderInfo.is_border_visible = false;

        previewVideoView = view.findViewById(R.id.preview_video_view);
        // Puts the preview's surface above other media surfaces in the window, so it draws over
        // the full-size active video instead of under it.
        previewVideoView.setZOrderMediaOverlay(true);

        previewRenderInfo = new MobileRTCVideoUnitRenderInfo(0, 0, 100, 100);
        previewRenderInfo.is_show_audio_off = false;
        previewRenderInfo.is_username_visible = false;
        // Only the preview shows a border. The active and pinned settings hide the name, audio-off
        // marker and border.
        previewRenderInfo.is_border_visible = true;

        // Returning true consumes every event, including ACTION_DOWN, so the detector sees whole
        // gestures and can report single and double taps.
        view.setOnTouchListener((v, event) -> {
            gestureDetector.onTouchEvent(event);
            return true;
        });

        // Runs after all views and render infos are assigned, because listener callbacks can reach
        // updateMeetingUI, which uses them.
        registerListener();
    }

    @Override
    public void onDestroyView() {
        // Units are cleared while the views still exist, and then the callbacks that would re-add
        // them are removed.
        hideMeetingUI();
        unregisterListener();
        super.onDestroyView();
    }

    /**
     * A null or empty user list returns early and leaves both views as they are. One user is
     * unpinned and shown directly. With two or more users, the large view shows either the pinned
     * user or the active video unit. The preview always shows the local user.
     */
    public void updateMeetingUI() {
        Timber.tag(TAG).i("ActiveVideoFragment updateMeetingUI");

        List<Long> userList = ZoomSDK.getInstance().getInMeetingService().getInMeetingUserList();
        if (userList == null || userList.size() == 0) {
            return;
        }

        previewVideoView.setVisibility(View.VISIBLE);
        previewAudioStatusImage.setVisibility(View.VISIBLE);

        // Example: a list of [42] unpins and shows user 42 with activeRenderInfo. A list of [42,
        // 7] with pinned id 7 shows user 7 with pinnedRenderInfo.
        if (userList.size() < 2) {
            unpinVideo();
            // Unlike pinVideo and unpinVideo, this path calls the manager without a null check.
            activeVideoView.getVideoViewManager().removeAllVideoUnits();
            activeVideoView.getVideoViewManager().addAttendeeVideoUnit(userList.get(0), activeRenderInfo);
            activeVideoView.onResume();
        } else {
            activeVideoView.getVideoViewManager().removeAllVideoUnits();

            if (_viewModel.getIsPinned()) {
                activeVideoView.getVideoViewManager().addAttendeeVideoUnit(_viewModel.getPinnedUserId(), pinnedRenderInfo);
            } else {
                activeVideoView.getVideoViewManager().addActiveVideoUnit(activeRenderInfo);
            }

            activeVideoView.onResume();
        }

        previewVideoView.getVideoViewManager().removeAllVideoUnits();
        // The preview is rebuilt from the local user's id on every call, independent of pinning.
        previewVideoView.getVideoViewManager().addAttendeeVideoUnit(ZoomSDK.getInstance().getInMeetingService().getMyUserID(), previewRenderInfo);
        previewVideoView.onResume();
    }

    /**
     * Each manager is null-checked, so this is a no-op on a view whose manager is missing.
     */
    public void hideMeetingUI() {
        Timber.tag(TAG).i("ActiveVideoFragment hideMeetingUI");

        if (activeVideoView.getVideoViewManager() != null) {
            activeVideoView.getVideoViewManager().removeAllVideoUnits();
        }

        if (previewVideoView.getVideoViewManager() != null) {
            previewVideoView.getVideoViewManager().removeAllVideoUnits();
        }
    }

    /**
     * These three video events are ignored. The views are refreshed through the view model
     * callback, onResume and meeting status changes.
     */
    @Override
    public void onActiveVideoUserChanged(long userId) {

    }

    @Override
    public void onMeetingActiveVideo(long userId) {

    }

    @Override
    public void onUserVideoStatusChanged(long userId) {

    }

    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode) {
        Timber.tag(TAG).i("onMeetingStatusChanged, meetingStatus=%s, errorCode=%d, internalErrorCode=%d", meetingStatus, errorCode, internalErrorCode);

        // error code 4: the client SDK version is incompatible
        if (meetingStatus == MeetingStatus.MEETING_STATUS_FAILED && errorCode == 4) {
            // The meaning of error code 4 is given by the comment above this check.
            Toast.makeText(ContextProvider.getInstance().getActivityContext(), "Version of ZoomSDK is too low!", Toast.LENGTH_LONG).show();
        }

        // Other statuses are only logged. Reaching in-meeting goes through refreshUI, which also
        // checks the activity's resumed flag.
        if (meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING) {
            refreshUI();
        }

    }

    @Override
    public void onMeetingParameterNotification(MeetingParameter meetingParameter) {
        // Only logged; the parameters are not used.
        Timber.tag(TAG).d("onMeetingParameterNotification");
    }

    /**
     * Shows video only when the meeting is in progress and the static
     * InLiveTrainingActivity.isResumed flag is true. Any other combination clears the units.
     */
    public void refreshUI() {
        if (ZoomSDK.getInstance().getMeetingService().getMeetingStatus() == MeetingStatus.MEETING_STATUS_INMEETING && InLiveTrainingActivity.isResumed) {
            updateMeetingUI();
        } else {
            hideMeetingUI();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // An undefined orientation matches neither branch and keeps the current layout.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscapeLayout();
        } else if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            portraitLayout();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.tag(TAG).i("ActiveVideoFragment onResume");
        // Uses display size, not the configuration. A result of 0 falls through to portrait.
        if (getMyOrientation() == Configuration.ORIENTATION_LANDSCAPE) { // landscape
            landscapeLayout();
        } else {
            portraitLayout();
        }
        // The layout is set before the video units are added.
        updateMeetingUI();
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.tag(TAG).i("ActiveVideoFragment onPause");
        // Pairs with onResume, which re-adds the units. No video units stay attached while the
        // fragment is paused.
        hideMeetingUI();
    }

    /**
     * A display wider than tall maps to landscape, otherwise portrait. Returns 0 when no
     * WindowManager is available.
     */
    public int getMyOrientation() {
        WindowManager windowManager = (WindowManager) ContextProvider.getInstance().getActivity().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager != null) {
            Point size = new Point();
            // Size in pixels. For example, 1920x1080 returns landscape, while 1080x1920 or a
            // square 1000x1000 returns portrait, because only a strictly larger width counts.
            windowManager.getDefaultDisplay().getSize(size);
            if (size.x > size.y) {
                return Configuration.ORIENTATION_LANDSCAPE;
            } else {
                return Configuration.ORIENTATION_PORTRAIT;
            }
        }
        return 0;
    }

    /**
     * Puts the video block on the left at 88% width and the user strip on the right at 12%, both
     * full height. Inside the strip, it stacks the hr image at the top, the data block in the
     * middle and the user image at the bottom.
     */
    private void landscapeLayout() {
        ConstraintSet activeLayoutSet = new ConstraintSet();
        activeLayoutSet.clone(activeLayout);

        // Clears the END link that portraitLayout creates, so the percent width anchors from the
        // start edge alone instead of being centered between two edges.
        activeLayoutSet.clear(R.id.live_active_video_layout, ConstraintSet.END);
        activeLayoutSet.connect(R.id.live_active_video_layout, ConstraintSet.START, R.id.live_active_layout, ConstraintSet.START, 0);
        activeLayoutSet.connect(R.id.live_active_video_layout, ConstraintSet.TOP, R.id.live_active_layout, ConstraintSet.TOP, 0);
        activeLayoutSet.connect(R.id.live_active_video_layout, ConstraintSet.BOTTOM, R.id.live_active_layout, ConstraintSet.BOTTOM, 0);
        // The widths 0.88 and 0.12 add up to 1, so the two blocks fill the parent side by side.
        activeLayoutSet.constrainPercentWidth(R.id.live_active_video_layout, 0.88f);
        activeLayoutSet.constrainPercentHeight(R.id.live_active_video_layout, 1f);

        // Clears the START link from portrait mode so the strip hugs the end edge.
        activeLayoutSet.clear(R.id.live_active_user_layout, ConstraintSet.START);
        activeLayoutSet.connect(R.id.live_active_user_layout, ConstraintSet.BOTTOM, R.id.live_active_layout, ConstraintSet.BOTTOM, 0);
        activeLayoutSet.connect(R.id.live_active_user_layout, ConstraintSet.TOP, R.id.live_active_layout, ConstraintSet.TOP, 0);
        activeLayoutSet.connect(R.id.live_active_user_layout, ConstraintSet.END, R.id.live_active_layout, ConstraintSet.END, 0);
        activeLayoutSet.constrainPercentWidth(R.id.live_active_user_layout, 0.12f);
        activeLayoutSet.constrainPercentHeight(R.id.live_active_user_layout, 1f);

        activeLayoutSet.applyTo(activeLayout);

        ConstraintSet activeUserLayoutSet = new ConstraintSet();
        activeUserLayoutSet.clone(activeUserLayout);

        // Clears the BOTTOM link from portrait mode. The hr image then sits at the top with
        // 10-pixel side margins, since ConstraintSet margins are in pixels.
        activeUserLayoutSet.clear(R.id.live_active_user_hr_image, ConstraintSet.BOTTOM);
        activeUserLayoutSet.connect(R.id.live_active_user_hr_image, ConstraintSet.TOP, R.id.live_active_user_layout, ConstraintSet.TOP, 0);
        activeUserLayoutSet.connect(R.id.live_active_user_hr_image, ConstraintSet.START, R.id.live_active_user_layout, ConstraintSet.START, 10);
        activeUserLayoutSet.connect(R.id.live_active_user_hr_image, ConstraintSet.END, R.id.live_active_user_layout, ConstraintSet.END, 10);

        activeUserLayoutSet.connect(R.id.live_active_data_layout, ConstraintSet.TOP, R.id.live_active_user_hr_image, ConstraintSet.BOTTOM, 0);
        activeUserLayoutSet.connect(R.id.live_active_data_layout, ConstraintSet.START, R.id.live_active_user_layout, ConstraintSet.START, 0);
        activeUserLayoutSet.connect(R.id.live_active_data_layout, ConstraintSet.END, R.id.live_active_user_layout, ConstraintSet.END, 0);
        // The data block's bottom is tied to the user image's top, filling the space between the
        // hr image and the image.
        activeUserLayoutSet.connect(R.id.live_active_data_layout, ConstraintSet.BOTTOM, R.id.live_active_user_image, ConstraintSet.TOP, 0);

        // Clears the TOP link from portrait mode so the image rests at the bottom of the strip.
        activeUserLayoutSet.clear(R.id.live_active_user_image, ConstraintSet.TOP);
        activeUserLayoutSet.connect(R.id.live_active_user_image, ConstraintSet.START, R.id.live_active_user_layout, ConstraintSet.START, 0);
        activeUserLayoutSet.connect(R.id.live_active_user_image, ConstraintSet.END, R.id.live_active_user_layout, ConstraintSet.END, 0);
        activeUserLayoutSet.connect(R.id.live_active_user_image, ConstraintSet.BOTTOM, R.id.live_active_user_layout, ConstraintSet.BOTTOM, 0);

        activeUserLayoutSet.applyTo(activeUserLayout);

        // The strip is narrow in landscape, so the data entries stack vertically.
        activeDataLayout.setOrientation(LinearLayout.VERTICAL);
    }

    /**
     * Mirrors landscapeLayout: the video block fills the top 88% at full width, and the strip
     * takes the bottom 12%. Inside the strip, the hr image is on the left, the user image on the
     * right and the data block between them.
     */
    private void portraitLayout() {
        ConstraintSet activeLayoutSet = new ConstraintSet();
        activeLayoutSet.clone(activeLayout);

        // Clears the BOTTOM link that landscapeLayout creates, so the percent height anchors from
        // the top.
        activeLayoutSet.clear(R.id.live_active_video_layout, ConstraintSet.BOTTOM);
        activeLayoutSet.connect(R.id.live_active_video_layout, ConstraintSet.START, R.id.live_active_layout, ConstraintSet.START, 0);
        activeLayoutSet.connect(R.id.live_active_video_layout, ConstraintSet.TOP, R.id.live_active_layout, ConstraintSet.TOP, 0);
        activeLayoutSet.connect(R.id.live_active_video_layout, ConstraintSet.END, R.id.live_active_layout, ConstraintSet.END, 0);
        activeLayoutSet.constrainPercentHeight(R.id.live_active_video_layout, 0.88f);
        activeLayoutSet.constrainPercentWidth(R.id.live_active_video_layout, 1f);

        // Clears the TOP link from landscape mode so the strip hugs the bottom edge.
        activeLayoutSet.clear(R.id.live_active_user_layout, ConstraintSet.TOP);
        activeLayoutSet.connect(R.id.live_active_user_layout, ConstraintSet.BOTTOM, R.id.live_active_layout, ConstraintSet.BOTTOM, 0);
        activeLayoutSet.connect(R.id.live_active_user_layout, ConstraintSet.START, R.id.live_active_layout, ConstraintSet.START, 0);
        activeLayoutSet.connect(R.id.live_active_user_layout, ConstraintSet.END, R.id.live_active_layout, ConstraintSet.END, 0);
        activeLayoutSet.constrainPercentHeight(R.id.live_active_user_layout, 0.12f);
        activeLayoutSet.constrainPercentWidth(R.id.live_active_user_layout, 1f);

        activeLayoutSet.applyTo(activeLayout);

        ConstraintSet activeUserLayoutSet = new ConstraintSet();
        activeUserLayoutSet.clone(activeUserLayout);

        // Clears the END link from landscape mode so the hr image stays at the start, with
        // 10-pixel start and bottom margins.
        activeUserLayoutSet.clear(R.id.live_active_user_hr_image, ConstraintSet.END);
        activeUserLayoutSet.connect(R.id.live_active_user_hr_image, ConstraintSet.TOP, R.id.live_active_user_layout, ConstraintSet.TOP, 0);
        activeUserLayoutSet.connect(R.id.live_active_user_hr_image, ConstraintSet.START, R.id.live_active_user_layout, ConstraintSet.START, 10);
        activeUserLayoutSet.connect(R.id.live_active_user_hr_image, ConstraintSet.BOTTOM, R.id.live_active_user_layout, ConstraintSet.BOTTOM, 10);

        activeUserLayoutSet.connect(R.id.live_active_data_layout, ConstraintSet.TOP, R.id.live_active_user_layout, ConstraintSet.TOP, 0);
        // Between the hr image's end and the user image's start, so the data block takes the
        // strip's remaining width.
        activeUserLayoutSet.connect(R.id.live_active_data_layout, ConstraintSet.START, R.id.live_active_user_hr_image, ConstraintSet.END, 0);
        activeUserLayoutSet.connect(R.id.live_active_data_layout, ConstraintSet.END, R.id.live_active_user_image, ConstraintSet.START, 0);
        activeUserLayoutSet.connect(R.id.live_active_data_layout, ConstraintSet.BOTTOM, R.id.live_active_user_layout, ConstraintSet.BOTTOM, 0);

        // Clears the START link from landscape mode so the image stays at the end of the strip.
        activeUserLayoutSet.clear(R.id.live_active_user_image, ConstraintSet.START);
        activeUserLayoutSet.connect(R.id.live_active_user_image, ConstraintSet.TOP, R.id.live_active_user_layout, ConstraintSet.TOP, 0);
        activeUserLayoutSet.connect(R.id.live_active_user_image, ConstraintSet.END, R.id.live_active_user_layout, ConstraintSet.END, 0);
        activeUserLayoutSet.connect(R.id.live_active_user_image, ConstraintSet.BOTTOM, R.id.live_active_user_layout, ConstraintSet.BOTTOM, 0);

        activeUserLayoutSet.applyTo(activeUserLayout);

        // The strip is wide in portrait, so the data entries lie in a row.
        activeDataLayout.setOrientation(LinearLayout.HORIZONTAL);
    }

    /**
     * Assigned in onViewCreated. The touch listener set there is the only user.
     */
    private GestureDetector gestureDetector;

    private class GestureListener extends GestureDetector.SimpleOnGestureListener {

        @Override
        public boolean onContextClick(MotionEvent e) {
            // Only defers to the base class, which returns false.
            return super.onContextClick(e);
        }

        @Override
        public boolean onDoubleTap(MotionEvent e) {
            // A double tap does nothing unless a user is pinned. Unpinning then returns the large
            // view to the active video unit.
            if (_viewModel.getIsPinned()) {
                unpinVideo();
            }

            return super.onDoubleTap(e);
        }

        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            // Fires only for a tap that the detector has confirmed is not part of a double tap, so
            // double taps don't also toggle the toolbar.
            EventBus.getDefault().post(new SwitchLiveToolbarVisibilityEvent());
            return super.onSingleTapConfirmed(e);
        }
    }
}
