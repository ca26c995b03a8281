package fit.uptivo.uptivocommon.model.events;

/**
 * Asks for location updates to start. Marker event with no payload.
 */
public class StartLocationUpdatesEvent {
}
