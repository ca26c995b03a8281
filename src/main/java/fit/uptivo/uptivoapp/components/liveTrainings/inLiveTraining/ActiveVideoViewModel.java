/*
 * Drives the data-bound overlay for the single participant shown large in a live training: the
 * participant's name, microphone icons, avatar and heart-rate, calorie and zone statistics. Once
 * registerListener has run, Zoom SDK audio, video, user and common callbacks reach this object and
 * are turned into data-binding property notifications. Each getter picks the shown participant
 * again in the same order: the SDK's pinned user, then the locally pinned id, then the SDK's
 * active video user. Statistics arrive either as JSON chat messages from that participant or from
 * the activity's trainingStats map, and changes in the participant count reach the
 * UpdateUICallBack only when the count crosses two.
 */
package fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.widget.ImageView;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.Bindable;
import androidx.databinding.BindingAdapter;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.audio.MeetingAudioCallback;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.audio.MeetingAudioHelper;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.common.MeetingCommonCallback;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.user.MeetingUserCallback;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.user.UserInfo;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.video.MeetingVideoCallback;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.video.MeetingVideoHelper;
import fit.uptivo.uptivoapp.models.componentModels.InLiveTrainingModel;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocommon.view.avatar.AvatarBuilder;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import java.util.List;
import java.util.Objects;

import timber.log.Timber;

import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingUserInfo;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;

public class ActiveVideoViewModel extends BaseViewModel<InLiveTrainingModel> implements MeetingVideoCallback.VideoEvent, MeetingAudioCallback.AudioEvent, MeetingCommonCallback.CommonEvent, MeetingUserCallback.UserEvent {

    /**
     * Picture URI of the shown participant, or null when there is none; it is changed only through
     * setActiveUserImageUrl, so the binding is notified only on a real change.
     */
    private String activeUserImageUrl;

    private static final String TAG = "InLiveTrainingActivity";
    private final PersonDTO user;
    private final InMeetingService inMeetingService;
    private final Resources resources;
    private final MeetingVideoHelper meetingVideoHelper;
    private final MeetingAudioHelper meetingAudioHelper;
    /**
     * Last count passed to setUsersCount, starting at 0; it is compared with the next count to
     * detect crossing the two-user threshold.
     */
    private int usersCount;

    /**
     * Shared parser for chat message content and for the nested data payload of those messages.
     */
    Gson gsonParser = new Gson();

    @Override
    public void onFreeMeetingReminder(boolean b, boolean b1, boolean b2) {

    }

    /**
     * Participant pinned from this app, or null for none; it is used whenever the SDK reports no
     * pinned user (an id of 0 or below) and is the only source for isPinned.
     */
    private Long pinnedUserId=null;
    @Override
    public void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler inMeetingEventHandler) {

    }

    @Override
public void onMeetingFail(int i, int i1) {

}

    @Override
public void onMeetingLeaveComplete(long l) {

}

    @Override
public void onMeetingUserLeave(List<Long> list) {
    // Join and leave both re-read the total from the service instead of using the list size, so
    // setUsersCount always receives an absolute count.
    setUsersCount(inMeetingService.getInMeetingUserCount());
}

    @Override
    public void onMeetingUserJoin(List<Long> list) {
        setUsersCount(inMeetingService.getInMeetingUserCount());
    }

    @Override
    public void onMeetingUserUpdated(long userId) {
        Timber.tag(TAG).i("onMeetingUserUpdated %d", userId);
        // Only the name is re-notified; getActiveUserName reads the current name from the service
        // again.
        notifyPropertyChanged(BR.activeUserName);
    }

    @Override
public void onMeetingNeedPasswordOrDisplayName(boolean b, boolean b1, InMeetingEventHandler inMeetingEventHandler) {

}

    @Override
public void onWebinarNeedRegister() {

}

    @Override
public void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler inMeetingEventHandler) {

}

    @Override
    public void onUserVideoStatusChanged(long l) {
        Timber.tag(TAG).i("onUserVideoStatusChanged: %d", l);

}

    @Override
public void onUserAudioStatusChanged(long userId) {
    // The shown participant's icon is refreshed on every change because the changed user may be
    // that participant; the local icon is refreshed only when the id is our own.
    notifyPropertyChanged(BR.activeUserAudioStatusIcon);
    if(userId==inMeetingService.getMyUserID()){
        notifyPropertyChanged(BR.myAudioStatusIcon);
    }

}

    /**
     * Statistics currently displayed; a fresh object has null fields, so the getters show 0 and
     * the NO_TRAINING colour until real data arrives. It is replaced as a whole by
     * updateUserTrainingStats.
     */
    InLiveTrainingActivity.LiveTrainingStatistics liveTrainingStatistics=new InLiveTrainingActivity.LiveTrainingStatistics();
    @Override
    public void onUserAudioTypeChanged(long l) {

}

    @Override
public void onSilentModeChanged(boolean b) {

}

    @Override
public void onChatMessageReceived(InMeetingChatMessage inMeetingChatMessage) {
        // Chat messages carry JSON. Non-JSON text, an empty message or one without a type is ignored.
        final InLiveTrainingActivity.LiveTrainingMessage liveTrainingMessage;
        try {
            liveTrainingMessage=gsonParser.fromJson(inMeetingChatMessage.getContent(), InLiveTrainingActivity.LiveTrainingMessage.class);
        } catch (JsonSyntaxException e) {
            return;
        }
        if(liveTrainingMessage==null||liveTrainingMessage.type==null) return;
        // The type is matched ignoring case, and data is parsed a second time into the statistics
        // class.
        if(liveTrainingMessage.type.compareToIgnoreCase("trainingstats")==0) {
            InLiveTrainingActivity.LiveTrainingStatistics liveTrainingStatistics=gsonParser.fromJson(liveTrainingMessage.data,InLiveTrainingActivity.LiveTrainingStatistics.class);
            // Statistics are applied only when the sender is the participant resolved here: SDK
            // pin, then local pin, then the SDK's active video user. For example, with an SDK pin
            // of 0 and a local pin of 42, only messages from user 42 change the display.
            long activeVideoUserId=inMeetingService.getInMeetingVideoController().getPinnedUser();
            if(activeVideoUserId<=0){
                if(getPinnedUserId()!=null)
                    activeVideoUserId=getPinnedUserId();
                else
                    activeVideoUserId=-1;
            }

            if(activeVideoUserId<=0) activeVideoUserId=inMeetingService.getInMeetingVideoController().activeVideoUserID();
            if(activeVideoUserId>0&&inMeetingChatMessage.getSenderUserId()==activeVideoUserId){
                updateUserTrainingStats(liveTrainingStatistics);
            }
        }
}

    @Override
public void onMyAudioSourceTypeChanged(int audioSourceType) {
}

    @Override
    public void onActiveVideoUserChanged(long videoUserId)
    {
        Timber.tag(TAG).i("onActiveVideoUserChanged: %d pinned %d",videoUserId,inMeetingService.getInMeetingVideoController().getPinnedUser());
    }

    @Override
public void onMeetingHostChanged(long l) {

}

    @Override
public void onMeetingStatusChanged(MeetingStatus s, int i, int i1) {

}

    @Override
public void onMeetingActiveVideo(long userId) {

        Timber.tag(TAG).i("onMeetingActiveVideo: %d zoomPinned %d pinned %d",userId, inMeetingService.getInMeetingVideoController().getPinnedUser(),getPinnedUserId());

        // A pin, from the SDK or set locally, overrides the id the SDK reports; without either
        // pin, the reported userId is used as is.
        long activeUserId=inMeetingService.getInMeetingVideoController().getPinnedUser();
        if(activeUserId<=0){
            if(getPinnedUserId()!=null)
                activeUserId=getPinnedUserId();
            else
                activeUserId=-1;
        }
        if(activeUserId>0){
            userId=activeUserId;
        }

        // If the user is unknown or the name does not decode, the statistics and image URL stay
        // unchanged, but the notifications below still run.
        final InMeetingUserInfo userInfo= inMeetingService.getUserInfoById(userId);
        String activeUserImageUrl=null;
        UserInfo decodedUser = null;
        if(userInfo!=null) {
            decodedUser = UserInfo.decode(userInfo.getUserName());
        }
        if(decodedUser!=null){
            InLiveTrainingActivity.LiveTrainingStatistics ts=InLiveTrainingActivity.trainingStats.get(decodedUser.uptivoId);
            // Statistics older than a minute are treated as missing
            if(ts==null||(ts.ts+60000)<SystemClock.elapsedRealtime()) {
                // A fresh object displays zeros. For example, ts.ts = 100000 and elapsedRealtime =
                // 170000 give 160000 < 170000, so the entry counts as stale; ts must therefore be
                // on the elapsedRealtime clock.
                ts=new InLiveTrainingActivity.LiveTrainingStatistics();
            }
            updateUserTrainingStats(ts);

            // An empty picture becomes null so that the avatar binding adapter falls back to a
            // generated avatar.
            activeUserImageUrl=!decodedUser.pictureUri.isEmpty()? decodedUser.pictureUri : null;
            setActiveUserImageUrl(activeUserImageUrl);
        }

        notifyPropertyChanged(BR.activeUserName);
        notifyPropertyChanged(BR.isPinned);
        notifyPropertyChanged(BR.activeUserAudioStatusIcon);
}


    @Bindable
    public String getActiveUserName(){
        // Uses the same pin chain, but with no pin the name comes from meetingVideoHelper instead
        // of an SDK id. The name stays empty when the pinned user is not found or the helper is
        // null.
        long activeUserId=inMeetingService.getInMeetingVideoController().getPinnedUser();
        if(activeUserId<=0){
            if(getPinnedUserId()!=null)
                activeUserId=getPinnedUserId();
            else
                activeUserId=-1;
        }
        String name="";
        if(activeUserId>0){
            final InMeetingUserInfo pinnedUserInfo=inMeetingService.getUserInfoById(activeUserId);
            if(pinnedUserInfo!=null)
                name=pinnedUserInfo.getUserName();
        }
        else {
            if(meetingVideoHelper!=null)
                name=meetingVideoHelper.getActiveUserName();
        }
        // Shows the decoded nickname when the name decodes; otherwise the raw Zoom name is shown.
        final UserInfo decodedUser=UserInfo.decode(name);
        return decodedUser!=null ? decodedUser.nickname : name;
    }

    @Bindable
    public Drawable getActiveUserAudioStatusIcon(){
        // Uses the same chain as the chat handler; an unknown user or a muted one gets a red
        // mic-off icon, otherwise a white mic icon. Null is returned only if the drawable resource
        // cannot be loaded.
        long activeVideoUserId=inMeetingService.getInMeetingVideoController().getPinnedUser();
        if(activeVideoUserId<=0){
            if(getPinnedUserId()!=null)
                activeVideoUserId=getPinnedUserId();
            else
                activeVideoUserId=-1;
        }
        if(activeVideoUserId<=0)
            activeVideoUserId=inMeetingService.getInMeetingVideoController().activeVideoUserID();

        final InMeetingUserInfo me=inMeetingService.getUserInfoById(activeVideoUserId);
        if(me==null||me.getAudioStatus().isMuted()) {
            final Drawable mic_off = ResourcesCompat.getDrawable(resources, R.drawable.ic_mic_off, null);
            if(mic_off==null) return null;
            // The drawable is wrapped before tinting so that the tint is applied through
            // DrawableCompat on every API level.
            final Drawable ic_mic_off = DrawableCompat.wrap(mic_off);
            DrawableCompat.setTint(ic_mic_off, Color.RED);
            return ic_mic_off;
        }
        else
        {
            final Drawable mic_on = ResourcesCompat.getDrawable(resources, R.drawable.ic_mic, null);
            if(mic_on==null) return null;
            final Drawable ic_mic = DrawableCompat.wrap(mic_on);
            DrawableCompat.setTint(ic_mic, Color.WHITE);
            return ic_mic;
        }
    }

    @Bindable
    public Drawable getMyAudioStatusIcon(){
        // Same icon rules as the active-user icon, applied to the local user.
        final InMeetingUserInfo me=inMeetingService.getMyUserInfo();
        if(me==null||me.getAudioStatus().isMuted()) {
            final Drawable mic_off = ResourcesCompat.getDrawable(resources, R.drawable.ic_mic_off, null);
            if(mic_off==null) return null;
            final Drawable ic_mic_off = DrawableCompat.wrap(mic_off);
            DrawableCompat.setTint(ic_mic_off, Color.RED);
            return ic_mic_off;
        }
        else
        {
            final Drawable mic_on = ResourcesCompat.getDrawable(resources, R.drawable.ic_mic, null);
            if(mic_on==null) return null;
            final Drawable ic_mic = DrawableCompat.wrap(mic_on);
            DrawableCompat.setTint(ic_mic, Color.WHITE);
            return ic_mic;
       }
    }

    /**
     * Adds this object to four callback singletons; each call must be paired with
     * unregisterListener, or the singletons keep delivering events to it.
     */
    public void registerListener() {
        MeetingAudioCallback.getInstance().addListener(this);
        MeetingVideoCallback.getInstance().addListener(this);
        MeetingUserCallback.getInstance().addListener(this);
        MeetingCommonCallback.getInstance().addListener(this);
    }

    public void unregisterListener() {
        MeetingAudioCallback.getInstance().removeListener(this);
        MeetingVideoCallback.getInstance().removeListener(this);
        MeetingUserCallback.getInstance().removeListener(this);
        MeetingCommonCallback.getInstance().removeListener(this);
    }

    /**
     * Reads resources from the current activity and takes the helpers from
     * InLiveTrainingActivity's static getters, so the activity must be available when this object
     * is built.
     */
    public ActiveVideoViewModel(){
        super(new InLiveTrainingModel());
        final IUserProfileProvider userProfileProvider= UserProfileProvider.getInstance();
        final ZoomSDK sdk = ZoomSDK.getInstance();

        resources= ContextProvider.getInstance().getActivity().getResources();
        user=userProfileProvider.get();
        meetingAudioHelper= InLiveTrainingActivity.getMeetingAudioHelper();
        meetingVideoHelper= InLiveTrainingActivity.getMeetingVideoHelper();
        inMeetingService = sdk.getInMeetingService();

    }

    /**
     * Keeps the value at normal size and shrinks the suffix to 60 percent. For example, "75" plus
     * "%\n140 bpm" puts the span over characters 2 to 10.
     */
    private SpannableString createMyText(final String valueText,final String suffixText){
        SpannableString spannableString=new SpannableString(valueText+suffixText);
        spannableString.setSpan(new RelativeSizeSpan(0.6f),valueText.length(),valueText.length()+suffixText.length(),0);
        return spannableString;
    }
    @Bindable
    public SpannableString getActiveUserTrainingHr(){


        // Percentage on the first line and heart rate with bpm below it; null fields show 0, and
        // intValue drops any fraction.
        return createMyText(String.valueOf(liveTrainingStatistics.prc!=null ? liveTrainingStatistics.prc.intValue() :0),"%\n"+(liveTrainingStatistics.hr!=null ? liveTrainingStatistics.hr.intValue() :0)+" bpm");
    }

    @Bindable
    public int getActiveUserTrainingZoneColor(){
        // Falls back to NO_TRAINING when no zone was sent.
        TrainingZoneEnum enumZone = TrainingZoneEnum.NO_TRAINING;
        if(liveTrainingStatistics.zone!=null){
            enumZone=TrainingZoneEnum.get(liveTrainingStatistics.zone);
        }
        return enumZone.getColor();
    }

    @Bindable
    public SpannableString getActiveUserTrainingCal(){

        return createMyText(String.valueOf(liveTrainingStatistics.cal!=null ? liveTrainingStatistics.cal.intValue() :0),"\nkcal");
    }

    @Bindable
    public SpannableString getActiveUserTrainingUpps(){
        // The label text comes from a string resource, so it follows the device locale.
        return createMyText(String.valueOf(liveTrainingStatistics.upps!=null ? liveTrainingStatistics.upps.intValue() :0),"\n"+resources.getString(R.string.upps));
    }

    private void updateUserTrainingStats(InLiveTrainingActivity.LiveTrainingStatistics s){
        // The reference is swapped first so that every getter notified below reads the new
        // statistics.
        liveTrainingStatistics = s;

        notifyPropertyChanged(BR.activeUserName);
        notifyPropertyChanged(BR.activeUserTrainingUpps);
        notifyPropertyChanged(BR.activeUserTrainingCal);
        notifyPropertyChanged(BR.activeUserTrainingZoneColor);

        notifyPropertyChanged(BR.activeUserTrainingHr);


    }

    @Bindable
    public String getActiveUserImageUrl(){
        return activeUserImageUrl;
    }


    /**
     * Loads profileImage through Coil when it is non-empty, otherwise an avatar built from
     * entityName; enqueue is asynchronous, so the image appears later.
     */
    @BindingAdapter({"profileImage","entityName"})
    public static void setActiveUserAvatarImage(ImageView view, String profileImage,String entityName) {
        final ImageLoader imageLoader = Coil.imageLoader(ContextProvider.getInstance().getActivityContext());
        ImageRequest request;
        if(profileImage!=null&&!profileImage.isEmpty()) {
            request = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext()).data(profileImage).target(view).build();
        } else {
            request = new ImageRequest.Builder(ContextProvider.getInstance().getActivityContext()).data(AvatarBuilder.build(entityName)).target(view).build();
        }

        imageLoader.enqueue(request);
    }

    @BindingAdapter({"profileImageColor"})
    public static void setActiveUserAvatarColor(CircularImageView view, int color) {
        // The border shows the colour passed in, which the layout can bind to the zone colour.
        view.setBorderColor(color);
    }

    private void setActiveUserImageUrl(String url){
        // Objects.equals covers null on either side and avoids a redundant notification.
        if(!Objects.equals(this.activeUserImageUrl, url)) {
            this.activeUserImageUrl = url;
            notifyPropertyChanged(BR.activeUserImageUrl);
        }
    }

    public interface UpdateUICallBack {
        void updateUI();
    }
    private UpdateUICallBack updateUICallBack;

    @Bindable
    public boolean getIsPinned(){
        // Reflects only the local pin; an SDK-side pin is not considered.
        return pinnedUserId != null;
    }

    /**
     * For example, going from 1 to 3 calls updateUI, from 3 to 4 does not, and from 4 to 1 does.
     * Because the field starts at 0, a first count of 2 or more triggers updateUI.
     */
    public void setUsersCount(int userCount){

        // Refresh the UI only when crossing the two-user threshold
        if(usersCount<2 && userCount>=2 || userCount<2 && usersCount >= 2){
            if(updateUICallBack!=null){
                updateUICallBack.updateUI();
            }
        }



        // The count is stored only after the comparison, which needs the previous value.
        this.usersCount = userCount;
    }

    public void setUpdateUICallBack(UpdateUICallBack updateUICallBack){
        this.updateUICallBack = updateUICallBack;
    }

    public void setPinnedUserId(Long pinnedUserId) {
        // After the pin changes, the view is refreshed through onMeetingActiveVideo. When the pin
        // is cleared, the SDK's active video user is passed in, but an SDK-side pin still wins
        // inside that method.
        this.pinnedUserId = pinnedUserId;
        if(pinnedUserId != null){
            onMeetingActiveVideo(pinnedUserId);
        }else {
            onMeetingActiveVideo(inMeetingService.getInMeetingVideoController().activeVideoUserID());
        }

    }

    public Long getPinnedUserId() {
        return pinnedUserId;
    }
}
