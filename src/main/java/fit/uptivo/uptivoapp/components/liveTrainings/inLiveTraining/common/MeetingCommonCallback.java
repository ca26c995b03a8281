/*
 * Forwards meeting status from the Zoom meeting service, and general in-meeting events from the
 * in-meeting service, to every registered CommonEvent listener. The singleton registers its two
 * SDK listeners once, from the constructor through init, so the first getInstance call reaches
 * ZoomSDK's services at once. Each SDK callback loops over the shared listener list in the order
 * the listeners were added and passes its arguments on unchanged.
 */
package fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.common;

import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.MeetingParameter;
import us.zoom.sdk.MeetingServiceListener;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;

/**
 * Singleton that hands the meeting's status and its general in-meeting events (entering, failing,
 * leaving, chat) to the registered CommonEvent listeners.
 */
public class MeetingCommonCallback extends BaseCallback<MeetingCommonCallback.CommonEvent> {

    public interface CommonEvent extends BaseEvent {
        void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode);

        void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName, InMeetingEventHandler handler);

        void onWebinarNeedRegister();

        void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler handler);

        void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler handler);

        void onMeetingFail(int errorCode, int internalErrorCode);

        void onMeetingLeaveComplete(long ret);

        void onFreeMeetingReminder(boolean isOriginalHost, boolean canUpgrade, boolean isFirstGift);

        void onChatMessageReceived(InMeetingChatMessage message);

        void onSilentModeChanged(boolean inSilentMode);
    }

    /**
     * Set once by getInstance and never cleared here, so the two SDK listeners stay registered for
     * as long as the class is loaded.
     */
    private static MeetingCommonCallback instance;

    /**
     * The first call creates the instance and registers its listeners with the SDK.
     */
    public static MeetingCommonCallback getInstance() {
        // The outer check skips the lock once the instance exists; the inner check keeps two
        // threads that both saw null from building two instances and registering the SDK listeners
        // twice.
        if (instance == null) {
            synchronized (MeetingCommonCallback.class) {
                if (instance == null) {
                    instance = new MeetingCommonCallback();
                }
            }
        }
        return instance;
    }

    /**
     * Private, so getInstance is the only way to get an instance and init runs only once.
     */
    private MeetingCommonCallback() {
        // Field initializers run before the constructor body, so serviceListener and
        // commonListener are already set when init hands them to the SDK.
        init();
    }

    @Override
    protected void init() {
        // Status changes come only from the meeting service and the other events from the
        // in-meeting service, so two listeners are needed.
        ZoomSDK.getInstance().getMeetingService().addListener(serviceListener);
        ZoomSDK.getInstance().getInMeetingService().addListener(commonListener);
    }

    /**
     * Forwards only onMeetingStatusChanged; it is package-visible and assigned when the instance
     * is built.
     */
    MeetingServiceListener serviceListener = new MeetingServiceListener() {
        @Override
        public void onMeetingStatusChanged(MeetingStatus meetingStatus, int errorCode, int internalErrorCode) {
            // A listener added during this loop does not receive the current event, because the
            // loop walks a snapshot of the list.
            for (CommonEvent event : callbacks) {
                event.onMeetingStatusChanged(meetingStatus, errorCode, internalErrorCode);
            }
        }

        // Parameter notifications are dropped, since no CommonEvent method receives them.
        @Override
        public void onMeetingParameterNotification(MeetingParameter meetingParameter) {
        }
    };

    /**
     * Extends the no-op listener, so in-meeting events not overridden here, such as participants
     * joining or video changes, are ignored by this singleton; MeetingUserCallback registers its
     * own listener for the user events.
     */
    SimpleInMeetingListener commonListener = new SimpleInMeetingListener() {
        @Override
        public void onMeetingNeedPasswordOrDisplayName(boolean needPassword, boolean needDisplayName, InMeetingEventHandler handler) {
            // The same handler object reaches every listener in turn.
            for (CommonEvent event : callbacks) {
                event.onMeetingNeedPasswordOrDisplayName(needPassword, needDisplayName, handler);
            }
        }

        @Override
        public void onWebinarNeedRegister() {
            for (CommonEvent event : callbacks) {
                event.onWebinarNeedRegister();
            }
        }

        @Override
        public void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler handler) {
            for (CommonEvent event : callbacks) {
                event.onJoinWebinarNeedUserNameAndEmail(handler);
            }
        }

        @Override
        public void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler handler) {
            for (CommonEvent event : callbacks) {
                event.onMeetingNeedCloseOtherMeeting(handler);
            }
        }

        @Override
        public void onMeetingFail(int errorCode, int internalErrorCode) {
            for (CommonEvent event : callbacks) {
                event.onMeetingFail(errorCode, internalErrorCode);
            }
        }

        @Override
        public void onMeetingLeaveComplete(long reason) {
            for (CommonEvent event : callbacks) {
                event.onMeetingLeaveComplete(reason);
            }
        }

        @Override
        public void onFreeMeetingReminder(boolean isOriginalHost, boolean canUpgrade, boolean isFirstGift) {
            for (CommonEvent event : callbacks) {
                event.onFreeMeetingReminder(isOriginalHost, canUpgrade, isFirstGift);
            }
        }

        @Override
        public void onChatMessageReceived(InMeetingChatMessage message) {
            for (CommonEvent event : callbacks) {
                event.onChatMessageReceived(message);
            }
        }

        @Override
        public void onSilentModeChanged(boolean inSilentMode) {
            for (CommonEvent event : callbacks) {
                event.onSilentModeChanged(inSilentMode);
            }
        }
    };
}
