/*
 * Stand-in for the material-calendarview library (com.prolificinteractive.materialcalendarview).
 * The published version 1.4.3 lacks members the app calls, so this file provides
 * only what the app uses.
 */
package com.prolificinteractive.materialcalendarview;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects what a DayViewDecorator sets for a day: text spans and a selection background.
 */
public class DayViewFacade {
    private final List<Object> spans = new ArrayList<>();
    private Drawable selectionDrawable;

    /**
     * Adds a span, such as a StyleSpan or ForegroundColorSpan, for the day's label.
     */
    public void addSpan(Object span) {
        spans.add(span);
    }

    public void setSelectionDrawable(Drawable drawable) {
        selectionDrawable = drawable;
    }

    List<Object> getSpans() {
        return spans;
    }

    Drawable getSelectionDrawable() {
        return selectionDrawable;
    }
}
