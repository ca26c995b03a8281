/*
 * ContextProvider handles it like a created event, making its Activity the current one.
 */
package fit.uptivo.uptivocore.model.event.activity;

import android.app.Activity;

public class ActivityResumeEvent extends ActivityEventBase {
  public ActivityResumeEvent(Activity activity) {
    super(activity);
  }
}
