/*
 * Stand-in for the material-calendarview library (com.prolificinteractive.materialcalendarview).
 * The published version 1.4.3 lacks members the app calls, so this file provides
 * only what the app uses.
 */
package com.prolificinteractive.materialcalendarview;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * One calendar day (year, month, day of month) in the device's time zone, without a time of day.
 * Two instances for the same day are equal, so a day can be a map key.
 */
public final class CalendarDay {
    private final int year;
    /**
     * Zero-based, as in Calendar.MONTH.
     */
    private final int month;
    private final int day;

    private CalendarDay(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public static CalendarDay today() {
        return from(System.currentTimeMillis());
    }

    /**
     * The day the instant falls on in the device's time zone; the time of day is dropped.
     */
    public static CalendarDay from(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return from(calendar);
    }

    /**
     * Package-private in this stub and it throws on a null Calendar, whereas the library's public
     * CalendarDay.from(Calendar) returns null for null.
     */
    static CalendarDay from(Calendar calendar) {
        return new CalendarDay(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Day of month, 1-based.
     */
    public int getDay() {
        return day;
    }

    /**
     * A new Calendar at midnight of this day, so callers may change it freely.
     */
    public Calendar getCalendar() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day);
        return calendar;
    }

    /**
     * Midnight of this day in the device's time zone.
     */
    public Date getDate() {
        return getCalendar().getTime();
    }

    /**
     * isBefore and isAfter are package-private in this stub, so app code cannot call them, while
     * the library's CalendarDay offers them publicly.
     */
    boolean isBefore(CalendarDay other) {
        return compareTo(other) < 0;
    }

    boolean isAfter(CalendarDay other) {
        return compareTo(other) > 0;
    }

    private int compareTo(CalendarDay other) {
        if (year != other.year) {
            return Integer.compare(year, other.year);
        }
        if (month != other.month) {
            return Integer.compare(month, other.month);
        }
        return Integer.compare(day, other.day);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalendarDay)) {
            return false;
        }
        CalendarDay other = (CalendarDay) o;
        return year == other.year && month == other.month && day == other.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    @Override
    public String toString() {
        return String.format(Locale.US, "CalendarDay{%d-%02d-%02d}", year, month + 1, day);
    }
}
