/*
 * A ListView that keeps its own touch listener and offers it each event in dispatchTouchEvent
 * before the list's normal dispatch. A listener that returns true consumes the event, so neither
 * the rows nor the list see it; one that returns false, as SwipeGestureDetector always does, lets
 * the list behave as usual.
 */
package fit.uptivo.uptivocore.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ListView;

/**
 * A ListView whose touch listener sees every touch, also those that land on clickable rows, so a
 * swipe across the rows is still detected.
 */
public class SwipeListView extends ListView {
    private OnTouchListener touchListener;

    public SwipeListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Kept here instead of in View, which would hand the listener only the touches no row takes,
     * and a second time for those the list handles itself.
     */
    @Override
    public void setOnTouchListener(OnTouchListener listener) {
        touchListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (touchListener != null && touchListener.onTouch(this, event)) {
            return true;
        }

        return super.dispatchTouchEvent(event);
    }
}
