/*
 * Converts body measurements, distances and speeds between metric and imperial units and formats
 * them as display strings for the app's screens. Every public method branches on a units-system
 * string: only an exact match of IMPERIAL_UNITS takes the imperial path, and null, METRIC_UNITS or
 * any other value falls through to the metric default. The one-argument overloads read the units
 * system from the UserProfileProvider singleton and pass null when no user is logged in, so
 * logged-out users get metric output. Numeric conversions go through the small convert helpers
 * near the end, which all share the factor constants.
 */
package fit.uptivo.uptivocommon.utils;

import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.Locale;

public class UnitsConverter {
    public static final double KG_TO_POUNDS_FACTOR = 2.20;
    public static final double INCH_TO_CENTIMETERS_FACTOR = 2.54;
    public static final double INCH_TO_MILLIMETERS_FACTOR = 25.4;
    public static final double FOOT_TO_CENTIMETERS_FACTOR = 30.48;
    public static final double FOOT_TO_METERS_FACTOR = 0.3048;
    /**
     * These two constants serve as the case labels in every switch below, which Java allows only
     * because they are compile-time constant Strings. Matching is case-sensitive, so "imperial" in
     * lower case would take the metric path.
     */
    public static final String IMPERIAL_UNITS = "Imperial";
    public static final String METRIC_UNITS = "Metric";
    public static final double KILOMETER_TO_MILES_FACTOR = 0.6213711;
    public static final double SPEED_TO_MILES_FACTOR = 0.62;
    public static final int INCHES_TO_FEET_FACTOR = 12;
    /**
     * This is metres per kilometre; convertDistanceInMetersToUserUnitsSystem divides by it before
     * any miles conversion.
     */
    public static final double KILOMETER_FACTOR = 1000;

    //displays distance in km in user units system
    public static String displayDistanceInKmUserUnitsSystem(double distanceInKm, String unitsSystem) {
        // Switching on a null String throws NullPointerException, so null is mapped to "", which
        // matches no case and lands on the metric default. Every switch in this class repeats this
        // guard.
        switch (unitsSystem != null ? unitsSystem : "") {
            case IMPERIAL_UNITS:
                // For 10 km this gives 10 * 0.6213711 = 6.213711, shown as "6.21 miles".
                // Locale.getDefault() decides the decimal separator, so some devices show "6,21".
                return String.format(Locale.getDefault(), "%.2f", convertKilometerToMiles(distanceInKm)) + " miles";
            case METRIC_UNITS:
            default:
                return String.format(Locale.getDefault(), "%.2f", distanceInKm) + " km";
        }
    }

    public static String displaySpeedInUserUnitsSystem(double speedInKmh, String unitsSystem) {
        switch (unitsSystem != null ? unitsSystem : "") {
            case IMPERIAL_UNITS:
                return String.format(Locale.getDefault(), "%.2f", speedInKmh) + " mph";
            case METRIC_UNITS:
            default:
                return String.format(Locale.getDefault(), "%.2f", speedInKmh) + " km/h";
        }
    }

    public static double convertSpeedInUserUnitSystem(double speedInKmh, String unitsSystem) {
        switch (unitsSystem != null ? unitsSystem : "") {
            case IMPERIAL_UNITS:
                return UnitsConverter.convertSpeedToMiles(speedInKmh);
            case METRIC_UNITS:
            default:
                return speedInKmh;
        }
    }

    /**
     * The profile singleton is looked up twice, once for the login check and once for the profile,
     * and the units value is then handed to the two-argument overload.
     */
    public static double convertSpeedInUserUnitSystem(double speedInKmh) {
        if (!UserProfileProvider.getInstance().isUserLogged()) {
            return convertSpeedInUserUnitSystem(speedInKmh, null);
        } else {
            return convertSpeedInUserUnitSystem(speedInKmh, UserProfileProvider.getInstance().get().getUnitsSystem());
        }
    }


    //displays the distance value with the user's distance unit
    public static String displayDistanceInUserUnit(double value) {
        if (!UserProfileProvider.getInstance().isUserLogged()) {
            return displayDistanceInUserUnit(value, null);
        } else {
            return displayDistanceInUserUnit(value, UserProfileProvider.getInstance().get().getUnitsSystem());
        }
    }

    public static String displayDistanceInUserUnit(double value, String unitsSystem) {
        switch (unitsSystem != null ? unitsSystem : "") {
            case IMPERIAL_UNITS:
                return String.format(Locale.getDefault(), "%.2f", value) + " miles";
            case METRIC_UNITS:
            default:
                return String.format(Locale.getDefault(), "%.2f", value) + " km";
        }
    }

    /**
     * Despite the name, the result is the distance unit label, "miles" or "km", to be shown next
     * to values from the distance methods.
     */
    public static String getUserMetricSystem() {
        if (!UserProfileProvider.getInstance().isUserLogged()) {
            return getUserMetricSystem(null);
        } else {
            return getUserMetricSystem(UserProfileProvider.getInstance().get().getUnitsSystem());
        }
    }

    public static String getUserMetricSystem(String unitsSystem) {
        switch (unitsSystem != null ? unitsSystem : "") {
            case IMPERIAL_UNITS:
                return "miles";
            case METRIC_UNITS:
            default:
                return "km";
        }
    }


    //Display the user unit for weight
    //this can be in  imperial "lbs" or metric "kg"
    public static String displayWeightUnitMeasure(String unitSystem) {
        switch (unitSystem != null ? unitSystem : "") {
            case IMPERIAL_UNITS:
                return "lbs";
            case METRIC_UNITS:
            default:
                return "kg";
        }
    }

    //Display the user unit for length
    //this can be in  imperial "in" or metric "cm"
    public static String displayShortLengthUnitMeasure(String unitSystem) {
        switch (unitSystem != null ? unitSystem : "") {
            case IMPERIAL_UNITS:
                return "in";
            case METRIC_UNITS:
            default:
                return "cm";
        }
    }


    //Display the user unit for a shorter length
    //this can be in  imperial "in" or metric "mm"
    public static String displayShorterLengthUnitMeasure(String unitSystem) {
        switch (unitSystem != null ? unitSystem : "") {
            case IMPERIAL_UNITS:
                return "in";
            case METRIC_UNITS:
            default:
                return "mm";
        }
    }

    public static String displaySpeedUnitMeasure(String unitSystem) {
        switch (unitSystem != null ? unitSystem : "") {
            case IMPERIAL_UNITS:
                return "mph";
            case METRIC_UNITS:
            default:
                return "km/h";
        }
    }

    public static String displaySpeedInUserUnitsSystem(double speedInKmh) {
        if (!UserProfileProvider.getInstance().isUserLogged()) {
            return displaySpeedInUserUnitsSystem(speedInKmh, null);
        } else {
            return displaySpeedInUserUnitsSystem(speedInKmh, UserProfileProvider.getInstance().get().getUnitsSystem());
        }
    }

    public static String displayPaceInUserUnitsSystem(long milis) {
        if (!UserProfileProvider.getInstance().isUserLogged()) {
            return displayPaceInUserUnitsSystem(milis, null);
        } else {
            return displayPaceInUserUnitsSystem(milis, UserProfileProvider.getInstance().get().getUnitsSystem());
        }
    }

    public static String displayHeightInUserUnitsSystem(double value, String unitsSystem) {
        switch (unitsSystem != null ? unitsSystem : "") {
            case IMPERIAL_UNITS:
                // Imperial height is given as decimal feet with one digit, so 180 cm gives 180 /
                // 30.48 = 5.905… and is shown as "5.9".
                return String.format(Locale.getDefault(), "%.1f", convertCmToFeet(value));
            case METRIC_UNITS:
            default:
                return String.format(Locale.getDefault(), "%.1f", value);
        }
    }

    /**
     * Displays the height in cm with its measure units; as feet and inches for the imperial system.
     */
    public static String displayHeightInUserUnitsSystemWithMeasure(double value, String unitsSystem) {
        switch (unitsSystem != null ? unitsSystem : "") {
            case IMPERIAL_UNITS:
                // The floor keeps the whole feet, and the rest goes back to centimetres to be
                // shown as inches. For 180 cm: 5.905 floors to 5 ft, 180 - 152.4 = 27.6 cm, 27.6 /
                // 2.54 = 10.87, and "%.0f" rounds that to "5 ft 11 in".
                double feet = Math.floor(UnitsConverter.convertCmToFeet(value));
                double inches = UnitsConverter.convertCmToInches(value - convertFeetToCm(feet));
                return String.format(Locale.getDefault(), "%.0f ft %.0f in", feet, inches);
            case METRIC_UNITS:
            default:
                return String.format(Locale.getDefault(), "%.1f cm", value);
        }
    }

    public static double convertInchesToCm(double inches) {
        return inches * INCH_TO_CENTIMETERS_FACTOR;
    }

    public static String displayWeightInUserUnitsSystem(double value, String unitsSystem) {
        switch (unitsSystem != null ? unitsSystem : "") {
            case IMPERIAL_UNITS:
                // With the 2.20 factor, 70 kg becomes 154.0 and is shown as "154.0".
                return String.format(Locale.getDefault(), "%.1f", convertKgToPounds(value));
            case METRIC_UNITS:
            default:
                return String.format(Locale.getDefault(), "%.1f", value);
        }
    }

    /**
     * Displays short length value based on the user units system.; Without unit measure at the end.
     */
    public static String displayShortLengthInUserUnitsSystem(double value, String unitsSystem) {
        switch (unitsSystem != null ? unitsSystem : "") {
            case IMPERIAL_UNITS:
                // Both branches round to whole numbers, so 30 cm gives 11.81 in, shown as "12".
                return String.format(Locale.getDefault(), "%.0f", convertCmToInches(value));
            case METRIC_UNITS:
            default:
                return String.format(Locale.getDefault(), "%.0f", value);
        }
    }

    public static String displayShorterLengthInUserUnitsSystem(double value, String unitsSystem) {
        switch (unitsSystem != null ? unitsSystem : "") {
            case IMPERIAL_UNITS:
                // Imperial keeps two decimals because these values are small: 10 mm gives 10 /
                // 25.4 = 0.3937, shown as "0.39". Metric shows whole millimetres, such as "10".
                return String.format(Locale.getDefault(), "%.2f", convertMmToInches(value));
            case METRIC_UNITS:
            default:
                return String.format(Locale.getDefault(), "%.0f", value);
        }
    }

    public static String displayWeightInUserUnitsSystemWithMeasure(double value, String unitsSystem) {
        switch (unitsSystem != null ? unitsSystem : "") {
            case IMPERIAL_UNITS:
                return String.format(Locale.getDefault(), "%.1f", convertKgToPounds(value)) + " lbs";
            case METRIC_UNITS:
            default:
                return String.format(Locale.getDefault(), "%.1f", value) + " kg";
        }
    }


    public static double convertKilometerToMiles(double kilometers) {
        return kilometers * KILOMETER_TO_MILES_FACTOR;
    }

    /**
     * This uses the two-digit factor 0.62, not KILOMETER_TO_MILES_FACTOR, so 100 km/h becomes 62.0
     * here.
     */
    private static double convertSpeedToMiles(double kmPerHour) {
        return kmPerHour * SPEED_TO_MILES_FACTOR;
    }

    /**
     * This is the inverse of convertKgToPounds with the same factor, so 154 lb gives 70 kg and a
     * round trip returns the starting value.
     */
    public static double convertPoundsToKg(double pounds) {
        return pounds / KG_TO_POUNDS_FACTOR;
    }

    public static double convertKgToPounds(double kg) {
        return kg * KG_TO_POUNDS_FACTOR;
    }

    public static double convertCmToInches(double cm) {
        return cm / INCH_TO_CENTIMETERS_FACTOR;
    }

    public static double convertMmToInches(double mm) {
        return mm / INCH_TO_MILLIMETERS_FACTOR;
    }

    public static double convertCmToFeet(double cm) {
        return cm / FOOT_TO_CENTIMETERS_FACTOR;
    }

    /**
     * The return type is the boxed Double, so the double result is autoboxed and callers that
     * unbox it get a double back.
     */
    public static Double convertMeterToFeet(double meter) {
        return meter / FOOT_TO_METERS_FACTOR;
    }

    public static double convertFeetToCm(double feet) {
        return feet * FOOT_TO_CENTIMETERS_FACTOR;
    }

    /**
     * CalendarHelper.parseTimestamp formats the milliseconds, and only the unit suffix depends on
     * the units system.
     */
    public static String displayPaceInUserUnitsSystem(long milis, String unitsSystem) {
        switch (unitsSystem != null ? unitsSystem : "") {
            case IMPERIAL_UNITS:
                return CalendarHelper.parseTimestamp(milis) + " /miles";
            case METRIC_UNITS:
            default:
                return CalendarHelper.parseTimestamp(milis) + " /km";
        }
    }

    public static double convertDistanceInMetersToUserUnitsSystem(double value) {
        if (!UserProfileProvider.getInstance().isUserLogged()) {
            return convertDistanceInMetersToUserUnitsSystem(value, null);
        } else {
            return convertDistanceInMetersToUserUnitsSystem(value, UserProfileProvider.getInstance().get().getUnitsSystem());
        }
    }

    public static double convertDistanceInMetersToUserUnitsSystem(double value, String unitsSystem) {
        // The input is always in metres, and it is turned into kilometres before the branch. For
        // example, 5000 m becomes 5.0 km for metric, and imperial gives 5.0 * 0.6213711 =
        // 3.1068555 miles.
        double converted = value / KILOMETER_FACTOR;
        switch (unitsSystem != null ? unitsSystem : "") {
            case IMPERIAL_UNITS:
                return UnitsConverter.convertKilometerToMiles(converted);
            case METRIC_UNITS:
            default:
                return converted;
        }
    }

    /**
     * Convert mass to kg from the specified user's unit system
     */
    public static double convertToKg(double value, String unitsSystem) {
        // This reverses what displayWeightInUserUnitsSystem shows: an imperial entry is treated as
        // pounds and turned back into kilograms for storage.
        switch (unitsSystem != null ? unitsSystem : "") {
            case IMPERIAL_UNITS:
                return UnitsConverter.convertPoundsToKg(value);
            case METRIC_UNITS:
            default:
                return value;
        }
    }

    /**
     * Convert length in cm from the imperial or metric system.
     */
    public static double convertToCm(double value, String unitsSystem) {
        // An imperial entry is read as decimal feet, not inches, which matches what
        // getHeightInUnitSystem and displayHeightInUserUnitsSystem produce. For example, 6 ft
        // gives 6 * 30.48 = 182.88 cm.
        switch (unitsSystem != null ? unitsSystem : "") {
            case IMPERIAL_UNITS:
                return UnitsConverter.convertFeetToCm(value);
            case METRIC_UNITS:
            default:
                return value;
        }
    }

    /**
     * Heights are returned in decimal feet for imperial, so 182.88 cm gives 6.0, and convertToCm
     * turns that value back into centimetres. The boxed Double return autoboxes both branches.
     */
    public static Double getHeightInUnitSystem(double heightInCm, String unitsSystem) {
        switch (unitsSystem != null ? unitsSystem : "") {
            case IMPERIAL_UNITS:
                return UnitsConverter.convertCmToFeet(heightInCm);
            case METRIC_UNITS:
            default:
                return heightInCm;
        }
    }
}
