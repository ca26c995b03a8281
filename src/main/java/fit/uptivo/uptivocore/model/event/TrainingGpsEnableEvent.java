/*
 * Event with one boolean flag, the same shape as GPSEnableEvent but a distinct type.
 */
package fit.uptivo.uptivocore.model.event;

public class TrainingGpsEnableEvent {
  private boolean enable;

  public TrainingGpsEnableEvent(boolean enable) {
    this.enable = enable;
  }

  public boolean isEnable() {
    return enable;
  }
}
