package fit.uptivo.uptivocommon.model.events;

/**
 * Asks the sensor manager to stop listening for heart rate. Marker event with no payload.
 */
public class StopListeningHeartRateEvent {
}
