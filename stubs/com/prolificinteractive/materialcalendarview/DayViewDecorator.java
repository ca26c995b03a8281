/*
 * Stand-in for the material-calendarview library (com.prolificinteractive.materialcalendarview).
 * The published version 1.4.3 lacks members the app calls, so this file provides
 * only what the app uses.
 */
package com.prolificinteractive.materialcalendarview;

/**
 * Changes the look of the days it accepts.
 */
public interface DayViewDecorator {
    boolean shouldDecorate(CalendarDay day);

    void decorate(DayViewFacade view);
}
