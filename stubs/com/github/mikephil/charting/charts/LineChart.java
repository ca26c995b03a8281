/*
 * Stand-in for the MPAndroidChart library (com.github.mikephil.charting), which can't be had here: a
 * plain renderer holding the data it is given, with only the members the app calls.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/**
 * Lines through the entries of each data set, in the set's style, and a vertical line at the
 * selected x.
 */
public class LineChart extends BarLineChartBase<LineData> {

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineData getLineData() {
        return data;
    }

    @Override
    protected void drawSeries(Canvas canvas) {
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() == 0) {
                continue;
            }
            LineDataSet style = set instanceof LineDataSet ? (LineDataSet) set : null;

            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                if (i == 0) {
                    path.moveTo(pixelX(entry.getX()), pixelY(entry.getY()));
                } else {
                    path.lineTo(pixelX(entry.getX()), pixelY(entry.getY()));
                }
            }

            if (style != null && style.isDrawFilledEnabled()) {
                Path area = new Path(path);
                area.lineTo(pixelX(set.getEntryForIndex(set.getEntryCount() - 1).getX()), content.bottom);
                area.lineTo(pixelX(set.getEntryForIndex(0).getX()), content.bottom);
                area.close();
                Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
                fill.setStyle(Paint.Style.FILL);
                fill.setColor(style.getFillColor());
                fill.setAlpha(style.getFillAlpha());
                canvas.drawPath(area, fill);
            }

            // Unlike the library's default, no value labels are drawn at the points.
            Paint stroke = new Paint(Paint.ANTI_ALIAS_FLAG);
            stroke.setStyle(Paint.Style.STROKE);
            stroke.setColor(set.getColor(0));
            stroke.setStrokeWidth((style != null ? style.getLineWidth() : 1f) * density);
            if (style != null && style.getDash() != null) {
                stroke.setPathEffect(new DashPathEffect(style.getDash(), 0));
            }
            canvas.drawPath(path, stroke);

            // Circles are drawn solid, without the hole the library draws in each circle by
            // default.
            if (style != null && style.isDrawCirclesEnabled()) {
                Paint circle = new Paint(Paint.ANTI_ALIAS_FLAG);
                circle.setStyle(Paint.Style.FILL);
                circle.setColor(style.getCircleColor());
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry entry = set.getEntryForIndex(i);
                    canvas.drawCircle(pixelX(entry.getX()), pixelY(entry.getY()), style.getCircleRadius() * density, circle);
                }
            }
        }

        Highlight[] highlights = getHighlighted();
        if (highlights == null) {
            return;
        }
        for (Highlight highlight : highlights) {
            ILineDataSet set = data.getDataSetByIndex(highlight.getDataSetIndex());
            // Only the vertical indicator is drawn. The library by default also draws a horizontal
            // line through the selected value.
            if (!(set instanceof LineDataSet) || !((LineDataSet) set).isVerticalHighlightIndicatorEnabled()) {
                continue;
            }
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(((LineDataSet) set).getHighLightColor());
            paint.setStrokeWidth(((LineDataSet) set).getHighlightLineWidth() * density);
            float x = pixelX(highlight.getX());
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
    }
}
