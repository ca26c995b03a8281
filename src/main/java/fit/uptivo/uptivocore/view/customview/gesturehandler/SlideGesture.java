/*
 * A GestureDetector listener that turns a fling into a SwipeEvent on the default EventBus. A fling
 * counts only when it moves more sideways than up or down, and when both its horizontal distance
 * and its horizontal speed reach 100 dp, scaled by the system display density.
 */
package fit.uptivo.uptivocore.view.customview.gesturehandler;

import android.content.res.Resources;
import android.view.GestureDetector;
import android.view.MotionEvent;

import fit.uptivo.uptivocore.model.event.SwipeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a SwipeEvent for a fast horizontal fling: LEFT when the finger moves to the left, RIGHT
 * when it moves to the right.
 */
public class SlideGesture extends GestureDetector.SimpleOnGestureListener {
    private static final float MIN_DISTANCE_DP = 100;
    private static final float MIN_VELOCITY_DP = 100;

    @Override
    public boolean onFling(MotionEvent start, MotionEvent end, float velocityX, float velocityY) {
        // The start event can be missing when the detector did not see the down event.
        if (start == null) {
            return false;
        }

        // For example, at density 2 the fling needs 200 px of sideways travel and 200 px per
        // second; a fling from x 600 to x 350 with 40 px of vertical drift posts LEFT.
        float density = Resources.getSystem().getDisplayMetrics().density;
        float deltaX = end.getX() - start.getX();
        float deltaY = end.getY() - start.getY();

        // Mostly vertical flings are list scrolling, not swipes.
        if (Math.abs(deltaX) <= Math.abs(deltaY)
                || Math.abs(deltaX) < MIN_DISTANCE_DP * density
                || Math.abs(velocityX) < MIN_VELOCITY_DP * density) {
            return false;
        }

        EventBus.getDefault().post(deltaX < 0 ? SwipeEvent.LEFT : SwipeEvent.RIGHT);
        return true;
    }
}
