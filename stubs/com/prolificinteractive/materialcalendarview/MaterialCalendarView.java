/*
 * Stand-in for the material-calendarview library (com.prolificinteractive.materialcalendarview).
 * The published version 1.4.3 lacks members the app calls, so this file provides
 * only what the app uses, as a plain widget: a title row and a grid of the shown month's days.
 */
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Locale;

/**
 * Month calendar with single (default) or multiple selection. Child 0 is the title row (previous arrow, title, next
 * arrow); child 1 is the month: a row of weekday names, then the weeks. In child 1 only the day
 * cells are clickable, in day order, so getChildAt(1).getTouchables().get(day - 1) is that day's
 * view.
 */
public class MaterialCalendarView extends LinearLayout {
    /**
     * One selected day at a time; a tap selects the tapped day.
     */
    public static final int SELECTION_MODE_SINGLE = 1;
    /**
     * Any number of selected days; a tap toggles the tapped day.
     */
    public static final int SELECTION_MODE_MULTIPLE = 2;

    private static final int DEFAULT_TILE_HEIGHT_DP = 44;
    private static final int DAYS_PER_WEEK = 7;
    private static final int SELECTION_COLOR = 0x33000000;
    private static final float OUT_OF_RANGE_ALPHA = 0.3f;

    private final TextView titleView;
    private final LinearLayout monthView;
    private final List<TextView> dayViews = new ArrayList<>();

    private State state = new State(Calendar.SUNDAY, null, null);
    private int tileHeightPx;
    private TitleFormatter titleFormatter;
    /**
     * First day of the shown month.
     */
    private CalendarDay currentMonth;
    private CalendarDay selectedDate;
    private final Set<CalendarDay> selectedDates = new HashSet<>();
    private int selectionMode = SELECTION_MODE_SINGLE;
    private final List<DayViewDecorator> decorators = new ArrayList<>();
    private OnDateSelectedListener onDateSelectedListener;
    private OnMonthChangedListener onMonthChangedListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        tileHeightPx = dpToPx(DEFAULT_TILE_HEIGHT_DP);
        titleFormatter = defaultTitleFormatter();
        currentMonth = firstDayOfMonth(CalendarDay.today());

        LinearLayout titleRow = new LinearLayout(context);
        titleRow.setOrientation(HORIZONTAL);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        titleRow.addView(createArrow(context, "<", v -> showMonth(-1)));
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleRow.addView(titleView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        titleRow.addView(createArrow(context, ">", v -> showMonth(1)));
        addView(titleRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        monthView = new LinearLayout(context);
        monthView.setOrientation(VERTICAL);
        addView(monthView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        buildMonth();
    }

    public State state() {
        return state;
    }

    public void setTileHeightDp(int tileHeightDp) {
        tileHeightPx = dpToPx(tileHeightDp);
        buildMonth();
    }

    /**
     * A null formatter restores the default, the month name and year.
     */
    public void setTitleFormatter(TitleFormatter titleFormatter) {
        this.titleFormatter = titleFormatter != null ? titleFormatter : defaultTitleFormatter();
        updateTitle();
    }

    /**
     * Selects the day of the instant, replacing the earlier selection, or clears the selection if
     * selected is false and that day is selected. The shown month stays, and the date listener is
     * not called.
     */
    public void setDateSelected(long millis, boolean selected) {
        CalendarDay day = CalendarDay.from(millis);
        if (selected) {
            if (selectionMode == SELECTION_MODE_SINGLE) {
                selectedDates.clear();
            }
            selectedDates.add(day);
            selectedDate = day;
        } else {
            selectedDates.remove(day);
            if (day.equals(selectedDate)) {
                selectedDate = null;
            }
        }
        updateSelection();
    }

    /**
     * SELECTION_MODE_SINGLE or SELECTION_MODE_MULTIPLE. Leaving multiple selection keeps only the
     * last selected day.
     */
    public void setSelectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        if (selectionMode == SELECTION_MODE_SINGLE) {
            selectedDates.clear();
            if (selectedDate != null) {
                selectedDates.add(selectedDate);
            }
        }
        updateSelection();
    }

    /**
     * Deselects every day. The date listener is not called.
     */
    public void clearSelection() {
        selectedDates.clear();
        selectedDate = null;
        updateSelection();
    }

    /**
     * Shows the month of the given day. If that is another month, the month listener is called.
     */
    public void setCurrentDate(CalendarDay day) {
        CalendarDay month = firstDayOfMonth(day);
        if (month.equals(currentMonth)) {
            return;
        }
        currentMonth = month;
        buildMonth();
        if (onMonthChangedListener != null) {
            onMonthChangedListener.onMonthChanged(this, currentMonth);
        }
    }

    /**
     * Adds a decorator; the days it accepts get its spans on their label and, while selected, its
     * selection drawable as background.
     */
    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        updateSelection();
    }

    /**
     * The selected day, or null when none is selected.
     */
    public CalendarDay getSelectedDate() {
        return selectedDate;
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        onDateSelectedListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        onMonthChangedListener = listener;
    }

    /**
     * Moves the shown month by the given number of months, unless the new month lies wholly
     * outside the minimum and maximum dates.
     */
    private void showMonth(int monthDelta) {
        Calendar calendar = currentMonth.getCalendar();
        calendar.add(Calendar.MONTH, monthDelta);
        CalendarDay month = CalendarDay.from(calendar);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        CalendarDay lastDay = CalendarDay.from(calendar);
        if ((state.minimumDate != null && lastDay.isBefore(state.minimumDate))
                || (state.maximumDate != null && month.isAfter(state.maximumDate))) {
            return;
        }

        currentMonth = month;
        buildMonth();
        if (onMonthChangedListener != null) {
            onMonthChangedListener.onMonthChanged(this, currentMonth);
        }
    }

    private void onDayClicked(CalendarDay day) {
        // Days outside the range stay clickable so the day cells keep their positions, but a tap
        // on them does nothing.
        if (!isInRange(day)) {
            return;
        }

        boolean selected = true;
        if (selectionMode == SELECTION_MODE_MULTIPLE && selectedDates.contains(day)) {
            selected = false;
            selectedDates.remove(day);
            if (day.equals(selectedDate)) {
                selectedDate = null;
            }
        } else {
            if (selectionMode == SELECTION_MODE_SINGLE) {
                selectedDates.clear();
            }
            selectedDates.add(day);
            selectedDate = day;
        }
        updateSelection();
        if (onDateSelectedListener != null) {
            onDateSelectedListener.onDateSelected(this, day, selected);
        }
    }

    private void buildMonth() {
        monthView.removeAllViews();
        dayViews.clear();
        updateTitle();

        Calendar calendar = currentMonth.getCalendar();
        Context context = getContext();

        int leadingBlanks = (calendar.get(Calendar.DAY_OF_WEEK) - state.firstDayOfWeek + DAYS_PER_WEEK) % DAYS_PER_WEEK;

        // Weekday names, starting at the first day of the week (the day the month's first week
        // starts on). They are not clickable.
        LinearLayout namesRow = createRow(context);
        SimpleDateFormat weekdayFormat = new SimpleDateFormat("EEE", Locale.getDefault());
        Calendar weekday = (Calendar) calendar.clone();
        weekday.add(Calendar.DAY_OF_MONTH, -leadingBlanks);
        for (int i = 0; i < DAYS_PER_WEEK; i++) {
            namesRow.addView(createCell(context, weekdayFormat.format(weekday.getTime())), cellParams());
            weekday.add(Calendar.DAY_OF_MONTH, 1);
        }
        monthView.addView(namesRow);
        int daysInMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        LinearLayout week = createRow(context);
        for (int i = 0; i < leadingBlanks; i++) {
            week.addView(createCell(context, ""), cellParams());
        }

        for (int dayOfMonth = 1; dayOfMonth <= daysInMonth; dayOfMonth++) {
            calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            CalendarDay day = CalendarDay.from(calendar);
            TextView dayView = createCell(context, String.valueOf(dayOfMonth));
            dayView.setTag(day);
            dayView.setClickable(true);
            dayView.setOnClickListener(v -> onDayClicked(day));
            if (!isInRange(day)) {
                dayView.setAlpha(OUT_OF_RANGE_ALPHA);
            }
            dayViews.add(dayView);
            week.addView(dayView, cellParams());

            if (week.getChildCount() == DAYS_PER_WEEK) {
                monthView.addView(week);
                week = createRow(context);
            }
        }

        if (week.getChildCount() > 0) {
            while (week.getChildCount() < DAYS_PER_WEEK) {
                week.addView(createCell(context, ""), cellParams());
            }
            monthView.addView(week);
        }

        updateSelection();
    }

    private void updateTitle() {
        titleView.setText(titleFormatter.format(currentMonth));
    }

    private void updateSelection() {
        for (TextView dayView : dayViews) {
            CalendarDay day = (CalendarDay) dayView.getTag();
            boolean selected = selectedDates.contains(day);
            DayViewFacade facade = new DayViewFacade();
            for (DayViewDecorator decorator : decorators) {
                if (decorator.shouldDecorate(day)) {
                    decorator.decorate(facade);
                }
            }
            SpannableString label = new SpannableString(String.valueOf(day.getDay()));
            for (Object span : facade.getSpans()) {
                label.setSpan(span, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            dayView.setText(label);
            dayView.setSelected(selected);
            if (selected && facade.getSelectionDrawable() != null) {
                dayView.setBackground(facade.getSelectionDrawable());
            } else {
                dayView.setBackgroundColor(selected ? SELECTION_COLOR : Color.TRANSPARENT);
            }
            dayView.setTypeface(selected ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    private boolean isInRange(CalendarDay day) {
        return (state.minimumDate == null || !day.isBefore(state.minimumDate))
                && (state.maximumDate == null || !day.isAfter(state.maximumDate));
    }

    private LinearLayout createRow(Context context) {
        LinearLayout row = new LinearLayout(context);
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView createCell(Context context, String text) {
        TextView cell = new TextView(context);
        cell.setGravity(Gravity.CENTER);
        cell.setText(text);
        return cell;
    }

    private LayoutParams cellParams() {
        return new LayoutParams(0, tileHeightPx, 1);
    }

    private TextView createArrow(Context context, String text, OnClickListener onClick) {
        TextView arrow = createCell(context, text);
        arrow.setMinWidth(tileHeightPx);
        arrow.setMinHeight(tileHeightPx);
        arrow.setOnClickListener(onClick);
        return arrow;
    }

    private int dpToPx(int dp) {
        return Math.round(dp * getResources().getDisplayMetrics().density);
    }

    private static CalendarDay firstDayOfMonth(CalendarDay day) {
        Calendar calendar = day.getCalendar();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        return CalendarDay.from(calendar);
    }

    private static TitleFormatter defaultTitleFormatter() {
        return day -> new SimpleDateFormat("LLLL yyyy", Locale.getDefault()).format(day.getDate());
    }

    private void commit(State newState) {
        state = newState;
        buildMonth();
    }

    /**
     * Settings that change the month's layout. Change them through edit() and commit().
     */
    public class State {
        /**
         * A Calendar day constant such as Calendar.MONDAY.
         */
        private final int firstDayOfWeek;
        private final CalendarDay minimumDate;
        private final CalendarDay maximumDate;

        private State(int firstDayOfWeek, CalendarDay minimumDate, CalendarDay maximumDate) {
            this.firstDayOfWeek = firstDayOfWeek;
            this.minimumDate = minimumDate;
            this.maximumDate = maximumDate;
        }

        /**
         * A builder holding these settings. Nothing changes until its commit() is called.
         */
        public StateBuilder edit() {
            return new StateBuilder(this);
        }
    }

    public class StateBuilder {
        private int firstDayOfWeek;
        private CalendarDay minimumDate;
        private CalendarDay maximumDate;

        private StateBuilder(State state) {
            firstDayOfWeek = state.firstDayOfWeek;
            minimumDate = state.minimumDate;
            maximumDate = state.maximumDate;
        }

        /**
         * A Calendar day constant such as Calendar.MONDAY.
         */
        public StateBuilder setFirstDayOfWeek(int firstDayOfWeek) {
            this.firstDayOfWeek = firstDayOfWeek;
            return this;
        }

        /**
         * Days before the day of this instant cannot be selected or shown as a whole month.
         */
        public StateBuilder setMinimumDate(long millis) {
            minimumDate = CalendarDay.from(millis);
            return this;
        }

        /**
         * Days after the day of this instant cannot be selected or shown as a whole month.
         */
        public StateBuilder setMaximumDate(long millis) {
            maximumDate = CalendarDay.from(millis);
            return this;
        }

        /**
         * Applies the settings to the calendar and redraws the shown month.
         */
        public void commit() {
            MaterialCalendarView.this.commit(new State(firstDayOfWeek, minimumDate, maximumDate));
        }
    }
}
