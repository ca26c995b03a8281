/*
 * Maps notification type strings to constants, with UNKNOWN as the fallback. getAsMapByName builds
 * a new HashMap from values() each time, and getTypeByName does one lookup in that fresh map, so
 * every resolution pays for a full rebuild over all constants. Matching is exact and
 * case-sensitive against the stored string, which does not always echo the constant name:
 * MEASURE_EXPIRED is stored as "UserMeasureExpired" and the athlete expiration constants use the
 * "AthleteExp" prefix.
 */
package fit.uptivo.uptivocommon.model.enums;

import fit.uptivo.uptivocore.model.base.IBaseModel;

import java.util.HashMap;
import java.util.Map;

public enum NotificationTypeEnum implements IBaseModel {
    CREATED_USER("CreatedUser"),
    PENDING_USER_EXPIRED("PendingUserExpired"),
    PENDING_USER_ACCEPTED("PendingUserAccepted"),
    CREATED_INVITATION("CreatedInvitation"),
    INVITATION_EXPIRED("InvitationExpired"),
    INVITATION_ACCEPTED("InvitationAccepted"),
    USER_LEFT_CLUB("UserLeftClub"),
    USER_IS_BACK("UserIsBack"),
    LEVEL_UPDATE("LevelUpdate"),
    TRAINER_AWARDS("TrainerAwards"),
    CLUB_MESSAGE("ClubMessage"),
    WORKOUT_PROGRAM_SHARE("WorkoutProgramShare"),
    MEASURE_EXPIRED("UserMeasureExpired"),
    STARTED_LIVE("StartedLive"),
    CLASS_SUBSCRIPTION("ClassSubscription"),
    CLASS_UNSUBSCRIPTION("ClassUnsubscription"),
    CREDITS_ADD("CreditsAdd"),
    CREDITS_SUB("CreditsSub"),
    USER_SUBSCRIPTION_ADD("UserSubscriptionAdd"),
    USER_SUBSCRIPTION_UPDATE("UserSubscriptionUpdate"),
    USER_SUBSCRIPTION_DELETE("UserSubscriptionDelete"),
    USER_SUBSCRIPTION_SUSPEND("UserSubscriptionSuspend"),
    USER_SUBSCRIPTION_REACTIVATE("UserSubscriptionReactivate"),
    USER_SUBSCRIPTION_EXPIRING("UserSubscriptionExpiring"),
    USER_SUBSCRIPTION_EXPIRED("UserSubscriptionExpired"),
    ATHLETE_EXPIRATION_EXPIRING("AthleteExpExpiring"),
    ATHLETE_EXPIRATION_EXPIRED("AthleteExpExpired"),
    CHALLENGE_AWARDED("ChallengeAwarded"),
    CHALLENGE_TERMINATED("ChallengeTerminated"),
    CHALLENGE_CANCELED("ChallengeCanceled"),
    CHALLENGE_STARTED("ChallengeStarted"),
    //Default value
    UNKNOWN("Unknown");;

    /**
     * Returns a new mutable map per call, so changes a caller makes do not reach later calls.
     */
    public static Map<String, NotificationTypeEnum> getAsMapByName() {
        Map<String, NotificationTypeEnum> map = new HashMap<>(NotificationTypeEnum.values().length);
        for (NotificationTypeEnum nte : NotificationTypeEnum.values()) {
            map.put(nte.getName(), nte);
        }
        return map;
    }

    /**
     * A null or unrecognised name, such as "LevelUpdated", yields UNKNOWN rather than null.
     */
    public static NotificationTypeEnum getTypeByName(String name) {
        NotificationTypeEnum nte = getAsMapByName().get(name);

        return nte != null ? nte : UNKNOWN;
    }

    private final String name;

    NotificationTypeEnum(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }
}
