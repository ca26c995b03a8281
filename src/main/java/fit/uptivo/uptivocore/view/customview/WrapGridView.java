/*
 * A GridView measured with an AT_MOST height of the largest representable size, so its measured
 * height covers every row instead of a scrollable window.
 */
package fit.uptivo.uptivocore.view.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * A GridView that wraps the height of all its rows, for use inside a scrolling parent. It never
 * scrolls itself.
 */
public class WrapGridView extends GridView {

    public WrapGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The largest size a measure spec holds, so every row is measured into the height.
        int wrapHeightSpec = MeasureSpec.makeMeasureSpec(MEASURED_SIZE_MASK, MeasureSpec.AT_MOST);
        // Only the height spec is replaced; the width spec from the parent passes through.
        super.onMeasure(widthMeasureSpec, wrapHeightSpec);
    }
}
