package fit.uptivo.uptivocommon.model.events;

/**
 * Posted once the location update service is bound. Marker event with no payload.
 */
public class LocationUpdateServiceBoundEvent {
}
