/*
 * A touch listener that remembers where a touch went down and, on the matching up, posts a
 * SwipeEvent on the default EventBus when the move was mostly horizontal and at least 100 dp long.
 * It returns false for every event, so the view it watches still handles all the touches itself.
 */
package fit.uptivo.uptivocore.view.customview.gesturehandler;

import android.view.MotionEvent;
import android.view.View;

import fit.uptivo.uptivocore.model.event.SwipeEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts a SwipeEvent when a touch ends far enough left or right of where it started and moved more
 * sideways than up or down. It never consumes the touch.
 */
public class SwipeGestureDetector implements View.OnTouchListener {
    private static final float MIN_DISTANCE_DP = 100;

    private float downX;
    private float downY;

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;

            case MotionEvent.ACTION_UP:
                float deltaX = event.getX() - downX;
                float deltaY = event.getY() - downY;
                // At density 3 the touch needs 300 px: down at x 500 and up at x 150 is 350 px to
                // the left, so LEFT is posted.
                float minDistance = MIN_DISTANCE_DP * view.getResources().getDisplayMetrics().density;

                if (Math.abs(deltaX) > Math.abs(deltaY) && Math.abs(deltaX) >= minDistance) {
                    EventBus.getDefault().post(deltaX < 0 ? SwipeEvent.LEFT : SwipeEvent.RIGHT);
                }
                break;

            default:
                break;
        }

        return false;
    }
}
