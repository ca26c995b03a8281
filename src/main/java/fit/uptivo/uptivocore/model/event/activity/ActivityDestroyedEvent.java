/*
 * Lifecycle event subclass that only passes its Activity on to ActivityEventBase.
 */
package fit.uptivo.uptivocore.model.event.activity;

import android.app.Activity;

public class ActivityDestroyedEvent extends ActivityEventBase {
  public ActivityDestroyedEvent(Activity activity) {
    super(activity);
  }
}
