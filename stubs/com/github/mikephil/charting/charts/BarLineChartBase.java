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
import android.view.MotionEvent;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

/**
 * A chart on x and y axes. The visible range is the data's range (the y axis starting at the left
 * axis minimum when one is set); there is no zooming or dragging. A touch selects the entry
 * nearest to the touched x in the first data set that has entries.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private static final int GRID_LINES = 4;

    protected float minX;
    protected float maxX;
    protected float minY;
    protected float maxY;
    protected RectF content = new RectF();

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    /** No dragging in the stand-in. */
    public void setDragEnabled(boolean enabled) {
    }

    /** No zooming in the stand-in. */
    public void setScaleEnabled(boolean enabled) {
    }

    /** No zooming in the stand-in. */
    public void setScaleXEnabled(boolean enabled) {
    }

    /** No zooming in the stand-in. */
    public void setScaleYEnabled(boolean enabled) {
    }

    /** No zooming in the stand-in. */
    public void setPinchZoom(boolean enabled) {
    }

    /** No zooming in the stand-in. */
    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    /** The grid background is not painted by the stand-in. */
    public void setDrawGridBackground(boolean enabled) {
    }

    /**
     * Extra x range on each side of the data, so that bars centred on the first and last x fit.
     */
    protected float xPadding() {
        return 0f;
    }

    /**
     * Whether the y range always includes 0, as bars grow from it.
     */
    protected boolean yFromZero() {
        return false;
    }

    /**
     * The y range is the exact data range here. The library's y axis adds 10% of the range above
     * and below by default (spaceTop and spaceBottom).
     */
    private void computeRange() {
        minX = Float.MAX_VALUE;
        maxX = -Float.MAX_VALUE;
        minY = Float.MAX_VALUE;
        maxY = -Float.MAX_VALUE;
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                minX = Math.min(minX, entry.getX());
                maxX = Math.max(maxX, entry.getX());
                minY = Math.min(minY, entry.getY());
                maxY = Math.max(maxY, entry.getY());
            }
        }
        minX -= xPadding();
        maxX += xPadding();
        if (yFromZero()) {
            minY = Math.min(0f, minY);
            maxY = Math.max(0f, maxY);
        }
        if (axisLeft.getAxisMinimum() != null) {
            minY = axisLeft.getAxisMinimum();
            maxY = Math.max(maxY, minY);
        }
        if (maxX <= minX) {
            maxX = minX + 1f;
        }
        if (maxY <= minY) {
            maxY = minY + 1f;
        }
    }

    protected float pixelX(float x) {
        return content.left + (x - minX) / (maxX - minX) * content.width();
    }

    protected float pixelY(float y) {
        return content.bottom - (y - minY) / (maxY - minY) * content.height();
    }

    @Override
    protected void drawData(Canvas canvas, RectF content) {
        this.content = content;
        computeRange();

        Paint line = new Paint(Paint.ANTI_ALIAS_FLAG);
        line.setStyle(Paint.Style.STROKE);
        line.setColor(Color.GRAY);
        line.setStrokeWidth(density);
        if (axisLeft.isEnabled() && axisLeft.isDrawGridLinesEnabled()) {
            line.setAlpha(80);
            // These are four evenly spaced lines, not tied to any values. The library draws its y
            // grid lines at the axis label values and also draws vertical x grid lines by default.
            // This stub draws no axis labels at all, while the library labels the x axis and both
            // y axes.
            for (int i = 1; i <= GRID_LINES; i++) {
                float y = content.bottom - content.height() * i / GRID_LINES;
                canvas.drawLine(content.left, y, content.right, y, line);
            }
            line.setAlpha(255);
        }
        if (getXAxis().isEnabled() && getXAxis().isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.bottom, content.right, content.bottom, line);
        }
        if (axisLeft.isEnabled() && axisLeft.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, line);
        }
        if (axisRight.isEnabled() && axisRight.isDrawAxisLineEnabled()) {
            canvas.drawLine(content.right, content.top, content.right, content.bottom, line);
        }

        drawSeries(canvas);
    }

    protected abstract void drawSeries(Canvas canvas);

    /**
     * Here every down and move selects an entry, and a touch never clears the selection. In the
     * library a single tap selects, and a tap on the value already selected clears the selection.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isTouchEnabled() || !hasEntries()) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        content = getContentRect();
        computeRange();
        float x = minX + (event.getX() - content.left) / content.width() * (maxX - minX);

        // The entry nearest to x over all the sets that can be highlighted; the first set wins a tie.
        List<? extends IDataSet<? extends Entry>> sets = data.getDataSets();
        Entry nearest = null;
        int nearestSet = -1;
        for (int i = 0; i < sets.size(); i++) {
            IDataSet<? extends Entry> set = sets.get(i);
            if (set.getEntryCount() > 0 && set.isHighlightEnabled()) {
                Entry entry = closestEntry(set, x);
                if (nearest == null || Math.abs(entry.getX() - x) < Math.abs(nearest.getX() - x)) {
                    nearest = entry;
                    nearestSet = i;
                }
            }
        }
        if (nearest != null) {
            highlightValue(new Highlight(nearest.getX(), nearestSet, 0), true);
        }
        return true;
    }
}
