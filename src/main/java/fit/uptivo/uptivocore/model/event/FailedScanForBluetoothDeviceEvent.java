/*
 * Empty marker class with no fields, so its type alone carries meaning.
 */
package fit.uptivo.uptivocore.model.event;

public class FailedScanForBluetoothDeviceEvent {
}
