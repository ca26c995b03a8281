/*
 * A FrameLayout that offers each touch event to its listener in dispatchTouchEvent before its
 * children see it; with no listener set, or with one that returns false, dispatch goes on as in
 * any FrameLayout.
 */
package fit.uptivo.uptivocore.view.customview;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Wraps a view and shows every touch to a listener before the wrapped view gets it. The listener
 * consumes the touch by returning true.
 */
public class TouchableWrapper extends FrameLayout {
    private OnTouchListener touchListener;

    public TouchableWrapper(Context context) {
        super(context);
    }

    public void setTouchListener(OnTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (touchListener != null && touchListener.onTouch(this, event)) {
            return true;
        }

        return super.dispatchTouchEvent(event);
    }
}
