/*
 * Draws a horizontal share bar: the whole view is filled with the zone color passed through
 * ColorHelper.adjustAlpha, then a solid bar in the same color covers the leftmost percentage of
 * the width.
 */
package fit.uptivo.uptivocommon.utils.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import fit.uptivo.uptivocore.util.ColorHelper;

public class HeartRateZoneChartView extends View {

    private static final int PERCENT_FACTOR = 100;
    private static final int STROKE_WIDTH = 0;
    private static final int ALPHA_CHANNEL = 180;
    private static final int LEFT_POSITION = 0;
    private static final int TOP_POSITION = 0;

    private int percentageShare;

    private int zoneColor;

    public HeartRateZoneChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        Paint p = generatePaint();
        drawBackground(canvas, p);
        drawColumn(canvas, p);
    }

    private void drawBackground(Canvas canvas, Paint p) {
        // The background goes first so that the bar drawn next sits on top of it.
        p.setColor(ColorHelper.adjustAlpha(zoneColor, (float)ALPHA_CHANNEL));
        canvas.drawRect(LEFT_POSITION, TOP_POSITION, getRight(), getBottom(), p);
    }

    private void drawColumn(Canvas canvas, Paint p) {
        p.setColor(zoneColor);
        // Integer math truncates: width 250 and share 33 give 8250 / 100 = 82 pixels.
        int columnHeight = (int) (getWidth() * percentageShare/ PERCENT_FACTOR);
        canvas.drawRect(LEFT_POSITION, TOP_POSITION, columnHeight, getBottom(), p);
    }

    private Paint generatePaint() {
        Paint p = new Paint();
        p.setStrokeWidth(STROKE_WIDTH);
        return p;
    }

    /**
     * Requests no redraw; the new share shows on the next draw, such as the one setZoneColor
     * triggers.
     */
    public void setPercentageShare(int percentageShare) {
        this.percentageShare = percentageShare;
    }

    public void setZoneColor(int zoneColor) {
        this.zoneColor = zoneColor;
        invalidate();
    }
}
