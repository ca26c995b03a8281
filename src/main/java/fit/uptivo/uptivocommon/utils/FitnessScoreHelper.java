/*
 * Turns a step test's outcome into one integer score, with one overload for a test stopped early
 * and one for a completed test.
 */
package fit.uptivo.uptivocommon.utils;

/**
 * Score of the YMCA 3-minute step test (24 steps a minute, then one minute seated; the heart rate
 * over that minute rates fitness by age and sex). Higher is better:
 * <ul>
 * <li>a completed test scores the age's VERY_POOR heart rate threshold (the highest rate of the
 * table) minus the recovery rate, at least 0; the rating enums' score thresholds use the same
 * scale;</li>
 * <li>a test stopped early (heart rate over 85% of maximum) scores one point per 10 seconds
 * stepped, at most 18, which stays below every very-poor score threshold.</li>
 * </ul>
 */
public final class FitnessScoreHelper {

    private static final int TEST_SECONDS = 180;
    private static final int SECONDS_PER_POINT = 10;

    private FitnessScoreHelper() {
    }

    /**
     * Score of a test stopped after the given number of seconds.
     */
    public static Integer Calculate(int secondsDone) {
        // Seconds are clamped to 0..180 before the integer division, so 95 s gives 9, 200 s gives
        // 18 and a negative count gives 0. A partial 10-second block counts for nothing.
        return Math.max(0, Math.min(secondsDone, TEST_SECONDS)) / SECONDS_PER_POINT;
    }

    /**
     * Score of a completed test; null without a recovery heart rate.
     *
     * @param veryPoorBpmThreshold the age's VERY_POOR threshold of the 1-minute recovery rate
     * @param hr1MinPost           the rate measured over the minute after stepping
     */
    public static Integer Calculate(int veryPoorBpmThreshold, Integer hr1MinPost) {
        if (hr1MinPost == null) {
            return null;
        }
        // A recovery rate above the threshold would give a negative difference, so it scores 0:
        // threshold 120 with recovery 95 gives 25, and recovery 130 gives 0.
        return Math.max(0, veryPoorBpmThreshold - hr1MinPost);
    }
}
