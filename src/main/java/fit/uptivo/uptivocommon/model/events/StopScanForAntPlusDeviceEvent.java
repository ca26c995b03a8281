package fit.uptivo.uptivocommon.model.events;

/**
 * Asks the ANT+ scan to stop. Marker event with no payload.
 */
public class StopScanForAntPlusDeviceEvent {
}
