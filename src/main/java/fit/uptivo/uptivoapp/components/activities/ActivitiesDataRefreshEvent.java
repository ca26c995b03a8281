/*
 * Marker event with no fields; its class alone identifies it.
 */
package fit.uptivo.uptivoapp.components.activities;

public class ActivitiesDataRefreshEvent {

    public ActivitiesDataRefreshEvent() {
    }
}
