/*
 * Stand-in for slide-to-act (com.ncorti.slidetoact): the published version lacks setCompleted. A
 * slider drawn with Canvas, with only the members the app calls.
 *
 * In a layout it reads the framework attribute android:text (it has no attributes of its own).
 */
package com.ncorti.slidetoact;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A rounded track with a text and a round knob at its start. Dragging the knob to the end of the
 * track completes the slider and calls the listener; let go earlier, the knob goes back. A
 * completed slider shows the knob at the end with a tick and takes no drags until setCompleted
 * resets it (which does not call the listener).
 */
public class SlideToActView extends View {

    /**
     * Told when a drag has completed the slider.
     */
    public interface OnSlideCompleteListener {
        void onSlideComplete(SlideToActView view);
    }

    private static final int[] ATTRS = {android.R.attr.text};

    private long animDuration = 300;
    private OnSlideCompleteListener onSlideCompleteListener;
    private CharSequence text = "";
    private boolean completed;
    /** The knob's place on the track: 0 at the start, 1 at the end. */
    private float position;
    private boolean dragging;
    private float grabOffset;
    private ValueAnimator animator;

    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint knobPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint markPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private final Path mark = new Path();

    public SlideToActView(Context context) {
        this(context, null);
    }

    public SlideToActView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        trackPaint.setColor(Color.rgb(0x42, 0x42, 0x42));
        knobPaint.setColor(Color.WHITE);
        markPaint.setColor(Color.rgb(0x42, 0x42, 0x42));
        markPaint.setStyle(Paint.Style.STROKE);
        markPaint.setStrokeWidth(3 * density);
        markPaint.setStrokeCap(Paint.Cap.ROUND);
        markPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            CharSequence xmlText = a.getText(0);
            if (xmlText != null) {
                text = xmlText;
            }
            a.recycle();
        }
        setContentDescription(text);
    }

    /**
     * How long the knob takes to go back, or to move when setCompleted animates (ms).
     */
    public void setAnimDuration(long animDuration) {
        this.animDuration = animDuration;
    }

    public void setOnSlideCompleteListener(OnSlideCompleteListener listener) {
        onSlideCompleteListener = listener;
    }

    /**
     * Puts the slider into the completed state (knob at the end) or back to the start, moving the
     * knob there at once or animated. The listener is not called.
     */
    public void setCompleted(boolean completed, boolean withAnimation) {
        this.completed = completed;
        dragging = false;
        moveKnob(completed ? 1f : 0f, withAnimation);
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || completed) {
            return false;
        }
        float travel = travel();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float knobLeft = getPaddingLeft() + position * travel;
                if (travel <= 0 || event.getX() < knobLeft || event.getX() > knobLeft + knobSize()) {
                    return false;
                }
                stopAnimation();
                dragging = true;
                grabOffset = event.getX() - knobLeft;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    position = Math.max(0f, Math.min(1f, (event.getX() - grabOffset - getPaddingLeft()) / travel));
                    invalidate();
                }
                return dragging;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    return false;
                }
                dragging = false;
                if (position >= 1f) {
                    completed = true;
                    invalidate();
                    if (onSlideCompleteListener != null) {
                        onSlideCompleteListener.onSlideComplete(this);
                    }
                } else {
                    moveKnob(0f, true);
                }
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    moveKnob(0f, true);
                }
                return true;
            default:
                return dragging;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    // ---- drawing ----

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        int width = resolveSize(Math.round(280 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(Math.round(64 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        track.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        canvas.drawRoundRect(track, height / 2f, height / 2f, trackPaint);

        if (!completed) {
            // The text fades as the knob moves over it.
            textPaint.setAlpha(Math.round(255 * (1f - position)));
            canvas.drawText(text.toString(), track.centerX(),
                    track.centerY() - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
        }

        float knob = knobSize();
        float inset = knob * 0.1f;
        float left = getPaddingLeft() + position * travel();
        float cx = left + knob / 2f;
        float cy = track.centerY();
        canvas.drawCircle(cx, cy, knob / 2f - inset, knobPaint);

        float s = knob * 0.18f;
        mark.reset();
        if (completed) {
            // a tick
            mark.moveTo(cx - s, cy);
            mark.lineTo(cx - s / 3f, cy + s * 0.7f);
            mark.lineTo(cx + s, cy - s * 0.7f);
        } else {
            // an arrow head pointing to the end
            mark.moveTo(cx - s / 2f, cy - s);
            mark.lineTo(cx + s / 2f, cy);
            mark.lineTo(cx - s / 2f, cy + s);
        }
        canvas.drawPath(mark, markPaint);
    }

    private float knobSize() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    private float travel() {
        return getWidth() - getPaddingLeft() - getPaddingRight() - knobSize();
    }

    private void moveKnob(float target, boolean animate) {
        stopAnimation();
        if (!animate || animDuration <= 0 || position == target) {
            position = target;
            invalidate();
            return;
        }
        animator = ValueAnimator.ofFloat(position, target);
        animator.setDuration(animDuration);
        animator.addUpdateListener(a -> {
            position = (Float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private void stopAnimation() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
    }
}
