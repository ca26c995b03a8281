package fit.uptivo.uptivocommon.model.events;

/**
 * Asks the ANT+ service to start scanning for heart rate sensors. Marker event with no payload.
 */
public class StartScanForAntPlusDeviceEvent {
}
