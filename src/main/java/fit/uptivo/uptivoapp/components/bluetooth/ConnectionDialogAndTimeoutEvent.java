package fit.uptivo.uptivoapp.components.bluetooth;

/**
 * Posted when a sensor row's pair button is tapped, just before the connect request. The search
 * screen answers with the connecting dialog and its timeout. Carries no data.
 */
public class ConnectionDialogAndTimeoutEvent {
}
