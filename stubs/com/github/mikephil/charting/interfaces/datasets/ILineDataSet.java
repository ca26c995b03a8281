/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which can't be had here: a
 * plain renderer holding the data it is given, with only the members the app calls.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;

/**
 * A line through entries sorted by x.
 */
public interface ILineDataSet extends IDataSet<Entry> {

    /**
     * The entry whose x is nearest to xValue; null for an empty set. closestToY is not used here.
     */
    Entry getEntryForXValue(float xValue, float closestToY, DataSet.Rounding rounding);
}
