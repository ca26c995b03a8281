/*
 * Stand-in for the material-calendarview library (com.prolificinteractive.materialcalendarview).
 * The published version 1.4.3 lacks members the app calls, so this file provides
 * only what the app uses.
 */
package com.prolificinteractive.materialcalendarview;

import androidx.annotation.NonNull;

/**
 * Called when the user taps a day. Selecting a day from code does not call it.
 */
public interface OnDateSelectedListener {
    void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected);
}
