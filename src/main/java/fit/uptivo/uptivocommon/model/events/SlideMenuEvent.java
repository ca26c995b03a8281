package fit.uptivo.uptivocommon.model.events;

/**
 * Posted when the side menu slides. Marker event with no payload.
 */
public class SlideMenuEvent {
}
