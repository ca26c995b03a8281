/*
 * Shows up to four attendee videos in a two-by-two grid of Zoom video views, with each cell filled
 * through the videoUnit binding adapter from a GridVideoViewModel built for this fragment's
 * position. Listeners for meeting status and the view model are registered in onViewCreated and
 * removed in onDestroyView. Video units are cleared on pause and on view destruction and are
 * requested again from the view model on resume. A single tap posts a toolbar-visibility event,
 * and a double tap pins the user in the cell under the finger.
 */
package fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.BindingAdapter;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.databinding.ContentAttendeesVideoTabBinding;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.fragment.BaseFragment;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import us.zoom.sdk.MeetingParameter;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.MobileRTCVideoUnitRenderInfo;
import us.zoom.sdk.MobileRTCVideoView;
import us.zoom.sdk.MobileRTCVideoViewManager;
import us.zoom.sdk.ZoomSDK;

public class GridVideoFragment extends BaseFragment<GridVideoViewModel, ContentAttendeesVideoTabBinding> implements MeetingServiceListener {

    private GestureDetector gestureDetector;

    private static final String TAG = "InLiveTrainingActivity";

    public static GridVideoFragment newInstance(int position) {
        GridVideoFragment fragment = new GridVideoFragment();
        // Stores one less than the argument, so newInstance(1) gives position 0 for the view
        // model.
        position = position -1 ;

        fragment.position = position;
        return fragment;
    }

    public GridVideoFragment() {
        super(R.layout.content_attendees_video_tab);
    }

    private void registerListener() {
        MeetingService meetingService = ZoomSDK.getInstance().getMeetingService();
        if(meetingService != null) {
            meetingService.addListener(this);
        }
        // The view model registers its own SDK callbacks, which unregisterListener must undo as
        // well.
        _viewModel.registerListener();
    }

    public void unregisterListener() {
        // Removal from the meeting service is attempted only while the SDK is initialized.
        if (ZoomSDK.getInstance().isInitialized()) {
            ZoomSDK.getInstance().getMeetingService().removeListener(this);
        }
        _viewModel.unregisterListener();
    }

    @Override
    protected void initViewModel() {
        // Depends on position having been set by newInstance before the fragment creates its view
        // model.
        _viewModel = new GridVideoViewModel(position);
    }

    public int position;

    MobileRTCVideoView topLeftVideoView;
    MobileRTCVideoView topRightVideoView;
    MobileRTCVideoView bottomLeftVideoView;
    MobileRTCVideoView bottomRightVideoView;

    /**
     * Static, so it is shared by every instance and by setVideoUnit; each onViewCreated replaces
     * it with a full-size unit (0, 0, 100, 100) that hides the name, audio-off and border
     * overlays.
     */
    private static MobileRTCVideoUnitRenderInfo videoRenderInfo;



    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        gestureDetector = new GestureDetector(ContextProvider.getInstance().getActivity(), new GestureListener());


        topLeftVideoView = view.findViewById(R.id.top_left_video_view);
        topRightVideoView = view.findViewById(R.id.top_right_video_view);
        bottomLeftVideoView = view.findViewById(R.id.bottom_left_video_view);
        bottomRightVideoView = view.findViewById(R.id.bottom_right_video_view);


        videoRenderInfo = new MobileRTCVideoUnitRenderInfo(0, 0, 100, 100);

        videoRenderInfo.is_username_visible = false;
        videoRenderInfo.is_show_audio_off = false;
        videoRenderInfo.is_border_visible = false;

        // Returning true consumes every event, so the gesture detector sees complete sequences,
        // which double-tap detection needs.
        view.setOnTouchListener((v, event) -> {

            gestureDetector.onTouchEvent(event);
            return true;
        });

        registerListener();



    }

    //region Fragment Lifecycle
    @Override
    public void onDestroyView() {
        // Video units are removed before the listeners go, while the views still exist.
        hideMeetingUI();
        unregisterListener();
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        Timber.tag(TAG).i("GridVideoFragment onResume");
        // onResume rebuilds the cells through the view model, while onPause empties them.
        _viewModel.forceUpdateMeetingUI();
    }

    @Override
    public void onPause() {
        super.onPause();
        Timber.tag(TAG).i("GridVideoFragment onPause");
        hideMeetingUI();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }
    //endregion

    public void hideMeetingUI() {
        Timber.tag(TAG).i("GridVideoFragment hideMeetingUI");
        // A view may have no manager yet, so each one is checked before its units are removed.
        if(topLeftVideoView.getVideoViewManager()!=null)
            topLeftVideoView.getVideoViewManager().removeAllVideoUnits();
        if(topRightVideoView.getVideoViewManager()!=null)
            topRightVideoView.getVideoViewManager().removeAllVideoUnits();
        if(bottomLeftVideoView.getVideoViewManager()!=null)
            bottomLeftVideoView.getVideoViewManager().removeAllVideoUnits();
        if(bottomRightVideoView.getVideoViewManager()!=null)
            bottomRightVideoView.getVideoViewManager().removeAllVideoUnits();
    }

    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode,
                                       int internalErrorCode) {
        Timber.tag(TAG).i( "onMeetingStatusChanged, meetingStatus=%s, errorCode=%d, " +
                "internalErrorCode=%d", meetingStatus, errorCode, internalErrorCode);

        // Error code 4: the SDK version is too old for this meeting
        if (meetingStatus == MeetingStatus.MEETING_STATUS_FAILED
                && errorCode == 4) {
            Toast.makeText(ContextProvider.getInstance().getActivityContext(), "Version of ZoomSDK is too low!", Toast.LENGTH_LONG)
                    .show();
        }

        // Entering a meeting only triggers refreshUI, which can hide the cells but never fills
        // them.
        if(meetingStatus == MeetingStatus.MEETING_STATUS_INMEETING) {
            refreshUI();
        }
    }

    @Override
    public void onMeetingParameterNotification(MeetingParameter meetingParameter) {
        Timber.tag(TAG).d( "onMeetingParameterNotification");
    }

    public void refreshUI() {
        // Clears the cells when the meeting is not in progress or the activity's static isResumed
        // flag is false; otherwise it does nothing.
        if(ZoomSDK.getInstance().getMeetingService().getMeetingStatus() != MeetingStatus.MEETING_STATUS_INMEETING || !InLiveTrainingActivity.isResumed) {
            hideMeetingUI();
        }
    }

    private class GestureListener extends GestureDetector.SimpleOnGestureListener
    {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent event) {
            EventBus.getDefault().post(new SwitchLiveToolbarVisibilityEvent());
            return super.onSingleTapConfirmed(event);
        }

        @Override
        public boolean onDoubleTap(MotionEvent event)
        {

            // Raw screen coordinates are compared with each cell's global visible rectangle, and
            // the first match wins in the order top-left, top-right, bottom-left, bottom-right.
            int x = (int) event.getRawX();
            int y = (int) event.getRawY();
            Rect rectTopLeft = new Rect();
            Rect rectTopRight = new Rect();
            Rect rectBottomLeft = new Rect();
            Rect rectBottomRight = new Rect();
            topLeftVideoView.getGlobalVisibleRect(rectTopLeft);
            topRightVideoView.getGlobalVisibleRect(rectTopRight);
            bottomLeftVideoView.getGlobalVisibleRect(rectBottomLeft);
            bottomRightVideoView.getGlobalVisibleRect(rectBottomRight);

            if(rectTopLeft.contains(x, y)) {
                Timber.tag("TESTHIT").d("TL");
                _viewModel.pinTopLeftUser();
            }
            else if(rectTopRight.contains(x,y)){
                Timber.tag("TESTHIT").d("TR");
                _viewModel.pinTopRightUser();
            }
            else if(rectBottomLeft.contains(x,y)){
                Timber.tag("TESTHIT").d("BL");
                _viewModel.pinBottomLeftUser();
            }
            else if(rectBottomRight.contains(x,y)){
                Timber.tag("TESTHIT").d("BR");
                _viewModel.pinBottomRightUser();
            }
            else {
                Timber.tag("TESTHIT").d("OUT");
            }

            return super.onDoubleTap(event);
        }

        @Override
        public boolean onContextClick(MotionEvent event)
        {
            return super.onContextClick(event);
        }

    }

    @BindingAdapter("videoUnit")
    public static void setVideoUnit(MobileRTCVideoView topLeftVideoView, Long userId) {

        // Replaces whatever the cell showed with the given user's attendee video; a null id leaves
        // the cell empty, and a view without a manager is left untouched.
        MobileRTCVideoViewManager manager = topLeftVideoView.getVideoViewManager();
        if (manager != null) {
            manager.removeAllVideoUnits();
            if(userId!= null) {
                manager.addAttendeeVideoUnit(userId, videoRenderInfo);
            }


        }
    }

}
