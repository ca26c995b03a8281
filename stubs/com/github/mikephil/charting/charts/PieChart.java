/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which can't be had here: a
 * plain renderer holding the data it is given, with only the members the app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;

/**
 * Slices sized by their share of the total, clockwise from the top, with a white hole in the
 * middle.
 */
public class PieChart extends Chart<PieData> {

    private float holeRadiusPercent = 50f;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Radius of the hole, in percent of the pie's radius.
     */
    public void setHoleRadius(float percent) {
        holeRadiusPercent = percent;
    }

    /**
     * The translucent ring around the hole is not drawn by the stand-in.
     */
    public void setTransparentCircleRadius(float percent) {
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        float radius = Math.min(content.width(), content.height()) / 2;
        float cx = content.centerX();
        float cy = content.centerY();
        RectF oval = new RectF(cx - radius, cy - radius, cx + radius, cy + radius);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);

        for (PieDataSet set : data.getDataSets()) {
            float total = 0;
            for (int i = 0; i < set.getEntryCount(); i++) {
                // Negative values count as zero here, so their slices vanish; the library sizes
                // slices by the absolute value.
                total += Math.max(0f, set.getEntryForIndex(i).getY());
            }
            if (total <= 0) {
                continue;
            }
            float start = -90f;
            for (int i = 0; i < set.getEntryCount(); i++) {
                float sweep = 360f * Math.max(0f, set.getEntryForIndex(i).getY()) / total;
                paint.setColor(set.getColor(i));
                canvas.drawArc(oval, start, sweep, true, paint);
                start += sweep;
            }
        }

        if (holeRadiusPercent > 0) {
            paint.setColor(Color.WHITE);
            canvas.drawCircle(cx, cy, radius * holeRadiusPercent / 100f, paint);
        }
    }
}
