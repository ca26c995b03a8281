/*
 * Event carrying one text string, set once in the constructor.
 */
package fit.uptivo.uptivocore.model.event;

public class SpeechRequestEvent {
  private String text;

  public SpeechRequestEvent(String text) {
    this.text = text;
  }

  public String getText() {
    return text;
  }
}
