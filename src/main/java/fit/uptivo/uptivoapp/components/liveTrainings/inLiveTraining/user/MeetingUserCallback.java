/*
 * Forwards participant events from the Zoom in-meeting service to registered UserEvent listeners.
 * The first getInstance call builds the singleton, whose constructor registers userListener with
 * the SDK once; listeners then add or remove themselves through BaseCallback. Each event loops
 * over the copy-on-write list in the order the listeners were added, passing the SDK's user ids on
 * unchanged.
 */
package fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.user;

import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.common.BaseCallback;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.common.BaseEvent;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.common.SimpleInMeetingListener;

import java.util.List;

import us.zoom.sdk.ZoomSDK;

/**
 * Singleton that hands participants joining, leaving, changing and the host changing to the
 * registered UserEvent listeners.
 */
public class MeetingUserCallback extends BaseCallback<MeetingUserCallback.UserEvent> {

    public interface UserEvent extends BaseEvent {
        void onMeetingUserJoin(List<Long> userList);

        void onMeetingUserLeave(List<Long> userList);

        void onMeetingUserUpdated(long userId);

        void onMeetingHostChanged(long userId);
    }

    private static MeetingUserCallback instance;

    /**
     * The first call creates the instance and registers its listener with the SDK.
     */
    public static MeetingUserCallback getInstance() {
        // The inner null check inside the lock keeps two racing first calls from each building an
        // instance and registering userListener twice.
        if (instance == null) {
            synchronized (MeetingUserCallback.class) {
                if (instance == null) {
                    instance = new MeetingUserCallback();
                }
            }
        }
        return instance;
    }

    private MeetingUserCallback() {
        // Field initializers run before this body, so userListener is already set when init
        // registers it.
        init();
    }

    @Override
    protected void init() {
        ZoomSDK.getInstance().getInMeetingService().addListener(userListener);
    }

    /**
     * Only the four user events are overridden; every other in-meeting event falls through to
     * SimpleInMeetingListener's empty bodies.
     */
    SimpleInMeetingListener userListener = new SimpleInMeetingListener() {
        @Override
        public void onMeetingUserJoin(List<Long> userList) {
            for (UserEvent event : callbacks) {
                event.onMeetingUserJoin(userList);
            }
        }

        @Override
        public void onMeetingUserLeave(List<Long> userList) {
            for (UserEvent event : callbacks) {
                event.onMeetingUserLeave(userList);
            }
        }

        @Override
        public void onMeetingUserUpdated(long userId) {
            for (UserEvent event : callbacks) {
                event.onMeetingUserUpdated(userId);
            }
        }

        @Override
        public void onMeetingHostChanged(long userId) {
            for (UserEvent event : callbacks) {
                event.onMeetingHostChanged(userId);
            }
        }
    };
}
