/*
 * Carries a single battery reading; nothing here checks that it lies within 0 to 100.
 */
package fit.uptivo.uptivocommon.model.events;

/**
 * Battery level of the connected sensor, in percent.
 */
public class BatteryChangeEvent {

    private final int battery;

    public BatteryChangeEvent(int battery) {
        this.battery = battery;
    }

    public int getBattery() {
        return battery;
    }
}
