/*
 * Closes the on-screen keyboard for an activity through InputMethodManager, which needs only a
 * window token, not the view that owns the input.
 */
package fit.uptivo.uptivocore.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardHelper {
    private KeyboardHelper() {
    }

    /**
     * Hides the soft keyboard of the activity's window. The focused view keeps its focus; with no
     * focused view the window's decor view is used, so the call is safe at any time.
     */
    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = activity.getCurrentFocus();
        if (view == null) {
            // The decor view belongs to the same window, so its token closes the keyboard just as
            // the focused view's would.
            view = activity.getWindow().getDecorView();
        }

        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }
}
