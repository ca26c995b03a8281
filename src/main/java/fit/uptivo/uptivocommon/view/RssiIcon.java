/*
 * Draws a five-column signal-strength icon whose columns grow in height from left to right. onDraw
 * recomputes column size from the canvas and stores it in static fields shared by all instances.
 * drawRssi then outlines each column in gray and fills the first getStateId() columns with the
 * state's color. setLevel replaces the state, which starts at ZERO.
 */
package fit.uptivo.uptivocommon.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import fit.uptivo.uptivocommon.R;
import fit.uptivo.uptivocommon.model.enums.RSSIStateEnum;
import fit.uptivo.uptivocore.provider.software.ContextProvider;

public class RssiIcon extends View {

    private static final int STROKE_WIDTH = 1;
    private static final float DISTANCE = 2;
    private static final int COLUMN_COUNT = 5;
    private static final int TOP_BOTTOM_MARGIN = 2;
    private static final int DISTANCE_BETWEEN_COLUMNS_COUNT = COLUMN_COUNT - 1;
    private static final int WIDTH_FACTOR = COLUMN_COUNT * 6;

    private static float RSSI_WIDTH;
    private static float RSSI_HEIGHT;

    private static float rssiBottomPosition;

    private RSSIStateEnum rssiState;

    public RssiIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        rssiState = RSSIStateEnum.ZERO;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The width subtracts the four gaps and a fixed 30 before dividing: a 100-wide canvas
        // gives (100 - 8 - 30) / 5 = 12.4.
        RSSI_WIDTH = (canvas.getWidth() - DISTANCE_BETWEEN_COLUMNS_COUNT * DISTANCE - WIDTH_FACTOR) / COLUMN_COUNT;
        // Integer division truncates: height 52 gives (52 - 2) / 5 = 10 per step.
        RSSI_HEIGHT = (canvas.getHeight() - TOP_BOTTOM_MARGIN)/COLUMN_COUNT;
        rssiBottomPosition = canvas.getHeight() - STROKE_WIDTH;

        drawRssi(canvas);
    }

    private void drawRssi(Canvas canvas) {
        Paint blackPaint = generatePaint(Paint.Style.STROKE,
                ContextCompat.getColor(ContextProvider.getInstance().getApplicationContext(), R.color.gray), STROKE_WIDTH);

        Paint paint = generatePaint(Paint.Style.FILL, rssiState.getColorResource(), 0);

        // Column i spans from the height minus (i + 1) steps down to the bottom, so each column is
        // one step taller than the last.
        float rssiTopPosition = canvas.getHeight() - RSSI_HEIGHT;
        float rssiRightPosition = STROKE_WIDTH;

        for (int i = 0; i < COLUMN_COUNT; i++) {
            canvas.drawRect(rssiRightPosition, rssiTopPosition, rssiRightPosition + RSSI_WIDTH, rssiBottomPosition, blackPaint);

            if (rssiState.getStateId() > i) {
                canvas.drawRect(rssiRightPosition, rssiTopPosition, rssiRightPosition + RSSI_WIDTH, rssiBottomPosition, paint);

            }
            invalidate();
            rssiRightPosition += (RSSI_WIDTH + DISTANCE);
            rssiTopPosition -= RSSI_HEIGHT;
        }
    }

    private Paint generatePaint(Paint.Style style, int color, int strokeWidth) {
        Paint p = new Paint();
        p.setStyle(style);
        p.setColor(color);
        p.setStrokeWidth(strokeWidth);

        return p;
    }

    public void setLevel(RSSIStateEnum level) {
        // A null level is ignored and the previous state kept.
        if (level == null) {
            return;
        }

        this.rssiState = level;
    }
}
