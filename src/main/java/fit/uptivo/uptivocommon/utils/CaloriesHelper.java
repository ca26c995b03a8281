/*
 * Estimates kcal burnt over a time span from one heart rate, body weight, age and gender. Gender
 * supplies the linear coefficients, the weighted sum is divided into kcal per minute, and that is
 * scaled by the span's minutes.
 */
package fit.uptivo.uptivocommon.utils;

import fit.uptivo.uptivocommon.model.enums.Gender;

/**
 * Energy expenditure from heart rate, with the published regression of Keytel et al. (2005):
 * <pre>
 *   kcal/min = (a + b * HR + c * weight[kg] + d * age[years]) / 4.184
 * </pre>
 * The coefficients a..d are the Gender constants' init, HR, weight and age parameters, so an
 * unknown gender is computed as male.
 */
public final class CaloriesHelper {

    private static final double KILOJOULES_PER_KCAL = 4.184;
    private static final double MILLIS_PER_MINUTE = 60_000d;

    private CaloriesHelper() {
    }

    /**
     * Calories burnt over a span at one heart rate.
     *
     * @param bpm      heart rate in beats per minute; 0 means no reading and gives 0
     * @param duration length of the span in milliseconds
     * @param gender   profile gender name, as Gender.of reads it
     * @param weight   body weight in kilograms; null gives 0
     * @param age      age in years; null gives 0
     * @return kcal for the span, never negative (the regression turns negative at low rates)
     */
    public static double calculateCalories(int bpm, double duration, String gender, Double weight, Integer age) {
        // Missing weight or age, no rate or an empty span all return 0 before Gender is consulted,
        // so the unboxing below never meets a null.
        if (bpm <= 0 || duration <= 0 || weight == null || age == null) {
            return 0;
        }

        Gender g = Gender.of(gender);
        double kcalPerMinute = (g.getInitValue()
                + g.getHrParam() * bpm
                + g.getWeightParam() * weight
                + g.getAgeParam() * age) / KILOJOULES_PER_KCAL;

        // Dividing by 60000 turns milliseconds into minutes: 12 kcal per minute over 90000 ms
        // gives 12 * 1.5 = 18 kcal.
        return Math.max(0, kcalPerMinute * duration / MILLIS_PER_MINUTE);
    }
}
