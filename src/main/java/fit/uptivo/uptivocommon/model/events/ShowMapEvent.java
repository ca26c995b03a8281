package fit.uptivo.uptivocommon.model.events;

/**
 * Asks for the map of the running training to be shown. Marker event with no payload.
 */
public class ShowMapEvent {
}
