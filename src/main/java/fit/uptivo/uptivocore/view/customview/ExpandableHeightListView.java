/*
 * A ListView measured with an AT_MOST height of the largest representable size, so its height
 * covers every row and a scrolling parent does the scrolling.
 */
package fit.uptivo.uptivocore.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * A ListView as tall as all its rows, for use inside a scrolling parent. It never scrolls itself.
 */
public class ExpandableHeightListView extends ListView {

    public ExpandableHeightListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest size a measure spec holds, so every row is measured into the height.
        int expandedHeightSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
        // The width spec passes through unchanged; only the parent's height limit is replaced.
        super.onMeasure(widthMeasureSpec, expandedHeightSpec);
    }
}
