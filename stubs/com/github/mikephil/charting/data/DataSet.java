/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which can't be had here: a
 * plain renderer holding the data it is given, with only the members the app calls.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries with a label and colours.
 */
public abstract class DataSet<T extends Entry> implements IDataSet<T> {

    public enum Rounding {
        CLOSEST
    }

    private final List<T> entries;
    private List<Integer> colors = new ArrayList<>();
    private boolean highlightEnabled = true;

    /**
     * The label is only shown in a legend, which this stand-in does not draw.
     */
    protected DataSet(List<T> entries, String label) {
        this.entries = entries != null ? entries : new ArrayList<>();
        colors.add(0xFF8CEAFF);
    }

    @Override
    public int getEntryCount() {
        return entries.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return entries.get(index);
    }

    /**
     * Nearest by x, in entries sorted by x.
     */
    public T getEntryForXValue(float xValue, float closestToY, Rounding rounding) {
        // This is a linear scan that ignores closestToY and rounding, so it also works on unsorted
        // entries and a tie keeps the earlier entry; the library binary-searches by x and rounds
        // as asked.
        T closest = null;
        for (T entry : entries) {
            if (closest == null || Math.abs(entry.getX() - xValue) < Math.abs(closest.getX() - xValue)) {
                closest = entry;
            }
        }
        return closest;
    }

    public void setColor(int color) {
        colors = new ArrayList<>();
        colors.add(color);
    }

    public void setColors(List<Integer> colors) {
        this.colors = new ArrayList<>(colors);
    }

    @Override
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    /**
     * Value texts are not drawn by this stand-in.
     */
    public void setDrawValues(boolean enabled) {
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    @Override
    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }
}
