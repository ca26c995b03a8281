/*
 * Stand-in for SpeedView (com.github.anastr.speedviewlib), which can't be had here: a gauge drawn
 * with Canvas that shows the value it is set to, with only the members the app calls.
 */
package com.github.anastr.speedviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A speedometer: a 270-degree dial from the minimum to the maximum, in three coloured sections
 * (low up to the low percent of the range, medium up to the medium percent, high for the rest),
 * marks every tenth of the range, a label at each tick, a needle at the value and the value as
 * text under the centre (with the unit under or beside it). The value is set at once, without
 * animation, and kept within the range; its text is also the view's content description.
 */
public class SpeedView extends View {

    private static final float START_ANGLE = 135f;
    private static final float SWEEP_ANGLE = 270f;

    private float minSpeed = 0f;
    private float maxSpeed = 100f;
    private float speed = 0f;
    private final List<Float> ticks = new ArrayList<>();
    private float lowSpeedPercent = 33f;
    private float mediumSpeedPercent = 66f;
    private int lowSpeedColor = Color.rgb(0x00, 0xC8, 0x53);
    private int mediumSpeedColor = Color.rgb(0xFF, 0xC1, 0x07);
    private int highSpeedColor = Color.rgb(0xF4, 0x43, 0x36);
    private int markColor = Color.WHITE;
    private int centerCircleColor = Color.DKGRAY;
    private int indicatorColor = Color.rgb(0x21, 0x21, 0x21);
    private int textColor = Color.DKGRAY;
    private String unit = "";
    private boolean unitUnderSpeedText;
    private int speedTextFormat = 1;

    private final Paint sectionPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint speedTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unitTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arcBounds = new RectF();

    public SpeedView(Context context) {
        this(context, null);
    }

    public SpeedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        sectionPaint.setStyle(Paint.Style.STROKE);
        sectionPaint.setStrokeCap(Paint.Cap.BUTT);
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(2f * density);
        indicatorPaint.setStyle(Paint.Style.STROKE);
        indicatorPaint.setStrokeCap(Paint.Cap.ROUND);
        indicatorPaint.setStrokeWidth(4f * density);
        tickTextPaint.setTextAlign(Paint.Align.CENTER);
        tickTextPaint.setTextSize(10f * getResources().getDisplayMetrics().scaledDensity);
        speedTextPaint.setTextAlign(Paint.Align.CENTER);
        speedTextPaint.setTextSize(18f * getResources().getDisplayMetrics().scaledDensity);
        unitTextPaint.setTextAlign(Paint.Align.CENTER);
        unitTextPaint.setTextSize(12f * getResources().getDisplayMetrics().scaledDensity);
        updateDescription();
    }

    // ---- value ----

    /**
     * Moves the needle to this value (kept within the range).
     */
    public void speedTo(float speed) {
        // The needle jumps to the value at once. The library's speedTo animates the needle over a
        // duration, and by default the needle then trembles around the value.
        this.speed = Math.max(minSpeed, Math.min(maxSpeed, speed));
        updateDescription();
        invalidate();
    }

    public void setMinMaxSpeed(float minSpeed, float maxSpeed) {
        // The library throws unless min is below max, but here there is no check. With min equal
        // to or above max, speedTo clamps the value to min, and angleOf sees a range of zero or
        // less, so the needle sits at the start angle.
        this.minSpeed = minSpeed;
        this.maxSpeed = maxSpeed;
        speedTo(speed);
    }

    /**
     * The values that get a label on the dial.
     */
    public void setTicks(List<Float> ticks) {
        this.ticks.clear();
        this.ticks.addAll(ticks);
        invalidate();
    }

    public void setLowSpeedPercent(float lowSpeedPercent) {
        this.lowSpeedPercent = lowSpeedPercent;
        invalidate();
    }

    public void setMediumSpeedPercent(float mediumSpeedPercent) {
        this.mediumSpeedPercent = mediumSpeedPercent;
        invalidate();
    }

    // ---- colours ----

    public void setLowSpeedColor(int color) {
        lowSpeedColor = color;
        invalidate();
    }

    public void setMediumSpeedColor(int color) {
        mediumSpeedColor = color;
        invalidate();
    }

    public void setHighSpeedColor(int color) {
        highSpeedColor = color;
        invalidate();
    }

    public void setMarkColor(int color) {
        markColor = color;
        invalidate();
    }

    public void setCenterCircleColor(int color) {
        centerCircleColor = color;
        invalidate();
    }

    // ---- text ----

    public void setSpeedTextTypeface(Typeface typeface) {
        speedTextPaint.setTypeface(typeface);
        invalidate();
    }

    public void setUnit(String unit) {
        this.unit = unit != null ? unit : "";
        updateDescription();
        invalidate();
    }

    public void setUnitUnderSpeedText(boolean unitUnderSpeedText) {
        this.unitUnderSpeedText = unitUnderSpeedText;
        invalidate();
    }

    /**
     * 0: whole numbers; 1: one decimal.
     */
    public void setSpeedTextFormat(int format) {
        speedTextFormat = format;
        updateDescription();
        invalidate();
    }

    // ---- drawing ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int preferred = Math.round(200 * getResources().getDisplayMetrics().density);
        int width = resolveSize(preferred, widthMeasureSpec);
        int height = resolveSize(preferred, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(width, height);
        if (size <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        float cy = getPaddingTop() + height / 2f;
        float stroke = size / 12f;
        float radius = size / 2f - stroke / 2f;
        arcBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);

        // sections
        sectionPaint.setStrokeWidth(stroke);
        float low = clampPercent(lowSpeedPercent);
        float medium = Math.max(low, clampPercent(mediumSpeedPercent));
        drawSection(canvas, 0f, low, lowSpeedColor);
        drawSection(canvas, low, medium, mediumSpeedColor);
        drawSection(canvas, medium, 100f, highSpeedColor);

        // marks every tenth of the range, across the sections
        markPaint.setColor(markColor);
        for (int i = 0; i <= 10; i++) {
            double angle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * i / 10f);
            float inner = radius - stroke / 2f;
            float outer = radius + stroke / 2f;
            canvas.drawLine(cx + (float) Math.cos(angle) * inner, cy + (float) Math.sin(angle) * inner,
                    cx + (float) Math.cos(angle) * outer, cy + (float) Math.sin(angle) * outer, markPaint);
        }

        // tick labels inside the dial
        tickTextPaint.setColor(textColor);
        float labelRadius = radius - stroke - tickTextPaint.getTextSize();
        for (Float tick : ticks) {
            if (tick == null) {
                continue;
            }
            double angle = Math.toRadians(angleOf(tick));
            float x = cx + (float) Math.cos(angle) * labelRadius;
            float y = cy + (float) Math.sin(angle) * labelRadius - (tickTextPaint.ascent() + tickTextPaint.descent()) / 2f;
            canvas.drawText(format(tick), x, y, tickTextPaint);
        }

        // needle and centre
        indicatorPaint.setColor(indicatorColor);
        double needle = Math.toRadians(angleOf(speed));
        float needleLength = radius - stroke;
        canvas.drawLine(cx, cy, cx + (float) Math.cos(needle) * needleLength, cy + (float) Math.sin(needle) * needleLength,
                indicatorPaint);
        centerPaint.setColor(centerCircleColor);
        canvas.drawCircle(cx, cy, stroke / 2f, centerPaint);

        // value and unit
        speedTextPaint.setColor(textColor);
        unitTextPaint.setColor(textColor);
        float textY = cy + radius * 0.55f;
        String speedText = format(speed);
        if (unitUnderSpeedText || unit.isEmpty()) {
            canvas.drawText(speedText, cx, textY, speedTextPaint);
            if (!unit.isEmpty()) {
                canvas.drawText(unit, cx, textY + unitTextPaint.getTextSize() * 1.2f, unitTextPaint);
            }
        } else {
            canvas.drawText(speedText + " " + unit, cx, textY, speedTextPaint);
        }
    }

    private void drawSection(Canvas canvas, float fromPercent, float toPercent, int color) {
        if (toPercent <= fromPercent) {
            return;
        }
        sectionPaint.setColor(color);
        canvas.drawArc(arcBounds, START_ANGLE + SWEEP_ANGLE * fromPercent / 100f,
                SWEEP_ANGLE * (toPercent - fromPercent) / 100f, false, sectionPaint);
    }

    private float angleOf(float value) {
        float range = maxSpeed - minSpeed;
        float fraction = range > 0 ? (value - minSpeed) / range : 0f;
        return START_ANGLE + SWEEP_ANGLE * Math.max(0f, Math.min(1f, fraction));
    }

    private static float clampPercent(float percent) {
        return Math.max(0f, Math.min(100f, percent));
    }

    private String format(float value) {
        return speedTextFormat == 0
                ? String.format(Locale.getDefault(), "%d", Math.round(value))
                : String.format(Locale.getDefault(), "%.1f", value);
    }

    private void updateDescription() {
        setContentDescription(unit.isEmpty() ? format(speed) : format(speed) + " " + unit);
    }
}
