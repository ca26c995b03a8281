/*
 * Abstract base for application events that keeps the Application in a final field read by
 * getApplication.
 */
package fit.uptivo.uptivocore.model.event.application;

import android.app.Application;

public abstract class ApplicationEventBase {
  private final Application application;

  protected ApplicationEventBase(Application application) {

    this.application = application;
  }

  public Application getApplication() {
    return application;
  }
}
