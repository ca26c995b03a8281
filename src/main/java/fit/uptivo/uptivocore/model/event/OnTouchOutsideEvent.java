/*
 * Event wrapping one Android View reference, set at construction and returned unchanged.
 */
package fit.uptivo.uptivocore.model.event;

import android.view.View;

public class OnTouchOutsideEvent {
  private View view;

  public OnTouchOutsideEvent(View view) {
    this.view = view;
  }

  public View getView() {
    return view;
  }
}
