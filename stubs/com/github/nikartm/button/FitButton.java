/*
 * Stand-in for FitButton (com.github.nikartm.button), which can't be had here: a button drawn with
 * Canvas that shows its icon and text, with only the members the app calls.
 *
 * In a layout it reads the framework attributes android:text, android:src and android:textColor
 * (it has no attributes of its own).
 */
package com.github.nikartm.button;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

/**
 * The icon, then the text to its right, centred in the view. The icon can be tinted; the text can
 * be hidden. A disabled button is drawn faded and takes no clicks. The text is also the view's
 * content description.
 */
public class FitButton extends View {

    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.src, android.R.attr.textColor};

    private Drawable icon;
    private Integer iconColor;
    private String text = "";
    private int textVisibility = VISIBLE;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int iconSize;
    private final int gap;

    public FitButton(Context context) {
        this(context, null);
    }

    public FitButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        iconSize = Math.round(24 * density);
        gap = Math.round(8 * density);
        textPaint.setTextSize(14 * getResources().getDisplayMetrics().scaledDensity);
        textPaint.setColor(Color.WHITE);
        if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0 && getPaddingBottom() == 0) {
            int padding = Math.round(8 * density);
            setPadding(padding, padding, padding, padding);
        }
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            CharSequence xmlText = a.getText(0);
            if (xmlText != null) {
                text = xmlText.toString();
            }
            icon = a.getDrawable(1);
            if (icon != null) {
                icon = icon.mutate();
            }
            textPaint.setColor(a.getColor(2, textPaint.getColor()));
            a.recycle();
        }
        setClickable(true);
        setFocusable(true);
        setContentDescription(text);
    }

    public void setIcon(Drawable icon) {
        this.icon = icon != null ? icon.mutate() : null;
        applyIconColor();
        requestLayout();
        invalidate();
    }

    public void setIconColor(int color) {
        iconColor = color;
        applyIconColor();
        invalidate();
    }

    public void setText(String text) {
        this.text = text != null ? text : "";
        setContentDescription(this.text);
        requestLayout();
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    /**
     * VISIBLE shows the text; INVISIBLE keeps its room empty; GONE takes its room away.
     */
    public void setTextVisibility(int visibility) {
        textVisibility = visibility;
        requestLayout();
        invalidate();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        invalidate();
    }

    private void applyIconColor() {
        if (icon != null && iconColor != null) {
            icon.setColorFilter(new PorterDuffColorFilter(iconColor, PorterDuff.Mode.SRC_IN));
        }
    }

    private boolean textTakesRoom() {
        return textVisibility != GONE && !text.isEmpty();
    }

    private int contentWidth() {
        int width = icon != null ? iconSize : 0;
        if (textTakesRoom()) {
            width += (icon != null ? gap : 0) + Math.round(textPaint.measureText(text));
        }
        return width;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        int textHeight = textTakesRoom() ? Math.round(fm.descent - fm.ascent) : 0;
        int contentHeight = Math.max(icon != null ? iconSize : 0, textHeight);
        int width = resolveSize(contentWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(contentHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int alpha = isEnabled() ? 255 : 96;
        float innerWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float centreY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float x = getPaddingLeft() + (innerWidth - contentWidth()) / 2f;
        if (icon != null) {
            int left = Math.round(x);
            int top = Math.round(centreY - iconSize / 2f);
            icon.setBounds(left, top, left + iconSize, top + iconSize);
            icon.setAlpha(alpha);
            icon.draw(canvas);
            x += iconSize + gap;
        }
        if (textVisibility == VISIBLE && !text.isEmpty()) {
            int color = textPaint.getColor();
            textPaint.setAlpha(Math.min(Color.alpha(color), alpha));
            canvas.drawText(text, x, centreY - (textPaint.ascent() + textPaint.descent()) / 2f, textPaint);
            textPaint.setColor(color);
        }
    }
}
