/*
 * Converts between timestamps, Date objects, ISO-style strings and "[d.]hh:mm:ss" time spans, and
 * formats durations and ages for display. The methods are stateless statics that build a new
 * formatter on each call. convertFromIsoString is the common parser:
 * convertToDayOfWeekDateTimeFormat and convertFromIsoStringAndResetHour call it and turn its null
 * result into an empty string or a null day. ISO strings are parsed and written in UTC, while the
 * flat, date-only and day-of-week formats use the device's default time zone.
 */
package fit.uptivo.uptivocore.util;

import android.os.Build;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.Duration;
import org.joda.time.Period;
import org.joda.time.format.PeriodFormatter;
import org.joda.time.format.PeriodFormatterBuilder;

import timber.log.Timber;

public class CalendarHelper {
    private static final String DEFAULT_TIME_ZONE = "UTC";
    /**
     * Multiplier between second-based and millisecond-based timestamps.
     */
    public static final int SECOND_TIMESTAMP_FACTOR = 1000; // For Timestamp in seconds

    private CalendarHelper() {
    }

    /*Duration*/
    public static String parseTimestamp(long durationMillis) {
        // A Period built from a millisecond count fills only time fields, so hours can pass 24;
        // 3,725,000 ms gives 1 h 2 m 5 s and prints "01:02:05", with zeros padded to two digits.
        Period period = new Period(durationMillis);
        PeriodFormatter formatter = new PeriodFormatterBuilder()
                .printZeroAlways()
                .minimumPrintedDigits(2)
                .appendHours()
                .appendSeparator(":")
                .appendMinutes()
                .appendSeparator(":")
                .appendSeconds()
                .toFormatter();

        return formatter.print(period);
    }

    public static long calculateMinutes(Duration durationMillis) {
        // Total minutes minus whole hours leaves the minute part: for 3,725,000 ms, 62 - 1 * 60 =
        // 2.
        return (durationMillis.getStandardMinutes() - (durationMillis.getStandardHours() * 60));
    }

    public static long calculateSeconds(Duration durationMillis) {
        // Same idea one unit lower: 3,725 seconds - 62 * 60 = 5.
        return (durationMillis.getStandardSeconds() - (durationMillis.getStandardMinutes() * 60));
    }

    public static String parseTimestampDate(long durationMillis) {
        Calendar calendar = Calendar.getInstance();
        Date date = new Date(durationMillis);
        calendar.setTime(date);
        // The calendar and formatter both use the device's default time zone, so the printed day
        // follows the local date of the instant.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime());
    }

    public static String convertToFlatString(Date date) {
        SimpleDateFormat converterDateTime = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        // Gives fourteen digits, year to second, in the default time zone.
        return converterDateTime.format(date.getTime());
    }

    public static String convertToIsoString(Date date) {
        TimeZone tz = TimeZone.getTimeZone(DEFAULT_TIME_ZONE);
        // Written in UTC; the ZZ pattern prints the offset without a colon, such as "+0000".
        SimpleDateFormat converterDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ", Locale.US);
        converterDateTime.setTimeZone(tz);
        return converterDateTime.format(date.getTime());
    }

    public static Date convertFromIsoString(String date) {
        if (date == null) {
            return null;
        }

        // Each format's failure is kept separately and logged only if all five fail, so a later
        // format's success hides earlier failures.
        Date convertedDate;
        Exception exceptionA = null;
        Exception exceptionB = null;
        Exception exceptionC = null;
        Exception exceptionD = null;
        Exception exceptionE = null;

        TimeZone tz = TimeZone.getTimeZone(DEFAULT_TIME_ZONE);

        // Try the supported formats in order until one succeeds
        try {
            // XXX accepts "Z" or a colon offset such as "+01:00"; the milliseconds must be present
            // for this pattern.
            SimpleDateFormat converterDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.US);
            converterDateTime.setTimeZone(tz);
            convertedDate = converterDateTime.parse(date);
        } catch (ParseException | IllegalArgumentException ex) {
            exceptionA = ex;
            convertedDate = null;
        }

        if (convertedDate == null) {
            try {
                // Covers the same shape without fractional seconds.
                SimpleDateFormat converterDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US);
                converterDateTime.setTimeZone(tz);
                convertedDate = converterDateTime.parse(date);
            } catch (ParseException | IllegalArgumentException ex) {
                exceptionB = ex;
            }
        }

        if (convertedDate == null) {
            try {
                // Accepts an offset without a colon, such as "+0100", the form convertToIsoString
                // writes.
                SimpleDateFormat converterDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZZ", Locale.US);
                converterDateTime.setTimeZone(tz);
                convertedDate = converterDateTime.parse(date);
            } catch (ParseException | IllegalArgumentException ex) {
                exceptionC = ex;
            }
        }

        if (convertedDate == null) {
            try {
                // No zone in this pattern, so the time is read as UTC.
                SimpleDateFormat converterDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSS", Locale.US);
                converterDateTime.setTimeZone(tz);
                // S counts milliseconds, so fraction digits after the third are dropped first.
                convertedDate = converterDateTime.parse(date.replaceFirst("(\\.\\d{3})\\d+", "$1"));
            } catch (ParseException | IllegalArgumentException ex) {
                exceptionD = ex;
            }
        }

        if (convertedDate == null) {
            try {
                // Whole seconds with a colonless offset.
                SimpleDateFormat converterDateTime = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US);
                converterDateTime.setTimeZone(tz);
                convertedDate = converterDateTime.parse(date);
            } catch (ParseException | IllegalArgumentException ex) {
                exceptionE = ex;
            }
        }

        if (convertedDate == null) {
            if (exceptionA != null) {
                Timber.e(exceptionA, "Error parsing date");
            }

            if (exceptionB != null) {
                Timber.e(exceptionB, "Error parsing date");
            }

            if (exceptionC != null) {
                Timber.e(exceptionC, "Error parsing date");
            }

            if (exceptionD != null) {
                Timber.e(exceptionD, "Error parsing date");
            }

            if (exceptionE != null) {
                Timber.e(exceptionE, "Error parsing date");
            }
        }

        // Null when the input is null or every format failed.
        return convertedDate;
    }

    /**
     * Returns "" for null or unparseable input rather than throwing.
     */
    public static String convertToDayOfWeekDateTimeFormat(String utcDate) {
        if (utcDate == null) {
            return "";
        }

        Date date = CalendarHelper.convertFromIsoString(utcDate);
        if (date == null) {
            return "";
        }
        // Full weekday and month names in the default locale, in the device's time zone.
        SimpleDateFormat localFormatter = new SimpleDateFormat("EEEE, d MMMM, yyyy, HH:mm", Locale.getDefault());
        return localFormatter.format(date.getTime());
    }

    public static String convertToTimespan(long date) {
        // Formatting in GMT reads the millisecond count as a time of day from the epoch with no
        // local offset, so a duration under 24 hours prints as HH:mm:ss, e.g. 3,725,000 ms gives
        // "01:02:05".
        SimpleDateFormat localFormatter = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
        TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");
        localFormatter.setTimeZone(gmtTimeZone);
        return localFormatter.format(date);
    }

    public static String convertToMinutesTimespan(long date) {
        // Hours are not shown: 3,725,000 ms prints "02:05".
        SimpleDateFormat localFormatter = new SimpleDateFormat("mm:ss", Locale.getDefault());
        TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");
        localFormatter.setTimeZone(gmtTimeZone);
        return localFormatter.format(date);
    }

    public static String convertToSecondsTimespan(long date) {
        // Prints only the seconds of the minute, unpadded: 3,725,000 ms prints "5".
        SimpleDateFormat localFormatter = new SimpleDateFormat("s", Locale.getDefault());
        TimeZone gmtTimeZone = TimeZone.getTimeZone("GMT");
        localFormatter.setTimeZone(gmtTimeZone);
        return localFormatter.format(date);
    }

    public static Date now() {
        return new Date(System.currentTimeMillis());
    }

    /**
     * Convert timestamp to string as user friendly format.
     *
     * @param timestamp duration in milliseconds
     * @return string as TimeSpan format. Example: hh:mm:ss
     */
    public static String toTimeSpanString(long timestamp) {
        // Each unit is the count of that unit modulo the next larger one; 3,725,000 ms gives 1 h,
        // 2 m, 5 s, printed "01:02:05", and any whole days are not shown.
        long second = (timestamp / 1000) % 60;
        long minute = (timestamp / (1000 * 60)) % 60;
        long hour = (timestamp / (1000 * 60 * 60)) % 24;

        return String.format(Locale.getDefault(), "%02d:%02d:%02d", hour, minute, second);
    }

    public static String formattedDuration(String timeSpan) {
        // Duration.toSecondsPart needs API level 31, so older devices get the span back unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            java.time.Duration duration = java.time.Duration.ofMillis(fromTimeSpanString(timeSpan));

            String formatString = "";
            // Seconds are appended only when non-zero, and minutes are the total count, not
            // reduced by hours: "01:02:05" gives "62 m 5 s", an exact minute such as "00:02:00"
            // gives "2 m " with a trailing space, and zero gives "".
            if (duration.toSecondsPart() > 0) {
                formatString += String.format(Locale.getDefault(), "%d s", duration.toSecondsPart());
            }
            if (duration.toMinutes() > 0) {
                formatString = String.format(Locale.getDefault(), "%d m", duration.toMinutes()) + " " + formatString;
            }

            return formatString;
        }

        return timeSpan;
    }

    public static String formattedDuration(long totalDuration) {
        // Same formatting as the String overload; before API 31 it falls back to
        // convertToTimespan.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            java.time.Duration duration = java.time.Duration.ofMillis(totalDuration);

            String formatString = "";
            if (duration.toSecondsPart() > 0) {
                formatString += String.format(Locale.getDefault(), "%d s", duration.toSecondsPart());
            }
            if (duration.toMinutes() > 0) {
                formatString = String.format(Locale.getDefault(), "%d m", duration.toMinutes()) + " " + formatString;
            }

            return formatString;
        }

        return convertToTimespan(totalDuration);
    }

    public static long fromTimeSpanString(String timeSpan) {
        if (timeSpan == null) {
            return 0;
        }

        // Format: [d.]hh:mm:ss[.fff]
        Pattern pattern = Pattern.compile("^(?:(\\d+)\\.)?([01]?\\d|2[0-3]):([0-5]\\d):([0-5]\\d)(?:\\.(\\d{1,3})\\d*)?$");
        Matcher matcher = pattern.matcher(timeSpan);
        long ms = 0;

        // Any string that does not match yields 0, like null does.
        if (matcher.find()) {
            // Each group is parsed as an int, so a day count beyond int range throws
            // NumberFormatException.
            long days = matcher.group(1) != null ? Integer.parseInt(Objects.requireNonNull(matcher.group(1))) : 0;
            long hours = matcher.group(2) != null ? Integer.parseInt(Objects.requireNonNull(matcher.group(2))) : 0;
            long minutes = matcher.group(3) != null ? Integer.parseInt(Objects.requireNonNull(matcher.group(3))) : 0;
            long seconds = matcher.group(4) != null ? Integer.parseInt(Objects.requireNonNull(matcher.group(4))) : 0;
            long millis = matcher.group(5) != null ? Integer.parseInt(Objects.requireNonNull(matcher.group(5))) : 0;

            // Example: "1.02:03:04.567" gives 86,400,000 + 7,200,000 + 180,000 + 4,000 + 567 =
            // 93,784,567 ms.
            ms = days * 24 * 60 * 60 * 1000
                    + hours * 60 * 60 * 1000
                    + minutes * 60 * 1000
                    + seconds * 1000
                    + millis;
        }

        return ms;
    }

    /**
     * Convert string to duration with period formatter
     *
     * @param timestamp The string format. Example: hh:mm:ss
     * @return period from timestamp
     * @deprecated use fromTimeSpanString instead
     */
    @Deprecated
    public static Long fromTimeSpanStringLegacy(String timestamp) {
        if (timestamp == null) {
            return 0L;
        }

        Period period;
        try {
            // First attempt reads "hh:mm:ss[.fff]" without days.
            PeriodFormatter formatter = new PeriodFormatterBuilder()
                    .appendHours()
                    .appendSeparator(":")
                    .appendMinutes()
                    .appendSeparator(":")
                    .appendSeconds()
                    .appendSeparator(".")
                    .appendMillis()
                    .toFormatter();

            period = Period.parse(timestamp, formatter);

        } catch (Exception ex) {
            // On any failure the string is parsed again with a leading day count; if this parse
            // also fails, its IllegalArgumentException reaches the caller.
            PeriodFormatter formatter = new PeriodFormatterBuilder()
                    .appendDays()
                    .appendSeparator(".")
                    .appendHours()
                    .appendSeparator(":")
                    .appendMinutes()
                    .appendSeparator(":")
                    .appendSeconds()
                    .appendSeparator(".")
                    .appendMillis()
                    .toFormatter();

            period = Period.parse(timestamp, formatter);
        }
        // Days are counted as 24 standard hours when converting to milliseconds.
        return period.toStandardDuration().getMillis();
    }

    /**
     * Sets the day of month of the given date to 1 at midnight.
     *
     * @param date The given date
     * @return the adjusted date
     */
    public static Date getFirstDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.get(Calendar.YEAR);
        // Uses the default time zone; the year and month are kept while day, hour, minute and
        // second are set to 1, 0, 0, 0.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), 1, 0, 0, 0);
        return calendar.getTime();
    }

    /**
     * Get the last day of month, with time set to 23:59:59.
     *
     * @param date The given date
     * @return the adjusted date
     */
    public static Date getLastDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // getActualMaximum gives the length of that month, from 28 to 31 depending on month and
        // year.
        calendar.set(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59);
        return calendar.getTime();
    }

    public static int getAge(Date dateOfBirth) {
        Date now = now();
        Period period = new Period(dateOfBirth.getTime(), now.getTime());
        // The years field counts only full years elapsed, so the age rises on the birthday itself.
        return period.getYears();
    }

    public static int getAge(String dateOfBirth) {
        if (dateOfBirth == null) {
            return 0;
        }

        Date dateOfBirthDate;
        try {
            // Only the first ten characters are read as yyyy-MM-dd, so any time part is ignored; a
            // string shorter than ten characters throws StringIndexOutOfBoundsException.
            dateOfBirthDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(dateOfBirth.substring(0, 10));
        } catch (ParseException e) {
            e.printStackTrace();
            // A malformed date gives an age of 0 instead of an exception.
            return 0;
        }

        return dateOfBirthDate != null ? getAge(dateOfBirthDate) : 0;
    }

    public static int getAge(String fromDate, String toDate) {
        if (fromDate == null || toDate == null) {
            return 0;
        }

        Date fromDateDate;
        try {
            fromDateDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(fromDate.substring(0, 10));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }

        Date toDateDate;
        try {
            toDateDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(toDate.substring(0, 10));
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }

        // Both dates are parsed like getAge(String), and either failing yields 0.
        return (fromDateDate != null && toDateDate != null) ? getAgeAt(fromDateDate, toDateDate) : 0;
    }

    public static int getAgeAt(Date fromDate, Date toDate) {
        // Full years from fromDate to toDate; if toDate is earlier the count is zero or negative.
        Period period = new Period(fromDate.getTime(), toDate.getTime());
        return period.getYears();
    }

    public static Date getNextMonth(Date date) {
        Calendar nextDate = (Calendar) Calendar.getInstance().clone();
        nextDate.setTime(date);
        // Calendar.add clamps the day to the target month's length, so the 31st moves to the last
        // day of a shorter month.
        nextDate.add(Calendar.MONTH, 1);
        return nextDate.getTime();
    }

    public static Date getPreviousMonth(Date date) {
        Calendar nextDate = (Calendar) Calendar.getInstance().clone();
        nextDate.setTime(date);
        // Same clamping as getNextMonth, one month back.
        nextDate.add(Calendar.MONTH, -1);
        return nextDate.getTime();
    }

    public static CalendarDay convertFromIsoStringAndResetHour(String dateTimeLocal) {
        Date startDate = CalendarHelper.convertFromIsoString(dateTimeLocal);
        // A null or unparseable string gives no day.
        if (startDate == null) {
            return null;
        }

        Calendar selectedDate = Calendar.getInstance();
        selectedDate.setTime(startDate);
        // Midnight in the device's default time zone, so a UTC time near midnight can fall on the
        // adjacent local day.
        selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH), 0, 0, 0);

        startDate = selectedDate.getTime();

        // The day is built from the midnight timestamp.
        return CalendarDay.from(startDate.getTime());
    }
}
