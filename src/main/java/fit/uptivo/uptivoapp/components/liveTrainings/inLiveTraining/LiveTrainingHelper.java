/*
 * Wraps the Zoom SDK to join or start a live-training meeting and to order the people in it.
 * doJoinMeeting and doStartMeeting first store the trainer id in LiveTrainingManager. When the SDK
 * is initialized and the meeting service is idle, they open a new session through the private
 * joinMeeting or startMeeting; otherwise they bring back the meeting already running. getUsersList
 * reads the current participants from the in-meeting service and decodes each display name into a
 * UserInfo, which groups Zoom participants by app user id. It returns one Zoom user id per app
 * user, with the two requested users placed first.
 */
package fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining;

import android.annotation.SuppressLint;
import android.widget.Toast;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.user.UserInfo;
import fit.uptivo.uptivocommon.providers.LiveTrainingManager;
import fit.uptivo.uptivocommon.utils.LiveTrainingJoinOptionsHelper;
import fit.uptivo.uptivocore.provider.software.ContextProvider;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.stream.Collectors;

import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingUserInfo;
import us.zoom.sdk.JoinMeetingOptions;
import us.zoom.sdk.JoinMeetingParams;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.StartMeetingOptions;
import us.zoom.sdk.StartMeetingParamsWithoutLogin;
import us.zoom.sdk.ZoomSDK;

public class LiveTrainingHelper {
    
    /**
     * Builds the join request with the mic and camera state taken from
     * LiveTrainingJoinOptionsHelper, and hides most of the meeting UI through the option flags. If
     * the SDK is not initialized, it shows a toast and joins nothing.
     */
    @SuppressLint("WrongConstant")
    private static void joinMeeting(String meetingNumber, String password, String displayName) {
        
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        
        if(!zoomSDK.isInitialized()) {
            Toast.makeText(ContextProvider.getInstance().getActivityContext(), R.string.live_training_not_init, Toast.LENGTH_LONG).show();
            return;
        }
    
        // This is set on the SDK's meeting settings before joining, not on the join options. The
        // mic starts muted whenever joining with audio is disabled.
        zoomSDK.getMeetingSettingsHelper().setMuteMyMicrophoneWhenJoinMeeting(!LiveTrainingJoinOptionsHelper.getIsJoinWithAudioEnabled());
    
        MeetingService meetingService = zoomSDK.getMeetingService();
    
        JoinMeetingOptions options = new JoinMeetingOptions();
        options.no_driving_mode = true;
        options.no_share = true;
        options.no_dial_in_via_phone = true;
        options.no_dial_out_to_phone = true;
        options.no_meeting_error_message = true;
        options.no_meeting_end_message = true;
        options.no_titlebar = true;
        options.no_bottom_toolbar = true;
        options.no_invite = true;
        options.no_disconnect_audio = true;
        // The view flags combine to the value 124.
        options.meeting_views_options = 4 | 8 | 16 | 32 | 64;
        options.no_video = !LiveTrainingJoinOptionsHelper.getIsJoinWithVideoEnabled();
    
        JoinMeetingParams params = new JoinMeetingParams();
        params.meetingNo = meetingNumber;
        params.password = password;
        params.displayName = displayName;
        
        meetingService.joinMeetingWithParams(ContextProvider.getInstance().getActivityContext(), params, options);
    }
    
    /**
     * The trainer id is stored before any check, so it is updated even when the SDK is not
     * initialized and the method returns early. When the meeting service is null, the method
     * returns with no toast and skips the transition override.
     */
    public static void doJoinMeeting(String meetingNumber, String password, String displayName, Integer trainerId) {
        
        LiveTrainingManager.getInstance().setTrainerId(trainerId);
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        
        if(!zoomSDK.isInitialized()) {
            Toast.makeText(ContextProvider.getInstance().getActivityContext(), R.string.live_training_not_init, Toast.LENGTH_LONG).show();
            return;
        }
        
        MeetingService meetingService = zoomSDK.getMeetingService();
        
        if(meetingService == null) {
            return;
        }
        
        // Only an idle service opens a new session. In any other status, the running meeting is
        // brought back and the meeting number, password and name are ignored.
        if(meetingService.getMeetingStatus() == MeetingStatus.MEETING_STATUS_IDLE) {
            joinMeeting(meetingNumber, password, displayName);
        } else {
            meetingService.returnToMeeting(ContextProvider.getInstance().getActivityContext());
        }
        
        // Runs after either branch and turns off the activity transition animation.
        ContextProvider.getInstance().getActivity().overridePendingTransition(0, 0);
    }
    
    /**
     * Starts a meeting as host without login, using the Zoom access token, with the same UI and
     * mic and camera options as joinMeeting. It passes the activity itself to the SDK rather than
     * the activity context.
     */
    @SuppressLint("WrongConstant")
    private static void startMeeting(String meetingNumber, String password, String zoomAccessToken, String displayName) {
        
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        
        if(!zoomSDK.isInitialized()) {
            Toast.makeText(ContextProvider.getInstance().getActivityContext(), R.string.live_training_not_init, Toast.LENGTH_LONG).show();
            return;
        }
        
        zoomSDK.getMeetingSettingsHelper().setMuteMyMicrophoneWhenJoinMeeting(!LiveTrainingJoinOptionsHelper.getIsJoinWithAudioEnabled());
        
        MeetingService meetingService = zoomSDK.getMeetingService();
        
        StartMeetingOptions options = new StartMeetingOptions();
        options.no_driving_mode = true;
        options.no_share = true;
        options.no_dial_in_via_phone = true;
        options.no_dial_out_to_phone = true;
        options.no_meeting_error_message = true;
        options.no_meeting_end_message = true;
        options.no_titlebar = true;
        options.no_bottom_toolbar = true;
        options.no_invite = true;
        options.no_disconnect_audio = true;
        options.meeting_views_options = 4 | 8 | 16 | 32 | 64;
        options.no_video = !LiveTrainingJoinOptionsHelper.getIsJoinWithVideoEnabled();
        
        StartMeetingParamsWithoutLogin params = new StartMeetingParamsWithoutLogin();
        params.userType = 0;
        params.displayName = displayName;
        params.zoomAccessToken = zoomAccessToken;
        params.meetingNo = meetingNumber;
        
        meetingService.startMeetingWithParams(ContextProvider.getInstance().getActivity(), params, options);
    }
    
    /**
     * Mirrors doJoinMeeting, but opens a new session through startMeeting when the service is
     * idle.
     */
    public static void doStartMeeting(String meetingNumber, String password, String zoomAccessToken, String userId, String displayName, Integer trainerId) {
        
        LiveTrainingManager.getInstance().setTrainerId(trainerId);
        
        ZoomSDK zoomSDK = ZoomSDK.getInstance();
        
        if(!zoomSDK.isInitialized()) {
            Toast.makeText(ContextProvider.getInstance().getActivityContext(), R.string.live_training_not_init, Toast.LENGTH_LONG).show();
            return;
        }
        
        MeetingService meetingService = zoomSDK.getMeetingService();
        
        if(meetingService == null) {
            return;
        }
        
        if(meetingService.getMeetingStatus() == MeetingStatus.MEETING_STATUS_IDLE) {
            startMeeting(meetingNumber, password, zoomAccessToken, displayName);
        } else {
            meetingService.returnToMeeting(ContextProvider.getInstance().getActivity());
        }
        
        ContextProvider.getInstance().getActivity().overridePendingTransition(0, 0);
    }
    
    /**
     * Returns an empty list when the in-meeting service or its user list is null. Otherwise the
     * result is: the second user's ids, then the first user's id, then everyone else sorted by
     * nickname.
     */
    public static List<Long> getUsersList(int firstUserId, int secondUserId) {
        
        InMeetingService inMeetingService = ZoomSDK.getInstance().getInMeetingService();
        
        if(inMeetingService == null) {
            return new ArrayList<>();
        }
        
        List<Long> users = inMeetingService.getInMeetingUserList();
        if(users == null) {
            return new ArrayList<>();
        }
        
        final List<InMeetingUserInfo> usersInfo = users.stream().map(inMeetingService::getUserInfoById).collect(Collectors.toList());
        // Groups participants by the app user id decoded from their Zoom display name. Names that
        // fail to decode go under -1, so one app user joined from several devices forms a single
        // group.
        final List<Map.Entry<Integer, List<InMeetingUserInfo>>> usersInfoEntries = new ArrayList<>(usersInfo.stream().collect(Collectors.groupingBy(u -> {
            
            UserInfo userInfo = UserInfo.decode(u.getUserName());
            
            if(userInfo != null)
            {
                return userInfo.uptivoId;
            }
            
            return -1;
        })).entrySet());
        
        // Builds the list of other users. It drops the two requested ids and the -1 group, and
        // sorts by the lowercase nickname of each group's first entry. A group whose first name
        // does not decode sorts first, with the empty key.
        final List<Long> idList = usersInfoEntries.stream()
                .filter(u -> u.getKey() != firstUserId && u.getKey() != secondUserId && u.getKey() != -1)
                .sorted(Comparator.comparing(u -> {
                    
                    UserInfo userInfo = UserInfo.decode(u.getValue().get(0).getUserName());
                    
                    if(userInfo != null)
                    {
                        return userInfo.nickname.toLowerCase();
                    }
                    
                    return "";
                }))
                .map(u -> {
                    
                    // When an app user has several Zoom entries, it picks the lowest Zoom id among
                    // those sending video or unmuted. With none active, it uses the group's first
                    // entry. Example: ids 12 (idle) and 15 (unmuted) give 15.
                    if(u.getValue().size() > 1) {
                        
                        final Optional<InMeetingUserInfo> activeUser = u.getValue().stream()
                                .filter(u2 -> u2.getVideoStatus().isSending() || !u2.getAudioStatus().isMuted())
                                .min(Comparator.comparing(InMeetingUserInfo::getUserId));
                        
                        if(activeUser.isPresent()) {
                            return activeUser.get().getUserId();
                        }
                    }
                    
                    return u.getValue().get(0).getUserId();
                }).collect(Collectors.toList());
        
        // Skipped when both requested ids are equal, so the shared user is added only once, by the
        // second-user block below.
        if(firstUserId != secondUserId) {
            
            final Optional<Map.Entry<Integer, List<InMeetingUserInfo>>> firstUser = usersInfoEntries.stream().filter(u -> u.getKey() == firstUserId).findFirst();
            
            if(firstUser.isPresent()) {
                
                final List<InMeetingUserInfo> users1 = firstUser.get().getValue();
                
                final AtomicBoolean firstAdded = new AtomicBoolean(false);
                
                // Chooses the first user's entry the same way as the map step above, then inserts
                // it at index 0, ahead of the sorted others.
                if(users1.size() > 1) {
                    final InMeetingUserInfo activeUser = users1.stream()
                            .filter(u -> u.getVideoStatus().isSending() || !u.getAudioStatus().isMuted())
                            .min(Comparator.comparing(InMeetingUserInfo::getUserId)).orElse(null);
                    
                    if(activeUser != null) {
                        firstAdded.set(true);
                        idList.add(0, activeUser.getUserId());
                    }
                }
                
                if(!firstAdded.get()) {
                    idList.add(0, users1.get(0).getUserId());
                }
            }
        }
        
        // Runs after the first-user insert, so the second user ends up at the very front.
        final Optional<Map.Entry<Integer, List<InMeetingUserInfo>>> secondUser = usersInfoEntries.stream().filter(u -> u.getKey() == secondUserId).findFirst();
        
        if(secondUser.isPresent()) {
            
            final List<InMeetingUserInfo> users2 = secondUser.get().getValue();
            
            // AtomicBoolean lets the forEach lambda below record a hit, since a plain local
            // boolean could not be assigned inside it.
            final AtomicBoolean secondAdded = new AtomicBoolean(false);
            
            if(users2.size() > 1) {
                
                // Unlike the first-user block, every active entry is inserted, in ascending id
                // order, each at index 0. Example: entries 12 (idle), 15 (active) and 20 (active)
                // make the list start 20, 15.
                users2.stream().sorted(Comparator.comparing(InMeetingUserInfo::getUserId))
                        .forEach(u -> {
                    if(u.getVideoStatus().isSending() || !u.getAudioStatus().isMuted()){
                        secondAdded.set(true);
                        idList.add(0, u.getUserId());
                    }
                });
            }
    
            if(!secondAdded.get()) {
                idList.add(0, users2.get(0).getUserId());
            }
        }
        
        return idList;
    }
}
