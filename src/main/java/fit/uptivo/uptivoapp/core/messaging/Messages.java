/*
 * Holds the payload classes for the app's message types, plus an enum that turns a type id string
 * into a constant. The payloads are plain field holders with no behaviour. The enum's lookup falls
 * back to UNKNOWN for any id it does not hold, so callers always get a non-null constant.
 */
package fit.uptivo.uptivoapp.core.messaging;

import android.util.ArrayMap;

import java.util.Map;

import lombok.Getter;

public class Messages {
    /**
     * Fields are boxed Integer and Boolean, so any field left unset stays null rather than 0 or
     * false.
     */
    public static class NewTraining{
        public Integer AvgBpmZone;
        public Integer AvgBpmPrc;
        public String ClubName;
        public String Duration;
        public String Begin;
        public Integer Points;
        public Integer TrainingId;
        public Integer CaloriesTotal;
    }

    public static class ReturningAthlete{
        public String Nickname;
        public String PictureUri;
        public String LastPresence;
        public String ClubName;
    }

    public static class LevelUpdate{
        public Integer Level;
        public Integer Change;
    }

    public static class Expiration{
        public String Description;
        public String ExpirationDate;
        public Boolean Expired;
        public String ClubName;
        public String ExpirationType;
    }

    public static class TrainingAwards{
        public Integer ClubId;
        public String ClubName;
    }

    public static class ClubMessage{
        public String ClubName;
        public String Title;
        public String Uri;
        /**
         * Unlike the other fields, this one has no modifier, so only code in this package can read
         * or set it.
         */
        Integer NotificationId;
    }

    public static class UserMeasureExpired{
        public String LastMetricUtc;
        public String UserMetricName;
    }

    public static class LiveTrainingStarted{
        public String ClubName;
        public String Title;
        public String TrainerNickname;
    }

    public static class ActivitySubscription{
        public String ClubName;
        public String ActorName;
        public Boolean SubOp;
        public String ClassName;
    }

    public static class CreditsOperation{
        public String ClubName;
        public Integer Credits;
        public Integer ClubId;
    }

    public static class UserSubscriptionOperation{
        public Integer ClubId;
        public String ClubName;
        public Integer AvailableActivities;
        public String SubscriptionName;
        public String ExpirationDate;
        public String UserSubOp;
    }

    public static class AwardedChallenge{
        public String ClubName;
        public String ChallengeColor;
        public String ChallengeName;
        public String BadgeName;
        public String BadgePictureUri;
        public String RankingCriteria;
        public Integer Rank;
        public Integer Score;
        public Integer RankPrc;
        public Integer Participants;
    }

    /**
     * Carries two nested objects with matching counter fields, UserTotals and Goal; only Goal has
     * GoalStep.
     */
    public static class GoalAchieved{
        public String ChallengeColor;
        public String ChallengeName;
        public String ClubName;
        public Boolean BadgeAssigned;
        public String BadgeName;
        public String BadgePictureUri;
        public UserTotals UserTotals;
        public Goal Goal;
    }

    public static class UserTotals{
        public Integer Points;
        public Integer Trainings;
        public Integer Distance;
        public Integer TrainingSecs;
        public Integer ValidZonesSecs;
        public Integer TargetZoneSecs;
        public Integer ValidZonesPoints;
        public Integer Calories;
    }

    public static class Goal{
        public Integer Points;
        public Integer Trainings;
        public Integer Distance;
        public Integer TrainingSecs;
        public Integer ValidZonesSecs;
        public Integer GoalStep;
        public Integer TargetZoneSecs;
        public Integer ValidZonesPoints;
        public Integer Calories;
    }

    public static class ChallengeUpdate{
        public String ClubName;
        public String ChallengeName;
        public String ChallengeOp;
        public Integer TrainingChallengeId;
    }

    /**
     * Each constant keeps the exact id string it is looked up by. Ids and class names do not all
     * match (CreditsOp against CreditsOperation, for example), and TrainingAwards has no constant.
     */
    public enum MessagesTypeEnum {
        NEW_TRAINING("NewTraining"),
        RETURNING_ATHLETE("ReturningAthlete"),
        RECEIVED_TRAINER_POINTS("ReceivedTrainerPoints"),
        LEVEL_UPDATE("LevelUpdate"),
        CLUB_MESSAGE("ClubMessage"),
        USER_MEASURE_EXPIRED("UserMeasureExpired"),
        LIVE_TRAINING_STARTED("LiveTrainingStarted"),
        CLASS_SUBSCRIPTION_OP("ClassSubscriptionOp"),
        CREDITS_OP("CreditsOp"),
        USER_SUBSCRIPTION_OP("UserSubscriptionOp"),
        AWARDED_CHALLENGE("AwardedChallenge"),
        CHALLENGE_UPDATE("ChallengeUpdate"),
        GOAL_ACHIEVED("GoalAchieved"),
        EXPIRATION("Expiration"),
        UNKNOWN("Unknown");

        /**
         * Declared after the constants, so it is created once they exist. The static block then
         * fills it with one entry per constant, and it is sized to that count so it need not grow.
         */
        private static final Map<String, MessagesTypeEnum> type = new ArrayMap<>(MessagesTypeEnum.values().length);

        static {
            for (final MessagesTypeEnum c : MessagesTypeEnum.values()) {
                type.put(c.id, c);
            }
        }

        /**
         * Lombok generates getId() for this field.
         */
        @Getter
        private final String id;

        MessagesTypeEnum(final String id) {
            this.id = id;
        }

        /**
         * Lookup is an exact, case-sensitive match: "NewTraining" gives NEW_TRAINING, while
         * "newTraining" or any unlisted id gives UNKNOWN.
         */
        public static MessagesTypeEnum of(String name) {
            MessagesTypeEnum result = type.get(name);
            return result == null ? UNKNOWN : result;
        }
    }
}
