/*
 * Contract shared by heart-rate sensors: identifiers, availability and pairing state, capability
 * checks, and commands for listening, reconnecting, battery, stored trainings, configuration and
 * SpO2 measurement. In BluetoothHRSensor the command methods act only once listening has started.
 */
package fit.uptivo.uptivocommon.model.sensors;

import fit.uptivo.uptivocommon.model.enums.RSSIStateEnum;
import fit.uptivo.uptivocommon.model.enums.SensorConnectionStateEnum;
import fit.uptivo.uptivocore.model.base.IBaseModel;

public interface IHRSensor extends IBaseModel {
    String getName();

    boolean isUptivoSensor();

    /**
     * BluetoothHRSensor returns the device address here and bases equals, hashCode and getUptivoID
     * on it.
     */
    String getID();

    String getUptivoID();

    String getAntID();

    RSSIStateEnum getRSSI();

    boolean isAvailable();

    void setAvailable(boolean available);

    SensorConnectionStateEnum getSensorState();

    void setSensorState(SensorConnectionStateEnum sensorState);

    void refreshSensorInfo();

    boolean isConnected();

    void startHeartRateListening();

    void stopHeartRateListening();

    void stopListening();

    void reconnect();

    void updateBatteryLevel();

    void initDeviceInfo();

    int getBatteryLevel();

    boolean isHeartRateDevice();

    boolean hasMemory();

    boolean getTrainingsFromMemory();

    boolean shouldChangeAvailableStatus();

    void updateConfig();

    void startSpO2Measurement();

    void stopSpO2Measurement();

    boolean isPulseOximeterDevice();
}
