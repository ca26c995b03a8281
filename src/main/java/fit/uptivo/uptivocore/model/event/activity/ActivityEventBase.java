/*
 * Abstract base for activity lifecycle events that keeps the Activity in a final field and returns
 * it from getActivity.
 */
package fit.uptivo.uptivocore.model.event.activity;

import android.app.Activity;

public abstract class ActivityEventBase {
  private final Activity activity;

  protected ActivityEventBase(Activity activity) {
    this.activity = activity;
  }

  public Activity getActivity() {
    return activity;
  }
}
