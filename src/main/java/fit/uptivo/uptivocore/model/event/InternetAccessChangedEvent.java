/*
 * Event holding one boolean, enabledAccess, which is set in the constructor and exposed only
 * through a getter.
 */
package fit.uptivo.uptivocore.model.event;

public class InternetAccessChangedEvent {
  private boolean enabledAccess;

  public InternetAccessChangedEvent(boolean enabledAccess) {
    this.enabledAccess = enabledAccess;
  }

  public boolean isEnabledAccess() {
    return enabledAccess;
  }
}
