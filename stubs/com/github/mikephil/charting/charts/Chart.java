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
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * A chart view. It keeps the data it is given and draws it at once (no animation), inside the
 * view less the viewport offsets; without data it shows the no-data text.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T data;
    private String noDataText = "No chart data available.";
    /**
     * This stub never draws the legend, unlike the library, which draws it by default.
     */
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    /**
     * This stub stores the description but never draws it. The library draws the description text
     * in a corner of the chart.
     */
    private Description description;
    private boolean touchEnabled = true;
    private Highlight[] highlighted;
    private OnChartValueSelectedListener selectionListener;
    private final float[] offsets;
    protected final float density;

    public Chart(Context context) {
        this(context, null);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        // The offsets stay a fixed 10dp on each side until setViewPortOffsets is called. The
        // library works the offsets out from the legend and axis labels unless custom offsets are
        // set.
        float offset = 10 * density;
        offsets = new float[]{offset, offset, offset, offset};
    }

    /**
     * The selection stays, as in the library; clear drops it.
     */
    public void setData(T data) {
        this.data = data;
        invalidate();
    }

    public void clear() {
        data = null;
        highlighted = null;
        invalidate();
    }

    public void setNoDataText(String text) {
        noDataText = text;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public boolean isTouchEnabled() {
        return touchEnabled;
    }

    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        offsets[0] = left;
        offsets[1] = top;
        offsets[2] = right;
        offsets[3] = bottom;
        invalidate();
    }

    /**
     * The stand-in does not animate: the data is drawn at once.
     */
    public void animateY(int durationMillis) {
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    /**
     * The current selection, or null.
     */
    public Highlight[] getHighlighted() {
        return highlighted;
    }

    /**
     * Selects the entry nearest to the highlight's x in its data set (null clears the selection)
     * and, if asked, tells the selection listener.
     */
    public void highlightValue(Highlight highlight, boolean callListener) {
        Entry entry = null;
        if (highlight != null && data != null) {
            IDataSet<? extends Entry> set = data.getDataSetByIndex(highlight.getDataSetIndex());
            entry = set != null ? closestEntry(set, highlight.getX()) : null;
        }
        highlighted = entry != null ? new Highlight[]{highlight} : null;
        invalidate();

        if (callListener && selectionListener != null) {
            if (entry != null) {
                selectionListener.onValueSelected(entry, highlight);
            } else {
                selectionListener.onNothingSelected();
            }
        }
    }

    protected static Entry closestEntry(IDataSet<? extends Entry> set, float x) {
        Entry closest = null;
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            if (closest == null || Math.abs(entry.getX() - x) < Math.abs(closest.getX() - x)) {
                closest = entry;
            }
        }
        return closest;
    }

    protected boolean hasEntries() {
        if (data == null) {
            return false;
        }
        for (IDataSet<? extends Entry> set : data.getDataSets()) {
            if (set.getEntryCount() > 0) {
                return true;
            }
        }
        return false;
    }

    protected RectF getContentRect() {
        return new RectF(offsets[0], offsets[1], getWidth() - offsets[2], getHeight() - offsets[3]);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!hasEntries()) {
            Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
            text.setColor(Color.rgb(247, 189, 51));
            text.setTextSize(12 * density);
            text.setTextAlign(Paint.Align.CENTER);
            canvas.drawText(noDataText, getWidth() / 2f, getHeight() / 2f, text);
            return;
        }
        drawData(canvas, getContentRect());
    }

    protected abstract void drawData(Canvas canvas, RectF content);
}
