/*
 * Formats dates and times as strings, choosing layouts by the short keys stored in the user's
 * profile (date order, 12- or 24-hour clock, first weekday). Each call builds a new
 * SimpleDateFormat with Locale.US, so no formatter instance is shared between calls. The
 * one-argument methods read the profile from UserProfileProvider and pass its setting to the
 * two-argument versions. Those map each known key to a pattern and fall back to a dotted
 * day-month-year layout or a 24-hour layout for unknown keys.
 */
package fit.uptivo.uptivocommon.utils;

import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;

public class CalendarHelper {
    /**
     * Values compared against the profile's time format.
     */
    public static final String H_12_FORMAT = "h12";
    public static final String H_24_FORMAT = "h24";
    /**
     * Date-order keys, each selecting a slash-separated pattern; any other key gets the dotted
     * dd.MM layout.
     */
    public static final String FIRST_MONTH_FORMAT = "mmddyyyy";
    public static final String FIRST_DAY_FORMAT = "ddmmyyyy";
    public static final String FIRST_YEAR_FORMAT = "yyyymmdd";

    /**
     * Profile first-weekday values, which getFirstDayOfWeek maps to Calendar constants.
     */
    public static final String MONDAY_FIRST_DAY = "Monday";
    public static final String SATURDAY_FIRST_DAY = "Saturday";
    public static final String SUNDAY_FIRST_DAY = "Sunday";

    //region Parse argument to Date with Time
    public static String parseDateWithTime(Date date) {

        // Needs a non-null profile and time format, because parseTime reads them without a null
        // check.
        return parseDate(date) + " - " + parseTime(date);
    }
    //endregion

    //region Parse argument to Date only

    public static String parseDate(Date date) {
        PersonDTO personDTO = UserProfileProvider.getInstance().get();
        // Falls back to yyyy/MM/dd when there is no profile or the profile has no date format.
        String format = personDTO != null && personDTO.getDateFormat() != null ? personDTO.getDateFormat() : FIRST_YEAR_FORMAT;
        return parseDate(date, format);
    }

    public static String parseDate(Date date, String format) {
        Format formatter;
        // format must be non-null, since switching on a null String throws NullPointerException.
        switch (format) {
            case FIRST_MONTH_FORMAT:
                formatter = new SimpleDateFormat("MM/dd/yyyy", Locale.US);
                break;
            case FIRST_DAY_FORMAT:
                formatter = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
                break;
            case FIRST_YEAR_FORMAT:
                formatter = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
                break;
            default:
                formatter = new SimpleDateFormat("dd.MM.yyyy", Locale.US);
                break;
        }
        return formatter.format(date);
    }

    public static String parseShortDate(Date date) {
        // A null profile is not handled here; only a null format is, and it falls back to dd.MM.yy
        // in the overload below.
        return parseShortDate(date, UserProfileProvider.getInstance().get().getDateFormat());
    }

    private static String parseShortDate(Date date, String format) {
        Format formatter;

        if (format == null) {
            return new SimpleDateFormat("dd.MM.yy", Locale.US).format(date);
        }
        switch (format) {
            case FIRST_MONTH_FORMAT:
                formatter = new SimpleDateFormat("MM/dd/yy", Locale.US);
                break;
            case FIRST_DAY_FORMAT:
                formatter = new SimpleDateFormat("dd/MM/yy", Locale.US);
                break;
            case FIRST_YEAR_FORMAT:
                formatter = new SimpleDateFormat("yy/MM/dd", Locale.US);
                break;
            default:
                formatter = new SimpleDateFormat("dd.MM.yy", Locale.US);
                break;
        }
        return formatter.format(date);
    }
    //endregion

    public static int getFirstDayOfWeek() {
        try {
            PersonDTO personDTO = UserProfileProvider.getInstance().get();
            // A null profile or a null first-day value throws NullPointerException, which is
            // caught below; that case and any unmatched value both end at Monday.
            switch (personDTO.getFirstDayOfWeek()) {
                case SATURDAY_FIRST_DAY:
                    return Calendar.SATURDAY;
                case SUNDAY_FIRST_DAY:
                    return Calendar.SUNDAY;
                case MONDAY_FIRST_DAY:
                    return Calendar.MONDAY;

            }
        } catch (NullPointerException ignored) {
        }
        return Calendar.MONDAY;
    }

    //region Parse argument to Time only
    public static String parseTime(Date date) {
        return parseTime(date, UserProfileProvider.getInstance().get().getTimeFormat());
    }

    public static String parseTime(Date date, String timeFormat) {
        Format formatter;
        // A null timeFormat throws, and an unknown value is treated as 24-hour. For example, 14:05
        // becomes "02:05 PM" with h12 and "14:05" with h24.
        switch (timeFormat) {
            case H_12_FORMAT:
                formatter = new SimpleDateFormat("hh:mm a", Locale.US);
                break;
            case H_24_FORMAT:
                formatter = new SimpleDateFormat("HH:mm", Locale.US);
                break;
            default:
                formatter = new SimpleDateFormat("HH:mm", Locale.US);
                break;
        }
        return formatter.format(date);
    }
    //endregion

    public static String parseDateToDateAndTimeFormat(Date date, String dateFormat) {
        Format formatter;

        // The time part is always 24-hour here, whatever the profile's time setting, and
        // dateFormat must be non-null.
        switch (dateFormat) {
            case FIRST_MONTH_FORMAT:
                formatter = new SimpleDateFormat("MM/dd/yyyy - HH:mm", Locale.US);
                break;
            case FIRST_DAY_FORMAT:
                formatter = new SimpleDateFormat("dd/MM/yyyy - HH:mm", Locale.US);
                break;
            case FIRST_YEAR_FORMAT:
                formatter = new SimpleDateFormat("yyyy/MM/dd - HH:mm", Locale.US);
                break;
            default:
                formatter = new SimpleDateFormat("dd.MM.yyyy - HH:mm", Locale.US);
                break;
        }
        return formatter.format(date);
    }


    public static String parseDateTo3LetterMonthWithoutYear(Date date) {
        DateTime dateTime = new DateTime(date);
        // mediumDate follows the default locale, so the output varies by locale. For a US-style
        // "Mon d, yyyy" result, removing the year leaves "Mon d,", and the trailing comma is
        // stripped below.
        String result = dateTime.toString(DateTimeFormat.mediumDate()).replace(dateTime.year().getAsString(), "").trim();
        if (result.endsWith(",")) {
            result = result.substring(0, result.length() - 1);
        }

        return result;
    }
}
