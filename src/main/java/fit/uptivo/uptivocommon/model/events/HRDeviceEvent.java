/*
 * Immutable pair of a sensor address and a pair-or-unpair flag.
 */
package fit.uptivo.uptivocommon.model.events;

/**
 * Asks to pair the heart rate sensor with this address, or, with pairDevice false, to unpair the
 * paired one.
 */
public class HRDeviceEvent {

    private final String address;
    /**
     * When false, the current pairing is removed rather than a new one made.
     */
    private final boolean pairDevice;

    public HRDeviceEvent(String address, boolean pairDevice) {
        this.address = address;
        this.pairDevice = pairDevice;
    }

    public String getAddress() {
        return address;
    }

    public boolean pairDevice() {
        return pairDevice;
    }
}
