/*
 * ContextProvider's handler stores its Application and derives the application context from it.
 */
package fit.uptivo.uptivocore.model.event.application;

import android.app.Application;

public class ApplicationCreatedEvent extends ApplicationEventBase {
  public ApplicationCreatedEvent(Application app) {
    super(app);
  }
}
