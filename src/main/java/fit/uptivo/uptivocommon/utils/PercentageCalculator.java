/*
 * Turns a value into a whole-number percentage of a maximum, rounding to the nearest whole number
 * and clamping negative results to 0. A maximum of 0 or less returns 0 before any division. For
 * example, 2 of 3 gives 66.67, which rounds to 67, and 150 of 100 gives 150, since there is no
 * upper cap.
 */
package fit.uptivo.uptivocommon.utils;

public class PercentageCalculator {
    private static final double PERCENT_FACTOR = 100.0;
    private static final int MINIMAL_VALUE = 0;

    public static int getPercentRelateToMax(int currentValue, int maxValue) {
        if (maxValue <= 0) {
            return MINIMAL_VALUE;
        }
        return CalculateRelated(currentValue, maxValue);
    }

    public static long getPercentRelateToMax(long currentValue, long maxValue) {
        if (maxValue <= 0) {
            return MINIMAL_VALUE;
        }
        return CalculateRelated(currentValue, maxValue);
    }

    private static long CalculateRelated(long currentValue, long maxValue) {
        long relatedToMax = Math.round((currentValue * PERCENT_FACTOR) / maxValue);
        return relatedToMax > 0 ? relatedToMax : MINIMAL_VALUE;
    }

    private static int CalculateRelated(int currentValue, int maxValue) {
        return Math.max((int) Math.round((currentValue * PERCENT_FACTOR) / maxValue), MINIMAL_VALUE);
    }
}
