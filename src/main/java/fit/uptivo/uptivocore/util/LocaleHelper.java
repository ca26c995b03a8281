/*
 * Chooses between imperial and metric units from the country of the device's default locale,
 * matched against a short fixed list of ISO country codes.
 */
package fit.uptivo.uptivocore.util;

import java.util.Locale;

public class LocaleHelper {
    /**
     * Countries whose everyday units are imperial: United States, Liberia and Myanmar.
     */
    private static final String[] IMPERIAL_COUNTRIES = {"US", "LR", "MM"};

    private LocaleHelper() {
    }

    /**
     * Decided from the country of the default locale, read on every call, so a locale change
     * applies to the next call. A locale without a country counts as metric.
     */
    public static boolean isImperialMeasurementSystem() {
        String country = Locale.getDefault().getCountry();
        for (String imperialCountry : IMPERIAL_COUNTRIES) {
            // equalsIgnoreCase accepts a code such as "us" as well as "US".
            if (imperialCountry.equalsIgnoreCase(country)) {
                return true;
            }
        }

        return false;
    }
}
