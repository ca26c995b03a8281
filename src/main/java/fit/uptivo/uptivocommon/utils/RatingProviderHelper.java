package fit.uptivo.uptivocommon.utils;

import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.model.enums.RatingTriggerEnum;
import fit.uptivo.uptivocore.provider.software.CacheProvider;

import java.util.Date;

import org.joda.time.LocalDate;

public class RatingProviderHelper {
    private static final int TRIGGER_DELAY_IN_DAYS = 30;
    /**
     * The counter stops at this value, so the cached session count never exceeds 6.
     */
    private static final int TRIGGER_SESSION = 6;

    //region # incSessions()

    /**
     * Increase rating sessions
     */
    public static void incSessions() {
        int sessions = getSessions();

        if (sessions >= TRIGGER_SESSION) {
            return;
        }
        sessions++;
        CacheProvider.getInstance().set(CachedValues.RATING_PROVIDER_SESSIONS, sessions);
    }

    //endregion

    //region # isConditionSatisfied()

    /**
     * Returns whether the conditions for the rating trigger are met or not
     *
     * @return - Condition is satisfied or not
     */
    public static boolean isConditionSatisfied() {
        RatingTriggerEnum trigger = getRatingTrigger();

        if (trigger == RatingTriggerEnum.ACTIVE) {
            return getSessions() >= TRIGGER_SESSION;
        } else if (trigger == RatingTriggerEnum.LATER) {
            // LATER needs both the session count and the postponement date to have passed. A
            // missing date counts as the current moment.
            return getSessions() >= TRIGGER_SESSION && getTryLaterDateTime().before(new Date());
        } else {
            return false;
        }
    }

    //endregion

    //region # setRatingTrigger(RatingTriggerEnum)

    /**
     * Set rating trigger
     *
     * @param ratingTrigger - Rating trigger (Reminded later or not)
     */
    public static void setRatingTrigger(RatingTriggerEnum ratingTrigger) {
        if (ratingTrigger == RatingTriggerEnum.LATER) {
            // The date is written before the trigger id. Passing null throws when getId() is
            // called.
            setTryLaterDateTime();
        }

        CacheProvider.getInstance().set(CachedValues.RATING_PROVIDER_TRIGGER, ratingTrigger.getId());
    }

    //endregion

    //region # getSessions()

    /**
     * Return current count of sessions
     *
     * @return - sessions count
     */
    private static int getSessions() {
        Integer sessions = CacheProvider.getInstance().get(CachedValues.RATING_PROVIDER_SESSIONS);
        return sessions != null
                ? sessions
                : 0;
    }

    //endregion

    //region # setTryLaterDateTime()

    /**
     * Set next rating trigger availability in days (@see TRIGGER_DELAY_IN_DAYS)
     */
    private static void setTryLaterDateTime() {
        // LocalDate.toDate() gives midnight in the default time zone, so the prompt becomes
        // available at the start of the 30th day from today.
        LocalDate futureDate = LocalDate.now().plusDays(TRIGGER_DELAY_IN_DAYS);

        CacheProvider.getInstance().set(CachedValues.RATING_PROVIDER_NEXT_TRIGGER, futureDate.toDate());
    }

    //endregion

    //region # getTryLaterDateTime()

    /**
     * Get date time of reminding next request for feedback
     *
     * @return date time {@link Date}
     */
    private static Date getTryLaterDateTime() {
        Date res = CacheProvider.getInstance().get(CachedValues.RATING_PROVIDER_NEXT_TRIGGER);
        return res != null
                ? res
                : new Date();
    }

    //endregion

    //region # getRatingTrigger()

    /**
     * Get rating trigger for app feedback
     *
     * @return {@link RatingTriggerEnum} product
     */
    private static RatingTriggerEnum getRatingTrigger() {
        String triggerId = CacheProvider.getInstance().get(CachedValues.RATING_PROVIDER_TRIGGER);
        if (triggerId != null) {
            // An id missing from the map yields null, which isConditionSatisfied treats as not
            // satisfied.
            return RatingTriggerEnum.getAsMap().get(triggerId);
        }
        // When nothing is stored yet, the trigger counts as ACTIVE.
        return RatingTriggerEnum.ACTIVE;
    }

    //endregion
}
