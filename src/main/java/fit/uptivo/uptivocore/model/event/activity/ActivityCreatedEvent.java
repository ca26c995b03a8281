/*
 * ContextProvider's handler records this event's Activity as the current activity.
 */
package fit.uptivo.uptivocore.model.event.activity;

import android.app.Activity;

public class ActivityCreatedEvent extends ActivityEventBase {
  public ActivityCreatedEvent(Activity activity) {
    super(activity);
  }
}
