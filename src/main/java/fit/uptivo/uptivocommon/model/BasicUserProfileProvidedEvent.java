package fit.uptivo.uptivocommon.model;

/**
 * Posted once the user has filled in the basic profile data. Marker event with no payload.
 */
public class BasicUserProfileProvidedEvent {
}
