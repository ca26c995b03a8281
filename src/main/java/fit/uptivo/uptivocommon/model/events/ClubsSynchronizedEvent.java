package fit.uptivo.uptivocommon.model.events;

/**
 * Posted after the user's clubs were synchronized or the club choice changed. Marker event with no payload.
 */
public class ClubsSynchronizedEvent {
}
