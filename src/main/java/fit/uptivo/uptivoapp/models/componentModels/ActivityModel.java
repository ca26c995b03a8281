/*
 * Holds one activity for display and booking. It is filled by one of two setData overloads, either
 * from a club activity DTO or from a live training DTO, and the live one marks the result as a
 * remote-only recurring live. The updateData overloads then adjust the free-spot counts, the
 * participation state and the credits after a user joins or leaves, and they rely on the state
 * that setData or an earlier update left behind. The boolean queries turn the in-site and remote
 * SubscriptionBookingEnum values and the credit costs into the payment routes the user can book
 * with.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import androidx.core.content.res.ResourcesCompat;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivocommon.model.dto.ActivityDetailsDTO;
import fit.uptivo.uptivocommon.model.dto.ActivityLessonDTO;
import fit.uptivo.uptivocommon.model.dto.ActivityParticipantWithCreditsDTO;
import fit.uptivo.uptivocommon.model.dto.ActivityRemovedParticipantDTO;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.model.dto.LiveTrainingDetailsDTO;
import fit.uptivo.uptivocommon.model.enums.ActivityBookingModeEnum;
import fit.uptivo.uptivocommon.model.enums.ClassTypeEnum;
import fit.uptivo.uptivocommon.model.enums.ParticipantModeEnum;
import fit.uptivo.uptivocommon.model.enums.ParticipantStateEnum;
import fit.uptivo.uptivocommon.model.enums.SubscriptionBookingEnum;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class ActivityModel extends BaseModel {
    private String name = "";
    private Date begin;
    private int color;
    /**
     * These defaults stand until setData runs; the enum fields are then replaced by whatever the
     * DTO maps to.
     */
    private ClassTypeEnum classType = ClassTypeEnum.UNSPECIFIED;
    private ParticipantStateEnum participantState = ParticipantStateEnum.UNKNOWN;
    private Integer queuePosition;
    private ParticipantModeEnum participantMode = ParticipantModeEnum.UNKNOWN;
    private String pictureUri;
    private String trainerName;
    private String trainerPictureUri;
    private Integer trainerId;
    private String location;
    private String description;
    private List<ActivityLessonDTO> lessons;
    private Date subscribeLimit;
    private Date unsubscribeLimit;
    private Date bookingOpen;
    private int creditsCostInSite;
    private int creditsCostRemote;
    private int ticketsCostInSite;
    private int ticketsCostRemote;
    /**
     * Spots still open: each setData computes them and each updateData moves them up or down by
     * one.
     */
    private int freeInSiteSpots;
    private int freeRemoteSpots;
    private boolean isInSite;
    private boolean isRemote;
    private boolean isRecurrentLive;
    private ActivityBookingModeEnum bookingMode;
    /**
     * Only updateData and setTotalCredits assign this; neither setData overload touches it.
     */
    private int totalCredits;
    private ClubDTO club;

    private Date end;

    /**
     * Each predicate below reads these two values to decide how the in-site or remote place can be
     * paid for.
     */
    private SubscriptionBookingEnum inSiteSubscription = SubscriptionBookingEnum.UNKNOWN;
    private SubscriptionBookingEnum remoteSubscription = SubscriptionBookingEnum.UNKNOWN;
    /**
     * Set only through setRemoteBooking; neither setData overload changes it.
     */
    private boolean isRemoteBooking;

    /**
     * Every field except totalCredits, club and isRemoteBooking is overwritten from the club
     * activity DTO, and the dates are parsed from ISO strings.
     */
    public void setData(ActivityDetailsDTO data) {
        this.name = data.name;
        this.begin = CalendarHelper.convertFromIsoString(data.begin);
        this.end = CalendarHelper.convertFromIsoString(data.end);

        try {
            // The "#" is swapped for "ff" to add full alpha, so "#336699" becomes "ff336699",
            // which is 0xFF336699 as an ARGB int. A value that does not parse falls back to the
            // app's accent colour.
            this.color = (int) Long.parseLong((data.color).replaceFirst("#", "ff"), 16);
        } catch (NumberFormatException e) {
            this.color = ResourcesCompat.getColor(
                    ContextProvider.getInstance().getResources(),
                    R.color.accent_color, null);
        }
        this.classType = ClassTypeEnum.getTypeByName(data.trainingType);
        this.participantState = ParticipantStateEnum.of(data.participationState);
        this.queuePosition = data.queuePosition;
        this.participantMode = ParticipantModeEnum.of(data.participationMode);
        this.pictureUri = data.pictureUri;
        this.trainerName = data.trainerName;
        this.trainerPictureUri = data.trainerPictureUri;
        this.location = data.location;
        this.description = data.description;
        // Copies the lesson array into a new list, so later list changes do not touch the DTO
        // array; with no lessons the field stays null.
        this.lessons = data.lessons != null ? new ArrayList<>(Arrays.asList(data.lessons)) : null;
        this.subscribeLimit = CalendarHelper.convertFromIsoString(data.bookBefore);
        this.unsubscribeLimit = CalendarHelper.convertFromIsoString(data.cancelBefore);
        this.bookingOpen = CalendarHelper.convertFromIsoString(data.bookAfter);
        this.creditsCostInSite = data.creditsCostInSite;
        this.creditsCostRemote = data.creditsCostRemote;
        this.ticketsCostInSite = data.subscriptionCostInSite;
        this.ticketsCostRemote = data.subscriptionCostRemote;
        // Free spots are capacity minus current participants, so a capacity of 20 with 18 in site
        // leaves 2.
        this.freeInSiteSpots = data.maxInSiteParticipants - data.inSiteParticipants;
        this.freeRemoteSpots = data.maxRemoteParticipants - data.remoteParticipants;
        // An activity offers a mode only when that mode's capacity is above zero.
        this.isRemote = data.maxRemoteParticipants > 0;
        this.isInSite = data.maxInSiteParticipants > 0;
        this.trainerId = data.trainerId;
        this.bookingMode = ActivityBookingModeEnum.of(data.bookingMode);
        this.inSiteSubscription = SubscriptionBookingEnum.of(data.inSiteSubscriptionForUser);
        this.remoteSubscription = SubscriptionBookingEnum.of(data.remoteSubscriptionForUser);
        this.isRecurrentLive = false;
    }

    /**
     * Maps a live training as a remote-only activity with no dates, location or lessons, using the
     * accent colour. queuePosition, bookingOpen, both ticket costs, totalCredits and club are not
     * assigned here, so they keep their earlier values.
     */
    public void setData(LiveTrainingDetailsDTO data) {
        this.name = data.title;
        this.begin = null;
        this.end = null;
        this.color = ResourcesCompat.getColor(
                ContextProvider.getInstance().getResources(),
                R.color.accent_color, null);
        this.classType = ClassTypeEnum.UNSPECIFIED;
        // Only participant or unknown can result, because the live DTO gives just a yes/no flag.
        if (data.userIsParticipant) {
            this.participantState = ParticipantStateEnum.PARTICIPANT;
        } else {
            this.participantState = ParticipantStateEnum.UNKNOWN;
        }
        this.participantMode = ParticipantModeEnum.REMOTE;
        this.pictureUri = null;
        this.trainerName = data.trainerName;
        this.trainerPictureUri = data.trainerPictureUri;
        this.location = null;
        this.description = data.description;
        this.lessons = null;
        this.subscribeLimit = null;
        this.unsubscribeLimit = null;
        this.creditsCostInSite = 0;
        this.creditsCostRemote = 0;
        this.freeInSiteSpots = 0;
        // Only remote spots are counted, for example 50 allowed minus 47 joined leaves 3.
        this.freeRemoteSpots = data.maxParticipants - data.participants;
        this.isRemote = true;
        this.isInSite = false;
        this.trainerId = data.trainerId;
        // The match ignores case, so "OPEN" or "Open" also gives OPEN; any other value gives
        // UNKNOWN.
        if (data.subscriptionType.equalsIgnoreCase("open")) {
            this.bookingMode = ActivityBookingModeEnum.OPEN;
        } else {
            this.bookingMode = ActivityBookingModeEnum.UNKNOWN;
        }
        // With both subscriptions NOT_AVAILABLE, the credit predicates below return true and the
        // subscription predicates return false.
        this.inSiteSubscription = SubscriptionBookingEnum.NOT_AVAILABLE;
        this.remoteSubscription = SubscriptionBookingEnum.NOT_AVAILABLE;
        this.isRecurrentLive = true;
    }

    /**
     * Applies a join response. A spot is taken from the matching mode only when the new state is
     * PARTICIPANT, so remote free spots of 3 become 2, while a queued state leaves both counts
     * unchanged.
     */
    public void updateData(ActivityParticipantWithCreditsDTO dto) {
        this.participantMode = ParticipantModeEnum.of(dto.mode);
        this.participantState = ParticipantStateEnum.of(dto.state);

        if (this.participantState == ParticipantStateEnum.PARTICIPANT) {
            if (this.participantMode == ParticipantModeEnum.IN_SITE) {
                this.freeInSiteSpots--;
            } else if (this.participantMode == ParticipantModeEnum.REMOTE) {
                this.freeRemoteSpots--;
            }
        }

        this.totalCredits = dto.totalCredits;
    }

    /**
     * Applies a leave response and puts the user's spot back in the mode they held.
     */
    public void updateData(ActivityRemovedParticipantDTO dto) {
        // This check runs before the state is cleared below, because it needs the old state and
        // mode to know which count to raise; reversing the order would free no spot.
        if (this.participantState == ParticipantStateEnum.PARTICIPANT) {
            if (this.participantMode == ParticipantModeEnum.IN_SITE) {
                this.freeInSiteSpots++;
            } else if (this.participantMode == ParticipantModeEnum.REMOTE) {
                this.freeRemoteSpots++;
            }
        }

        this.participantState = ParticipantStateEnum.UNKNOWN;
        this.participantMode = ParticipantModeEnum.UNKNOWN;
        this.totalCredits = dto.totalCredits;
    }

    public String getName() {
        return name;
    }

    public Date getBegin() {
        return begin;
    }

    public int getColor() {
        return color;
    }

    public ClassTypeEnum getClassType() {
        return classType;
    }

    public ParticipantStateEnum getParticipantState() {
        return participantState;
    }

    public Integer getQueuePosition() {
        return queuePosition;
    }

    public ParticipantModeEnum getParticipantMode() {
        return participantMode;
    }

    public String getPictureUri() {
        return pictureUri;
    }

    public String getTrainerName() {
        return trainerName;
    }

    public Integer getTrainerId() {
        return trainerId;
    }

    public String getTrainerPictureUri() {
        return trainerPictureUri;
    }

    public List<ActivityLessonDTO> getLessons() {
        return lessons;
    }

    public String getDescription() {
        return description;
    }

    public String getLocation() {
        return location;
    }

    public Date getEnd() {
        return end;
    }

    public Date getSubscribeLimit() {
        return subscribeLimit;
    }

    public Date getUnsubscribeLimit() {
        return unsubscribeLimit;
    }

    public int getCreditsCostInSite() {
        return creditsCostInSite;
    }

    public int getCreditsCostRemote() {
        return creditsCostRemote;
    }

    public int getTicketsCostInSite() {
        return ticketsCostInSite;
    }

    public int getTicketsCostRemote() {
        return ticketsCostRemote;
    }

    public int getFreeInSiteSpots() {
        return freeInSiteSpots;
    }

    public int getFreeRemoteSpots() {
        return freeRemoteSpots;
    }

    public boolean isInSite() {
        return isInSite;
    }

    public boolean isRemote() {
        return isRemote;
    }

    public ActivityBookingModeEnum getBookingMode() {
        return bookingMode;
    }

    public int getTotalCredits() {
        return totalCredits;
    }

    public void setTotalCredits(int totalCredits) {
        this.totalCredits = totalCredits;
    }

    public ClubDTO getClub() {
        return club;
    }

    public void setClub(ClubDTO club) {
        this.club = club;
    }

    /**
     * True when in-site has a credit price or when subscription booking is NOT_AVAILABLE, so a
     * zero cost still counts when no subscription route exists.
     */
    public boolean isInSiteBookableUsingCredits() {
        return this.creditsCostInSite > 0 || this.inSiteSubscription == SubscriptionBookingEnum.NOT_AVAILABLE;
    }

    /**
     * Any of three states counts here; the two narrower checks below keep only ALLOWED and
     * UNLIMITED, and then only ALLOWED.
     */
    public boolean isInSiteBookableUsingSubscription() {
        return this.inSiteSubscription == SubscriptionBookingEnum.AVAILABLE ||
                this.inSiteSubscription == SubscriptionBookingEnum.ALLOWED ||
                this.inSiteSubscription == SubscriptionBookingEnum.UNLIMITED;
    }

    public boolean isInSiteBookableUsingMySubscription() {
        return this.inSiteSubscription == SubscriptionBookingEnum.ALLOWED ||
                this.inSiteSubscription == SubscriptionBookingEnum.UNLIMITED;
    }

    public boolean isInSiteBookableUsingMyTicketSubscription() {
        return this.inSiteSubscription == SubscriptionBookingEnum.ALLOWED;
    }

    /**
     * Same rule as the in-site credit check, applied to the remote cost and the remote
     * subscription value.
     */
    public boolean isRemoteBookableUsingCredits() {
        return this.creditsCostRemote > 0 || this.remoteSubscription == SubscriptionBookingEnum.NOT_AVAILABLE;
    }

    /**
     * Same three-state test as the in-site version, applied to the remote subscription value.
     */
    public boolean isRemoteBookableUsingSubscription() {
        return this.remoteSubscription == SubscriptionBookingEnum.AVAILABLE ||
                this.remoteSubscription == SubscriptionBookingEnum.ALLOWED ||
                this.remoteSubscription == SubscriptionBookingEnum.UNLIMITED;
    }

    public boolean isRemoteBookableUsingMySubscription() {
        return this.remoteSubscription == SubscriptionBookingEnum.ALLOWED ||
                this.remoteSubscription == SubscriptionBookingEnum.UNLIMITED;
    }

    public boolean isRemoteBookableUsingMyTicketSubscription() {
        return this.remoteSubscription == SubscriptionBookingEnum.ALLOWED;
    }

    public boolean isRemoteBooking() {
        return isRemoteBooking;
    }

    public void setRemoteBooking(boolean remoteBooking) {
        isRemoteBooking = remoteBooking;
    }

    public boolean isRecurrentLive() {
        return this.isRecurrentLive;
    }

    public Date getBookingOpen() {
        return bookingOpen;
    }
}
