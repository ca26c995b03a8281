/*
 * Payload-free event; on receipt ActivitiesView re-syncs its tabs with the view model.
 */
package fit.uptivo.uptivoapp.components.activities;

public class ActivitiesDataChangedEvent{

    public ActivitiesDataChangedEvent() {
    }

}
