/*
 * Event carrying one boolean flag, fixed at construction with no setter.
 */
package fit.uptivo.uptivocore.model.event;

public class GPSEnableEvent {
  private boolean enable;

  public GPSEnableEvent(boolean enable) {
    this.enable = enable;
  }

  public boolean isEnable() {
    return enable;
  }
}
