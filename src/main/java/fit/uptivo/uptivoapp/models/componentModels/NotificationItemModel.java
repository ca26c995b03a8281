/*
 * Flattens a NotificationDTO into one notification row for display. Core fields are always copied,
 * while target and actor fields are copied only when those parts exist. ISO date strings are
 * parsed into Date values, and the read state is reduced to a boolean. The read flag is the only
 * field that can change after construction, through setIsRead. getDateTime shows the timestamp as
 * a time of day for today's notifications and as a short date otherwise.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.NotificationDTO;
import fit.uptivo.uptivocommon.model.enums.NotificationTypeEnum;
import fit.uptivo.uptivocore.model.base.BaseModel;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.LocalDate;

public class NotificationItemModel extends BaseModel {
    private Integer notificationId;
    private Integer clubId;
    private NotificationTypeEnum eventType;
    private String externalUri;
    private Integer targetUserId;
    private String targetNickname;
    private String targetEmail;
    /**
     * days, level and title come from the target like the target-prefixed fields, but are named
     * without the prefix.
     */
    private Integer days;
    private Integer level;
    private String title;
    private String targetFilename;
    /**
     * Stays null when the target or its lastMetricUtc is absent; targetExpirationDate follows the
     * same rule.
     */
    private Date targetLastMetricUtc;
    private String targetUserMetricName;
    private Integer targetCredits;
    private String targetClassName;
    private String targetSubscriptionName;
    private Date targetExpirationDate;
    private Integer targetAvailableActivities;
    private String targetExpirationType;
    private String targetChallengeName;
    private Integer targetChallengeRank;
    private Integer targetChallengeRankPrc;
    private String targetDescription;
    private Integer actorUserId;
    private String actorNickname;
    /**
     * Set from the DTO state at construction; afterwards only setIsRead changes it.
     */
    private boolean isRead;
    private Date timestamp;

    /**
     * NotificationCenterModel.setNotifications builds one of these for each DTO it receives.
     */
    NotificationItemModel(NotificationDTO notification) {
        clubId = notification.clubId;
        notificationId = notification.notificationId;
        eventType = NotificationTypeEnum.getTypeByName(notification.event);
        // Without a target, every target-derived field, including days, level and title, stays
        // null.
        if (notification.target != null) {
            targetUserId = notification.target.userId;
            targetNickname = notification.target.nickname;
            targetFilename = notification.target.fileName;
            targetEmail = notification.target.email;
            days = notification.target.days;
            level = notification.target.level;
            title = notification.target.title;
            targetUserMetricName = notification.target.userMetricName;
            // Each date string is parsed only when present, so a missing value leaves the Date
            // null instead of passing null to the parser.
            if (notification.target.lastMetricUtc != null) {
                targetLastMetricUtc = CalendarHelper.convertFromIsoString(notification.target.lastMetricUtc);
            }
            targetCredits = notification.target.credits;
            targetClassName = notification.target.className;
            targetSubscriptionName = notification.target.subscriptionName;
            targetChallengeName = notification.target.challengeName;
            targetChallengeRank = notification.target.rank;
            targetChallengeRankPrc = notification.target.rankPrc;
            if (notification.target.expirationDate != null) {
                targetExpirationDate = CalendarHelper.convertFromIsoString(notification.target.expirationDate);
            }
            targetAvailableActivities = notification.target.availableActivities;
            targetExpirationType = notification.target.expirationType;
            targetDescription = notification.target.description;
        }
        // Without an actor, actorUserId and actorNickname stay null.
        if (notification.actor != null) {
            actorUserId = notification.actor.userId;
            actorNickname = notification.actor.nickname;
        }
        // state must be non-null. Only "Read" in any letter case counts as read; any other value,
        // such as "Unread", leaves the item unread.
        isRead = notification.state.equalsIgnoreCase("Read");
        // timeStamp is parsed without a null check, so it must hold an ISO date string.
        // NotificationCenterModel sorts items by the resulting value.
        timestamp = CalendarHelper.convertFromIsoString(notification.timeStamp);
        externalUri = notification.externalUri;
    }

    public Integer getNotificationId(){
        return notificationId;
    }

    public String getExternalUri(){
        return externalUri;
    }

    /**
     * Returns the inverse of isRead, which lets NotificationCenterModel count unread items with a
     * method reference.
     */
    public boolean getIsUnread() {
        return !isRead;
    }

    public void setIsRead(boolean isRead) {
        this.isRead = isRead;
    }

    public NotificationTypeEnum getEventType() {
        return eventType;
    }

    public Integer getTargetUserId() {
        return targetUserId;
    }

    public Integer getActorUserId() {
        return actorUserId;
    }

    public String getTargetNickname() {
        return targetNickname;
    }

    public String getActorNickname() {
        return actorNickname;
    }

    public String getTargetEmail() {
        return targetEmail;
    }

    /**
     * Returns the field filled from the target's title.
     */
    public String getTargetTitle() {
        return title;
    }

    public String getTargetFilename() {
        return targetFilename;
    }

    public Date getTimestamp() {
        return timestamp;
    }

    /**
     * Compares the timestamp's calendar date with today's date, both in the default time zone. A
     * notification from today is formatted by parseTime and an older one by parseShortDate, both
     * from the common CalendarHelper rather than the core one used for parsing.
     */
    public String getDateTime() {
        DateTime dateTime = new DateTime(timestamp);
        return dateTime.toLocalDate().equals(new LocalDate()) ? fit.uptivo.uptivocommon.utils.CalendarHelper.parseTime(timestamp) : fit.uptivo.uptivocommon.utils.CalendarHelper.parseShortDate(timestamp);
    }

    public Integer getDays() {
        return days;
    }

    public Integer getLevel() {
        return level;
    }

    public Integer getClubId() {
        return clubId;
    }

    public Date getTargetLastMetricUtc() {
        return targetLastMetricUtc;
    }

    public String getTargetUserMetricName() {
        return targetUserMetricName;
    }

    public Integer getTargetCredits() {
        return targetCredits;
    }

    public String getTargetClassName() {
        return targetClassName;
    }

    public String getTargetSubscriptionName() {
        return targetSubscriptionName;
    }

    public Date getTargetExpirationDate() {
        return targetExpirationDate;
    }

    public Integer getTargetAvailableActivities() {
        return targetAvailableActivities;
    }

    public String getTargetExpirationType() {
        return targetExpirationType;
    }

    public String getTargetChallengeName() {
        return targetChallengeName;
    }

    public Integer getTargetChallengeRank() {
        return targetChallengeRank;
    }

    public Integer getTargetChallengeRankPrc() {
        return targetChallengeRankPrc;
    }

    public String getTargetDescription() {
        return targetDescription;
    }
}
