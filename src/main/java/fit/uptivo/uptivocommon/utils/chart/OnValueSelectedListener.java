/*
 * Bridges chart selection and touch handling: onValueSelected forwards each entry to the default
 * EventBus, and onTouch only adjusts the parent's interception.
 */
package fit.uptivo.uptivocommon.utils.chart;

import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import fit.uptivo.uptivocommon.model.events.OnValueSelectEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Chart listener that posts each value the user selects as an OnValueSelectEvent, so that other
 * charts and the map can follow the selection. As a touch listener it keeps the chart's parents
 * from taking over a drag along the chart, and leaves the touch itself to the chart.
 */
public class OnValueSelectedListener implements OnChartValueSelectedListener, View.OnTouchListener {

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        EventBus.getDefault().post(new OnValueSelectEvent(e));
    }

    /**
     * Clearing the selection posts nothing, so subscribers keep the last value they received.
     */
    @Override
    public void onNothingSelected() {
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // While a gesture is in progress the parent is told not to intercept. On ACTION_UP or
        // ACTION_CANCEL it is allowed again, so the parent can scroll once the finger lifts.
        if (v.getParent() != null) {
            v.getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != MotionEvent.ACTION_UP
                    && event.getActionMasked() != MotionEvent.ACTION_CANCEL);
        }
        return false;
    }
}
