/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which can't be had here: a
 * plain renderer holding the data it is given, with only the members the app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * One bar per entry, centred on its x and growing from 0.
 */
public class BarChart extends BarLineChartBase<BarData> {

    private static final float BAR_WIDTH = 0.85f;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Bars have no stacks, so selection is always per bar.
     */
    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    @Override
    protected float xPadding() {
        // This stub always adds half an x unit on each side. The library adds half the bar width
        // only after setFitBars(true).
        return 0.5f;
    }

    @Override
    protected boolean yFromZero() {
        return true;
    }

    /**
     * Unlike the library, this draws no shading on the selected bar and no value labels.
     */
    @Override
    protected void drawSeries(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        float halfWidth = (pixelX(1f) - pixelX(0f)) * BAR_WIDTH / 2;
        for (BarDataSet set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                paint.setColor(set.getColor(i));
                float x = pixelX(entry.getX());
                float top = pixelY(Math.max(0f, entry.getY()));
                float bottom = pixelY(Math.min(0f, entry.getY()));
                canvas.drawRect(x - halfWidth, top, x + halfWidth, bottom, paint);
            }
        }
    }
}
