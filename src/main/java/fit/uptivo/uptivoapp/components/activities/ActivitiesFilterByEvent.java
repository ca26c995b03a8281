/*
 * Event carrying filter text; an empty text makes ActivitiesView tint the filter icon white.
 */
package fit.uptivo.uptivoapp.components.activities;

public class ActivitiesFilterByEvent {

    private final String text;

    public ActivitiesFilterByEvent(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

}
