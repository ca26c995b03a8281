package fit.uptivo.uptivocommon.model.events;

/**
 * Asks the app to sign the user out, for example when the profile is gone or the session is rejected. Marker event with no payload.
 */
public class ForceLogoutEvent {
}
