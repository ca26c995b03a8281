/*
 * Describes one sensor device, built either from a live IHRSensor or from stored
 * LastConnectedDeviceData. getName, hasMemory and getAddress prefer the live sensor, fall back to
 * the stored data, and end with an empty or false value. equals and hashCode use the name and
 * address those methods return. Readings such as bpm, battery, spO2 and step cadence are plain
 * mutable fields. setPowerSavingEnabled also forwards its flag to HRSensorManager.
 */
package fit.uptivo.uptivocommon.model;

import fit.uptivo.uptivocommon.model.sensors.IHRSensor;
import fit.uptivo.uptivocommon.providers.HRSensorManager;
import fit.uptivo.uptivocommon.providers.HRSensorManager.SensorManagerStateEnum;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.Objects;

public class HRDeviceModel extends BaseModel {
    private Boolean isPaired;
    private LastConnectedDeviceData lastConnectedDeviceData;
    private IHRSensor sensor;
    private int currentBpm;
    private int battery;
    private int spO2;
    private String stepCadence;
    private SensorManagerStateEnum status;
    private boolean isPowerSavingEnabled;

    /**
     * Leaves isPaired and status null and every int at 0, unlike the other two constructors.
     */
    public HRDeviceModel() {
    }

    public HRDeviceModel(IHRSensor sensor) {
        this.lastConnectedDeviceData = null;
        this.sensor = sensor;
        this.isPaired = false;
        // Battery and spO2 start at -1 and cadence at an empty string until their setters run.
        this.battery= -1;
        this.spO2= -1;
        this.stepCadence= "";
        this.status = SensorManagerStateEnum.UNPAIRED;
    }

    public HRDeviceModel(LastConnectedDeviceData lastConnectedDeviceData) {
        this.lastConnectedDeviceData = lastConnectedDeviceData;
        this.sensor = null;
        this.isPaired = false;
        this.battery= -1;
        this.spO2= -1;
        this.stepCadence= "";
        this.status = SensorManagerStateEnum.UNPAIRED;
    }

    public IHRSensor getSensor() {
        return sensor;
    }

    public String getName() {
        // A null or empty sensor name falls through to the stored name. With neither source the
        // result is "", though the stored name itself may be null.
        if (sensor != null && sensor.getName() != null && !sensor.getName().isEmpty()) {
            return sensor.getName();
        }

        if (lastConnectedDeviceData != null) {
            return lastConnectedDeviceData.getName();
        }

        return "";
    }

    public boolean hasMemory() {
        // Uses the same name test as getName, so only a named sensor decides; otherwise the stored
        // data checks its name prefix.
        if (sensor != null && sensor.getName() != null && !sensor.getName().isEmpty()) {
            return sensor.hasMemory();
        }

        if (lastConnectedDeviceData != null) {
            return lastConnectedDeviceData.hasMemory();
        }

        return false;
    }

    public String getAddress() {
        // Any non-null sensor decides here, without the name check that getName applies.
        if (sensor != null) {
            return sensor.getID();
        }

        if (lastConnectedDeviceData != null) {
            return lastConnectedDeviceData.getID();
        }

        return "";
    }

    public Boolean getIsPaired() {
        return isPaired;
    }

    public Boolean pair() {
        // Assigns and returns the flag, so pair always yields true and removePairing always yields
        // false.
        return isPaired = true;
    }

    public Boolean removePairing() {
        return isPaired = false;
    }

    public int getCurrentBpm() {
        return currentBpm;
    }

    public void setCurrentBpm(int currentBpm) {
        this.currentBpm = currentBpm;
    }

    public int getBattery() {
        return battery;
    }

    public int getSpO2() {
        return spO2;
    }

    public String getStepCadence() {
        return stepCadence;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public void setSpO2(int spO2) {
        this.spO2 = spO2;
    }

    public void setStepCadence(String stepCadence) {
        this.stepCadence = stepCadence;
    }

    public boolean isTheSameDevice(HRDeviceModel hrDeviceModel) {

        // A model built only from stored data never matches, not even itself, because a live
        // sensor is needed on both sides.
        if (sensor == null || hrDeviceModel.sensor == null)
            return false;

        return sensor.getID().equals(hrDeviceModel.sensor.getID());
    }

    public boolean isPowerSavingEnabled() {
        return isPowerSavingEnabled;
    }

    public void setPowerSavingEnabled(boolean powerSavingEnabled) {
        isPowerSavingEnabled = powerSavingEnabled;
        // Sends the flag to the manager returned by HRSensorManager.get(), so the change reaches
        // beyond this model.
        HRSensorManager.get().setPowerSavingEnabled(isPowerSavingEnabled);
    }


    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        // Compares exact classes, so a subclass instance never equals a plain HRDeviceModel.
        if (obj == null || getClass() != obj.getClass())
            return false;



        HRDeviceModel deviceModel = (HRDeviceModel) obj;

        // Objects.equals allows a null name on either side; addresses are compared with equals on
        // this side's value.
        if (!Objects.equals(getName(), deviceModel.getName()))
            return false;

        return getAddress().equals(deviceModel.getAddress());
    }

    @Override
    public int hashCode() {
        // Built from the same name and address that equals compares; a name hash h and an address
        // hash a give 31*h + a.
        int result = Objects.hashCode(getName());
        result = 31 * result + getAddress().hashCode();
        return result;
    }

    public void setStatus(SensorManagerStateEnum status) {
        this.status = status;
    }

    public SensorManagerStateEnum getStatus() {
        return status;
    }
}
