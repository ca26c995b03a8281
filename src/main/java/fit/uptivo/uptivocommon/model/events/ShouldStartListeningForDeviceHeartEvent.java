/*
 * Immutable event pairing a heart rate sensor with the athlete now assigned to it; both are fixed
 * at construction.
 */
package fit.uptivo.uptivocommon.model.events;

import fit.uptivo.uptivocommon.model.dto.AthletesDTO;
import fit.uptivo.uptivocommon.model.sensors.IHRSensor;

/**
 * Asks the sensor manager to start listening for heart rate on a sensor that now has an athlete.
 */
public class ShouldStartListeningForDeviceHeartEvent {

    private final IHRSensor device;
    /**
     * The athlete record linked to the device, kept by reference.
     */
    private final AthletesDTO athlete;

    public ShouldStartListeningForDeviceHeartEvent(IHRSensor device, AthletesDTO athlete) {
        this.device = device;
        this.athlete = athlete;
    }

    public IHRSensor getDevice() {
        return device;
    }
}
