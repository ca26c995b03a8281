package fit.uptivo.uptivocommon.model.events;

/**
 * Asks for location updates to stop. Marker event with no payload.
 */
public class StopLocationUpdatesEvent {
}
