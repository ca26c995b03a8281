package fit.uptivo.uptivocommon.utils;

import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.Date;

/**
 * Heart-rate values are whole beats per minute derived from age or from the logged-in user's
 * profile.
 */
public class ZoneBpmCalculator {

    private static final int HEART_RATE_INITIAL_VALUE = 208;
    private static final double HEART_RATE_AGE_FACTOR = 0.7;
    //these default factors have effect, only when providing default calculation for
    //User's target zone, when custom user's target zones are not set.
    private static final double DEFAULT_LOWER_TARGET_ZONE_FACTOR = 0.65;
    private static final double DEFAULT_HIGHER_TARGET_ZONE_FACTOR = 0.85;

    /**
     * Example: age 35 gives 35 x 0.7 = 24.5. Math.round makes that 25, so the result is 208 - 25 =
     * 183.
     */
    public static int calculateMaxBpm(Date birthDate) {
        //max heart rate = 208 - (0.7 x age).
        return HEART_RATE_INITIAL_VALUE -
                (int) Math.round(CalendarHelper.getAge(birthDate) * HEART_RATE_AGE_FACTOR);
    }

    public static int calculateHeartRateForZone(Date birthDate, TrainingZoneEnum trainingZone) {
        int maxZoneBpm = calculateMaxBpm(birthDate);
        // The age-based maximum is scaled by the zone's factor and rounded to the nearest whole
        // beat.
        return (int) Math.round(maxZoneBpm * trainingZone.getHeartRateFactor());
    }

    public static int calculateDefaultLowerTargetZone(int zone5BpmValue) {
        // Needs a logged-in user, because get() is dereferenced without a null check.
        PersonDTO currentUser = UserProfileProvider.getInstance().get();
        double lowerTargetZoneFactor = DEFAULT_LOWER_TARGET_ZONE_FACTOR;
        //recalculate the zone portion depending on custom user's entered target zones and max value
        if (currentUser.isCustomTargetZone()) {
            // The cast to double keeps the division from being integer division, which would give
            // 0 for any low value below zone 5. The user's own ratio is then applied to the
            // zone5BpmValue passed in. Example: 120 / 180 = 0.667, and with 186 passed the result
            // is 124. If the stored zone-5 value is 0, the ratio becomes Infinity, or NaN for 0/0,
            // and the cast returns Integer.MAX_VALUE or 0.
            lowerTargetZoneFactor =
                    (double) currentUser.getTargetZoneLowBpm().intValue() / currentUser.getZone5Bpm().intValue();
        }
        // The cast truncates rather than rounds. Example: 185 x 0.65 = 120.25, which becomes 120.
        return (int) (zone5BpmValue * lowerTargetZoneFactor);
    }

    public static int calculateDefaultHigherTargetZone(int zone5BpmValue) {
        PersonDTO currentUser = UserProfileProvider.getInstance().get();
        double higherTargetZoneFactor = DEFAULT_HIGHER_TARGET_ZONE_FACTOR;
        //recalculate the zone portion depending on custom user's entered target zones and max value
        if (currentUser.isCustomTargetZone()) {
            // Same ratio scaling as the lower bound, using the user's high target value.
            higherTargetZoneFactor =
                    (double) currentUser.getTargetZoneHighBpm().intValue() / currentUser.getZone5Bpm().intValue();
        }
        return (int) (zone5BpmValue * higherTargetZoneFactor);
    }
}
