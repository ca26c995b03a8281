/*
 * Pause variant of ActivityEventBase that adds no fields of its own.
 */
package fit.uptivo.uptivocore.model.event.activity;

import android.app.Activity;

public class ActivityPauseEvent extends ActivityEventBase {
  public ActivityPauseEvent(Activity activity) {
    super(activity);

  }
}
