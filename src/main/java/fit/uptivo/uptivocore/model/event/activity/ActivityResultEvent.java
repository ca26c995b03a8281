/*
 * Carries an activity result's two codes and its Intent as one immutable value.
 */
package fit.uptivo.uptivocore.model.event.activity;

import android.content.Intent;

/**
 * An activity result as BaseView receives it. The constructor takes the result code before the
 * request code.
 */
public class ActivityResultEvent {
  private final int resultCode;
  private final int requestCode;
  private final Intent data;

  /**
   * Callers passing onActivityResult's arguments must swap the first two, because that method
   * takes the request code first.
   */
  public ActivityResultEvent(int resultCode, int requestCode, Intent data) {
    this.resultCode = resultCode;
    this.requestCode = requestCode;
    this.data = data;
  }
}
