/*
 * Copies the ID and name of an IHRSensor at construction, so later changes to the sensor do not
 * reach this object. hasMemory and isUptivo classify the device only by its name prefix.
 */
package fit.uptivo.uptivocommon.model;

import fit.uptivo.uptivocommon.model.sensors.IHRSensor;

public class LastConnectedDeviceData {
    private final String ID;
    private final String Name;

    public LastConnectedDeviceData(IHRSensor device) {
        this.ID = device.getID();
        this.Name = device.getName();
    }

    public boolean hasMemory() {
        // A null name makes this and isUptivo false; a name starting with "UA-X" makes both true.
        return (Name != null && (Name.startsWith("UA-X")));
    }

    public boolean isUptivo() {
        return (Name != null && (Name.startsWith("UA-X") || Name.startsWith("UPTIVO-")));
    }

    public String getID() {
        return ID;
    }

    public String getName() {
        return Name;
    }
}
