/*
 * Pairs an IHRSensor with an AthletesDTO. Both references are set once in the constructor, exposed
 * only through getters and never checked for null.
 */
package fit.uptivo.uptivocommon.model;

import fit.uptivo.uptivocommon.model.dto.AthletesDTO;
import fit.uptivo.uptivocommon.model.sensors.IHRSensor;
import fit.uptivo.uptivocore.model.base.BaseModel;

public class AthleteSensorData extends BaseModel {
    private IHRSensor sensor;
    private AthletesDTO athlete;

    public AthleteSensorData(IHRSensor sensor, AthletesDTO athlete) {
        this.sensor = sensor;
        this.athlete = athlete;
    }

    public IHRSensor getSensor() {
        return sensor;
    }

    public AthletesDTO getAthlete() {
        return athlete;
    }
}
