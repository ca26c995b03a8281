/*
 * Drives one page of a four-tile participant video grid in a live training meeting. The meeting's
 * user list is cut into groups of four, and the group at this page's position fills the top-left,
 * top-right, bottom-left and bottom-right tiles. Join, leave and video-status callbacks feed a
 * throttled subject that recomputes the tiles. An audio change recomputes at once and refreshes
 * that tile's mic icon. Chat messages of type "trainingstats" set each tile's percentage and zone
 * colour. Data binding reads everything through the @Bindable getters, and the owner must call
 * registerListener before callbacks arrive and unregisterListener when done.
 */
package fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining;

import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;

import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.databinding.Bindable;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.audio.MeetingAudioCallback;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.common.MeetingCommonCallback;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.user.MeetingUserCallback;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.user.UserInfo;
import fit.uptivo.uptivoapp.components.liveTrainings.inLiveTraining.video.MeetingVideoCallback;
import fit.uptivo.uptivoapp.models.componentModels.InLiveTrainingModel;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocommon.providers.LiveTrainingManager;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.subjects.BehaviorSubject;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

import us.zoom.sdk.InMeetingChatMessage;
import us.zoom.sdk.InMeetingEventHandler;
import us.zoom.sdk.InMeetingService;
import us.zoom.sdk.InMeetingUserInfo;
import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;

public class GridVideoViewModel extends BaseViewModel<InLiveTrainingModel> implements MeetingVideoCallback.VideoEvent, MeetingAudioCallback.AudioEvent, MeetingCommonCallback.CommonEvent, MeetingUserCallback.UserEvent {
    /**
     * Tag for every Timber log line written by this view model.
     */
    private static final String TAG = "InLiveTrainingActivity";

    /**
     * Only the emission matters; its timestamp value is ignored by the subscriber, which just
     * reruns updateUsers.
     */
    private final BehaviorSubject<Long> subjectUpdateUsers = BehaviorSubject.create();

    /**
     * Tile state, repeated for each of the four slots: meeting user id, the uptivo id decoded from
     * that user's meeting name, and the last percentage and zone number from stats messages. Null
     * means an empty slot or no stats yet.
     */
    Long topLeftUserId;
    Integer topLeftUptivoId;
    Integer topLeftUserPrc;
    Integer topLeftUserZone;
    Long topRightUserId;
    Integer topRightUptivoId;
    Integer topRightUserPrc;
    Integer topRightUserZone;
    Long bottomLeftUserId;
    Integer bottomLeftUptivoId;
    Integer bottomLeftUserPrc;
    Integer bottomLeftUserZone;
    Long bottomRightUserId;
    Integer bottomRightUptivoId;
    Integer bottomRightUserPrc;
    Integer bottomRightUserZone;

    /**
     * Source of the in-meeting service used for user info lookups.
     */
    ZoomSDK zoomSDK;
    /**
     * Zero-based page index into the groups of four built by updateUsers.
     */
    int position;

    /**
     * Reused for both the chat envelope and its nested statistics payload.
     */
    Gson gsonParser = new Gson();
    /**
     * Taken from the current activity at construction and used only to load the mic drawables.
     */
    private final Resources resources;

    /**
     * Needs ContextProvider to hold a current activity, because its resources are read here.
     */
    public GridVideoViewModel(int position) {
        super(new InLiveTrainingModel());
        // The trainer id is copied into the model once; later trainer changes are not picked up
        // here.
        _model.trainerId = LiveTrainingManager.getInstance().getTrainerId();

        this.position = position;

        zoomSDK = ZoomSDK.getInstance();
        resources = ContextProvider.getInstance().getActivity().getResources();
        // throttleFirst passes the first trigger in each 3000 ms window and drops the rest without
        // replaying them. For triggers at 0 s, 1 s and 2.5 s, only the 0 s one runs updateUsers,
        // so a join at 2.5 s shows up only after a later trigger or an audio change. Results are
        // observed on the main thread because updateUsers fires binding notifications.
        compositeDisposable.add(subjectUpdateUsers
                .throttleFirst(3000, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(e -> updateUsers()));

        // Fills the grid right away instead of waiting for the first meeting event.
        this.triggerUpdateUsers();
    }

    /**
     * Throttled entry point for user-list changes; see the subscription in the constructor.
     */
    private void triggerUpdateUsers() {
        subjectUpdateUsers.onNext(SystemClock.elapsedRealtime());
    }

    /**
     * Re-notifies only the user-id property of each occupied tile, so bound views re-read the id
     * without recomputing the grid or touching names, stats or icons.
     */
    public void forceUpdateMeetingUI() {
        Timber.tag(TAG).i("GridVideoFragment forceUpdateMeetingUI");

        if (topLeftUserId != null) {
            notifyPropertyChanged(BR.topLeftUser);
        }

        if (topRightUserId != null) {
            notifyPropertyChanged(BR.topRightUser);
        }

        if (bottomRightUserId != null) {
            notifyPropertyChanged(BR.bottomRightUser);
        }

        if (bottomLeftUserId != null) {
            notifyPropertyChanged(BR.bottomLeftUser);
        }
    }

    /**
     * Rebuilds this page's four tiles from the current meeting user list. Each setter notifies
     * only when its slot's occupant or uptivo id actually changed.
     */
    private void updateUsers() {
        Timber.tag(TAG).i("GridVideoFragment updateUsers");

        List<Long> users = LiveTrainingHelper.getUsersList(UserProfileProvider.getInstance().get().getUserId(),
                LiveTrainingManager.getInstance().getTrainerId());

        // Split the users into pages of four
        List<List<Long>> groupedOutputTransLists =
                new ArrayList<>(
                        users.stream()
                                .collect(
                                        Collectors.groupingBy(
                                                indexoutputTrans -> users.indexOf(indexoutputTrans) / 4))
                                .values());

        // Slot k takes element k of this page's group, or null when the page or that slot does not
        // exist. With 6 users and position 1, the group is users 5 and 6, so they fill top-left
        // and top-right while both bottom slots become null. Grouping uses indexOf, so a repeated
        // id is keyed by its first occurrence.
        setTopLeftUser(groupedOutputTransLists.size() > position && groupedOutputTransLists.get(position).size() > 0
                ? groupedOutputTransLists.get(position).get(0)
                : null);
        setTopRightUser(groupedOutputTransLists.size() > position && groupedOutputTransLists.get(position).size() > 1
                ? groupedOutputTransLists.get(position).get(1)
                : null);
        setBottomLeftUser(groupedOutputTransLists.size() > position && groupedOutputTransLists.get(position).size() > 2
                ? groupedOutputTransLists.get(position).get(2)
                : null);
        setBottomRightUser(groupedOutputTransLists.size() > position && groupedOutputTransLists.get(position).size() > 3
                ? groupedOutputTransLists.get(position).get(3)
                : null);
    }

    /**
     * Calls updateUsers directly, bypassing the throttle, so the tiles are current before the icon
     * is matched. The null checks must come first, because comparing a long to a null Long would
     * unbox and throw. Only the first matching tile is notified.
     */
    @Override
    public void onUserAudioStatusChanged(long userId) {
        updateUsers();
        if (topLeftUserId != null && userId == topLeftUserId) {
            notifyPropertyChanged(BR.topLeftAudioStatusIcon);
        } else if (topRightUserId != null && userId == topRightUserId) {
            notifyPropertyChanged(BR.topRightAudioStatusIcon);
        } else if (bottomLeftUserId != null && userId == bottomLeftUserId) {
            notifyPropertyChanged(BR.bottomLeftAudioStatusIcon);
        } else if (bottomRightUserId != null && userId == bottomRightUserId) {
            notifyPropertyChanged(BR.bottomRightAudioStatusIcon);
        }
    }

    /**
     * Throttled so bursts of joins cause one regrouping.
     */
    @Override
    public void onMeetingUserJoin(List<Long> userList) {
        triggerUpdateUsers();
    }

    /**
     * Throttled in the same way as joins.
     */
    @Override
    public void onMeetingUserLeave(List<Long> userList) {
        triggerUpdateUsers();
    }

    /**
     * Expects the chat content to be a JSON envelope with a type and a nested data payload.
     */
    @Override
    public void onChatMessageReceived(InMeetingChatMessage chatMessage) {
        InLiveTrainingActivity.LiveTrainingMessage message;
        try {
            message = gsonParser.fromJson(chatMessage.getContent(), InLiveTrainingActivity.LiveTrainingMessage.class);
        } catch (JsonSyntaxException e) {
            // Plain chat text that is not JSON is ignored.
            return;
        }
        // Empty messages and messages without a type are ignored.
        if (message == null || message.type == null) {
            return;
        }

        // The type match ignores case, so "TrainingStats" is accepted too.
        if (message.type.compareToIgnoreCase("trainingstats") == 0) {
            // Stats are linked to tiles by uptivo id, not meeting id. A sender whose meeting name
            // does not decode to a UserInfo is dropped.
            Integer uptivoid = getUptivoByUserId(chatMessage.getSenderUserId());
            if (uptivoid == null) {
                return;
            }

            InLiveTrainingActivity.LiveTrainingStatistics newStats = gsonParser.fromJson(message.data, InLiveTrainingActivity.LiveTrainingStatistics.class);

            setStats(newStats, uptivoid);
        }
    }

    /**
     * Applies one participant's stats to every tile whose uptivo id matches; the checks are
     * independent ifs, not else-ifs. A value is written and notified only when it differs, so
     * repeated identical stats cause no rebinding.
     */
    private void setStats(InLiveTrainingActivity.LiveTrainingStatistics newStats, int uptivoid) {
        if (topLeftUptivoId != null && uptivoid == topLeftUptivoId) {
            if (!Objects.equals(topLeftUserPrc, newStats.prc)) {
                topLeftUserPrc = newStats.prc;
                notifyPropertyChanged(BR.topLeftUserPrc);
            }
            if (!Objects.equals(topLeftUserZone, newStats.zone)) {
                topLeftUserZone = newStats.zone;
                notifyPropertyChanged(BR.topLeftUserZone);
            }
        }

        if (topRightUptivoId != null && uptivoid == topRightUptivoId) {
            if (!Objects.equals(topRightUserPrc, newStats.prc)) {
                topRightUserPrc = newStats.prc;
                notifyPropertyChanged(BR.topRightUserPrc);
            }
            if (!Objects.equals(topRightUserZone, newStats.zone)) {
                topRightUserZone = newStats.zone;
                notifyPropertyChanged(BR.topRightUserZone);
            }
        }

        if (bottomLeftUptivoId != null && uptivoid == bottomLeftUptivoId) {
            if (!Objects.equals(bottomLeftUserPrc, newStats.prc)) {
                bottomLeftUserPrc = newStats.prc;
                notifyPropertyChanged(BR.bottomLeftUserPrc);
            }
            if (!Objects.equals(bottomLeftUserZone, newStats.zone)) {
                bottomLeftUserZone = newStats.zone;
                notifyPropertyChanged(BR.bottomLeftUserZone);
            }
        }

        if (bottomRightUptivoId != null && uptivoid == bottomRightUptivoId) {
            if (!Objects.equals(bottomRightUserPrc, newStats.prc)) {
                bottomRightUserPrc = newStats.prc;
                notifyPropertyChanged(BR.bottomRightUserPrc);
            }
            if (!Objects.equals(bottomRightUserZone, newStats.zone)) {
                bottomRightUserZone = newStats.zone;
                notifyPropertyChanged(BR.bottomRightUserZone);
            }
        }
    }


    /**
     * Video changes go through the throttle, unlike audio changes.
     */
    @Override
    public void onUserVideoStatusChanged(long userId) {
        this.triggerUpdateUsers();
    }

    /**
     * Required by the audio interface; needs no handling here.
     */
    @Override
    public void onUserAudioTypeChanged(long userId) {

    }

    /**
     * Required by the video interface; no tile depends on the active speaker.
     */
    @Override
    public void onActiveVideoUserChanged(long userId) {

    }

    /**
     * Subscribes this instance to all four callback singletons. Each add here is matched by a
     * remove in unregisterListener, and the two must be called in pairs.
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
     * This and the remaining empty callbacks are required by the common and user interfaces and
     * need no action in the grid.
     */
    @Override
    public void onMeetingStatusChanged(MeetingStatus meetingStatus, int i, int i1) {

    }

    @Override
    public void onMeetingUserUpdated(long userId) {

    }

    @Override
    public void onMeetingHostChanged(long i) {

    }

    @Override
    public void onMeetingFail(int i, int i1) {

    }

    @Override
    public void onMeetingLeaveComplete(long i) {

    }

    @Override
    public void onWebinarNeedRegister() {

    }

    @Override
    public void onJoinWebinarNeedUserNameAndEmail(InMeetingEventHandler inMeetingEventHandler) {

    }

    @Override
    public void onMeetingNeedCloseOtherMeeting(InMeetingEventHandler inMeetingEventHandler) {

    }

    @Override
    public void onMeetingNeedPasswordOrDisplayName(boolean b, boolean b1, InMeetingEventHandler inMeetingEventHandler) {

    }

    @Override
    public void onFreeMeetingReminder(boolean b, boolean b1, boolean b2) {

    }

    @Override
    public void onMeetingActiveVideo(long userId) {

    }

    @Override
    public void onSilentModeChanged(boolean inSilentMode) {

    }

    @Override
    public void onMyAudioSourceTypeChanged(int i) {

    }

    /**
     * Bound user id for the top-left tile, or null when the slot is empty.
     */
    @Bindable
    public Long getTopLeftUser() {
        return topLeftUserId;
    }

    @Bindable
    public Long getTopRightUser() {
        return topRightUserId;
    }

    @Bindable
    public Long getBottomLeftUser() {
        return bottomLeftUserId;
    }

    @Bindable
    public Long getBottomRightUser() {
        return bottomRightUserId;
    }

    /**
     * Starts from the meeting display name. If UserInfo.decode accepts it, the embedded nickname
     * is shown instead, otherwise the raw name. An empty slot gives an empty string, and a user
     * the service no longer knows decodes from an empty name.
     */
    @Bindable
    public String getTopLeftUserName() {
        String name = "";
        if (topLeftUserId != null) {
            InMeetingUserInfo user = zoomSDK.getInMeetingService().getUserInfoById(topLeftUserId);
            if (user != null) {
                name = user.getUserName();
            }
            UserInfo userInfo = UserInfo.decode(name);
            if (userInfo != null) {
                name = userInfo.nickname;
            }
        }
        return name;
    }

    /**
     * Null until a stats message arrives for this occupant; setTopLeftUser resets it on every
     * change of occupant.
     */
    @Bindable
    public SpannableString getTopLeftUserPrc() {
        return topLeftUserPrc != null ? createPercentText(String.valueOf(topLeftUserPrc)) : new SpannableString("");
    }

    /**
     * Maps the zone number to its TrainingZoneEnum colour. 0, a fully transparent colour, is used
     * while no zone is known.
     */
    @Bindable
    public int getTopLeftUserZone() {
        return topLeftUserZone != null ? TrainingZoneEnum.get(topLeftUserZone).getColor() : 0;
    }

    /**
     * Same name resolution as the top-left tile.
     */
    @Bindable
    public String getTopRightUserName() {
        String name = "";
        if (topRightUserId != null) {
            InMeetingUserInfo user = zoomSDK.getInMeetingService().getUserInfoById(topRightUserId);
            if (user != null) {
                name = user.getUserName();
            }
            UserInfo userInfo = UserInfo.decode(name);
            if (userInfo != null) {
                name = userInfo.nickname;
            }
        }
        return name;
    }

    /**
     * Same formatting as the top-left percentage.
     */
    @Bindable
    public SpannableString getTopRightUserPrc() {
        return topRightUserPrc != null ? createPercentText(String.valueOf(topRightUserPrc)) : new SpannableString("");
    }

    /**
     * Same zone-to-colour mapping as the top-left tile.
     */
    @Bindable
    public int getTopRightUserZone() {
        return topRightUserZone != null ? TrainingZoneEnum.get(topRightUserZone).getColor() : 0;
    }

    /**
     * Same name resolution as the top-left tile.
     */
    @Bindable
    public String getBottomLeftUserName() {
        String name = "";
        if (bottomLeftUserId != null) {
            InMeetingUserInfo user = zoomSDK.getInMeetingService().getUserInfoById(bottomLeftUserId);
            if (user != null) {
                name = user.getUserName();
            }
            UserInfo userInfo = UserInfo.decode(name);
            if (userInfo != null) {
                name = userInfo.nickname;
            }
        }
        return name;
    }

    /**
     * Same formatting as the top-left percentage.
     */
    @Bindable
    public SpannableString getBottomLeftUserPrc() {
        return bottomLeftUserPrc != null ? createPercentText(String.valueOf(bottomLeftUserPrc)) : new SpannableString("");
    }

    /**
     * Same zone-to-colour mapping as the top-left tile.
     */
    @Bindable
    public int getBottomLeftUserZone() {
        return bottomLeftUserZone != null ? TrainingZoneEnum.get(bottomLeftUserZone).getColor() : 0;
    }

    /**
     * Same name resolution as the top-left tile.
     */
    @Bindable
    public String getBottomRightUserName() {
        String name = "";
        if (bottomRightUserId != null) {
            InMeetingUserInfo user = zoomSDK.getInMeetingService().getUserInfoById(bottomRightUserId);
            if (user != null) {
                name = user.getUserName();
            }
            UserInfo userInfo = UserInfo.decode(name);
            if (userInfo != null) {
                name = userInfo.nickname;
            }
        }
        return name;
    }

    /**
     * Same formatting as the top-left percentage.
     */
    @Bindable
    public SpannableString getBottomRightUserPrc() {
        return bottomRightUserPrc != null ? createPercentText(String.valueOf(bottomRightUserPrc)) : new SpannableString("");
    }

    /**
     * Same zone-to-colour mapping as the top-left tile.
     */
    @Bindable
    public int getBottomRightUserZone() {
        return bottomRightUserZone != null ? TrainingZoneEnum.get(bottomRightUserZone).getColor() : 0;
    }

    /**
     * Resolves a meeting user id to the uptivo id carried in the user's meeting name. Returns null
     * at the first missing step: a null id, no meeting service, an unknown user, or a name that
     * does not decode.
     */
    private Integer getUptivoByUserId(Long userId) {
        if (userId == null) {
            return null;
        }

        InMeetingService meetingService = zoomSDK.getInMeetingService();
        InMeetingUserInfo meetingUserInfo =
                meetingService != null ? meetingService.getUserInfoById(userId)
                : null;


        if (meetingUserInfo == null) {
            return null;
        }

        UserInfo userInfo = UserInfo.decode(meetingUserInfo.getUserName());
        if (userInfo == null) {
            return null;
        }
        return userInfo.uptivoId;
    }

    /**
     * A slot counts as changed when either the meeting id or its decoded uptivo id differs, so a
     * user whose name starts decoding after a rename is also refreshed. The stats are cleared
     * because they belonged to the previous identity, and all five bound properties of the slot
     * are notified.
     */
    private void setTopLeftUser(Long topLeftUser) {
        Integer uptivoId = getUptivoByUserId(topLeftUser);

        if (!Objects.equals(topLeftUserId, topLeftUser) || !Objects.equals(topLeftUptivoId, uptivoId)) {
            topLeftUserId = topLeftUser;
            topLeftUptivoId = uptivoId;
            topLeftUserPrc = null;
            topLeftUserZone = null;
            notifyPropertyChanged(BR.topLeftUserPrc);
            notifyPropertyChanged(BR.topLeftUserZone);
            notifyPropertyChanged(BR.topLeftUser);
            notifyPropertyChanged(BR.topLeftUserName);
            notifyPropertyChanged(BR.topLeftAudioStatusIcon);
        }
    }

    /**
     * Same change rule and stats reset as the top-left setter.
     */
    private void setTopRightUser(Long topRightUser) {
        Integer uptivoId = getUptivoByUserId(topRightUser);

        if (!Objects.equals(topRightUserId, topRightUser) || !Objects.equals(topRightUptivoId, uptivoId)) {
            topRightUserId = topRightUser;
            topRightUptivoId = uptivoId;
            topRightUserPrc = null;
            topRightUserZone = null;
            notifyPropertyChanged(BR.topRightUserPrc);
            notifyPropertyChanged(BR.topRightUserZone);
            notifyPropertyChanged(BR.topRightUser);
            notifyPropertyChanged(BR.topRightUserName);
            notifyPropertyChanged(BR.topRightAudioStatusIcon);
        }
    }

    /**
     * Recomputed on every notification, so it always reflects the current mute state.
     */
    @Bindable
    public Drawable getTopLeftAudioStatusIcon() {
        return getAudioStatusIcon(topLeftUserId);
    }

    @Bindable
    public Drawable getTopRightAudioStatusIcon() {
        return getAudioStatusIcon(topRightUserId);
    }

    @Bindable
    public Drawable getBottomLeftAudioStatusIcon() {
        return getAudioStatusIcon(bottomLeftUserId);
    }

    @Bindable
    public Drawable getBottomRightAudioStatusIcon() {
        return getAudioStatusIcon(bottomRightUserId);
    }

    /**
     * Gives a red mic-off icon for a muted user and a white mic icon otherwise. Returns null for
     * an empty slot, for a user the meeting service cannot find, or when a drawable fails to load.
     */
    private Drawable getAudioStatusIcon(Long userId) {
        if (userId == null) return null;

        InMeetingUserInfo meetingUserInfo = zoomSDK.getInMeetingService().getUserInfoById(userId);

        Drawable drawable = null;
        if (meetingUserInfo != null) {
            if (meetingUserInfo.getAudioStatus().isMuted()) {
                Drawable unwrappedDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_mic_off, null);
                if (unwrappedDrawable != null) {
                    // Wrapping before setTint lets DrawableCompat apply the tint on every
                    // supported API level.
                    drawable = DrawableCompat.wrap(unwrappedDrawable);
                    DrawableCompat.setTint(drawable, Color.RED);
                }
            } else {
                Drawable unwrappedDrawable = ResourcesCompat.getDrawable(resources, R.drawable.ic_mic, null);
                if (unwrappedDrawable != null) {
                    drawable = DrawableCompat.wrap(unwrappedDrawable);
                    DrawableCompat.setTint(drawable, Color.WHITE);
                }
            }
        }
        return drawable;
    }

    /**
     * Same change rule and stats reset as the top-left setter.
     */
    private void setBottomLeftUser(Long bottomLeftUser) {
        Integer uptivoId = getUptivoByUserId(bottomLeftUser);

        if (!Objects.equals(bottomLeftUserId, bottomLeftUser) || !Objects.equals(bottomLeftUptivoId, uptivoId)) {
            bottomLeftUserId = bottomLeftUser;
            bottomLeftUptivoId = uptivoId;
            bottomLeftUserPrc = null;
            bottomLeftUserZone = null;
            notifyPropertyChanged(BR.bottomLeftUserPrc);
            notifyPropertyChanged(BR.bottomLeftUserZone);
            notifyPropertyChanged(BR.bottomLeftUser);
            notifyPropertyChanged(BR.bottomLeftUserName);
            notifyPropertyChanged(BR.bottomLeftAudioStatusIcon);
        }
    }

    /**
     * Same change rule and stats reset as the top-left setter.
     */
    private void setBottomRightUser(Long bottomRightUser) {
        Integer uptivoId = getUptivoByUserId(bottomRightUser);

        if (!Objects.equals(bottomRightUserId, bottomRightUser) || !Objects.equals(bottomRightUptivoId, uptivoId)) {
            bottomRightUserId = bottomRightUser;
            bottomRightUptivoId = uptivoId;
            bottomRightUserPrc = null;
            bottomRightUserZone = null;
            notifyPropertyChanged(BR.bottomRightUserPrc);
            notifyPropertyChanged(BR.bottomRightUserZone);
            notifyPropertyChanged(BR.bottomRightUser);
            notifyPropertyChanged(BR.bottomRightUserName);
            notifyPropertyChanged(BR.bottomRightAudioStatusIcon);
        }
    }

    /**
     * Appends a percent sign and shrinks only that sign to 60% size. For "85", the text becomes
     * "85%" and the span covers index 2 to 3.
     */
    private SpannableString createPercentText(String text) {
        SpannableString modifiedText = new SpannableString(text + "%");
        modifiedText.setSpan(new RelativeSizeSpan(0.6f), text.length(), text.length() + 1, 0);
        return modifiedText;
    }

    /**
     * Does nothing for an empty tile. Otherwise it posts the page-switch event before the pin
     * event, so subscribers see the move to the active-video page first.
     */
    public void pinTopLeftUser() {
        if (topLeftUserId == null) {
            return;
        }

        EventBus.getDefault().post(new MoveToActiveVideoPageEvent());
        EventBus.getDefault().post(new PinVideoEvent(topLeftUserId));
    }

    /**
     * Same as pinTopLeftUser for the top-right tile.
     */
    public void pinTopRightUser() {
        if (topRightUserId == null) {
            return;
        }

        EventBus.getDefault().post(new MoveToActiveVideoPageEvent());
        EventBus.getDefault().post(new PinVideoEvent(topRightUserId));
    }

    /**
     * Same as pinTopLeftUser for the bottom-left tile.
     */
    public void pinBottomLeftUser() {
        if (bottomLeftUserId == null) {
            return;
        }

        EventBus.getDefault().post(new MoveToActiveVideoPageEvent());
        EventBus.getDefault().post(new PinVideoEvent(bottomLeftUserId));
    }

    /**
     * Same as pinTopLeftUser for the bottom-right tile.
     */
    public void pinBottomRightUser() {
        if (bottomRightUserId == null) {
            return;
        }

        EventBus.getDefault().post(new MoveToActiveVideoPageEvent());
        EventBus.getDefault().post(new PinVideoEvent(bottomRightUserId));
    }
}
