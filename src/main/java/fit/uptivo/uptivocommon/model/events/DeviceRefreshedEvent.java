package fit.uptivo.uptivocommon.model.events;

/**
 * Posted when a known sensor is seen again, so sensor lists refresh. Marker event with no payload.
 */
public class DeviceRefreshedEvent {
}
