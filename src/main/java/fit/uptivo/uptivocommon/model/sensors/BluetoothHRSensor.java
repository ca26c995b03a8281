/*
 * Wraps an Android BluetoothDevice as an IHRSensor, reading capability hints from its advertising
 * payload and driving the connection through a lazily created BleWrapper. The constructors parse
 * the payload once for its first UUID list and once for a manufacturer id. The UUID list then
 * answers isHeartRateDevice and isPulseOximeterDevice, and the id answers isUptivoSensor.
 * startHeartRateListening must run first: until the wrapper exists, the other connection methods
 * skip their work or return false. Identity, equality and hashing all come from the device
 * address.
 */
package fit.uptivo.uptivocommon.model.sensors;

import android.bluetooth.BluetoothDevice;

import com.neovisionaries.bluetooth.ble.advertising.ADManufacturerSpecific;
import com.neovisionaries.bluetooth.ble.advertising.ADPayloadParser;
import com.neovisionaries.bluetooth.ble.advertising.ADStructure;
import com.neovisionaries.bluetooth.ble.advertising.UUIDs;

import fit.uptivo.uptivocommon.model.enums.ADStructureDevicesInfoEnum;
import fit.uptivo.uptivocommon.model.enums.RSSIStateEnum;
import fit.uptivo.uptivocommon.model.enums.SensorConnectionStateEnum;
import fit.uptivo.uptivocommon.services.bluetooth.BleWrapper;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.provider.software.interfaces.IContextProvider;

import java.util.UUID;

public class BluetoothHRSensor implements IHRSensor {

    private final BluetoothDevice device;
    /**
     * First UUID-list structure found in the advertising payload; null when there is no payload or
     * no such structure, which makes both capability checks return false.
     */
    private UUIDs uuiDs;
    private final IContextProvider contextProvider;
    /**
     * True for sensors built from a scan payload, false for the address-only constructor until
     * refreshSensorInfo or setAvailable changes it.
     */
    private boolean available;
    private SensorConnectionStateEnum sensorState;
    /**
     * Created on the first startHeartRateListening call and kept afterwards; while null, the
     * connection methods below do nothing.
     */
    private BleWrapper bleWrapper;
    /**
     * Company id of the chosen manufacturer-specific structure; stays 0 when there is no payload
     * or no such structure.
     */
    private int manufacturerId;

    public BluetoothHRSensor(BluetoothDevice device, byte[] payload, IContextProvider provider) {
        this.device = device;
        this.contextProvider = provider;
        uuiDs = getUUIDsInfo(payload);
        if (payload != null) {
            ADManufacturerSpecific manufacturerSpecificData = getADManufacturerSpecific(payload);
            if (manufacturerSpecificData != null) {
                manufacturerId = manufacturerSpecificData.getCompanyId();
            }
        }
        available = true;
        // Every new sensor starts unpaired; callers move it on through setSensorState.
        sensorState = SensorConnectionStateEnum.UNPAIRED;
    }

    /**
     * Walks the parsed structures in order and returns the first manufacturer-specific one that is
     * not skipped below, so when a skipped structure is followed by another, the second one's
     * company id is used; returns null for a null payload or when none qualifies.
     */
    private ADManufacturerSpecific getADManufacturerSpecific(byte[] payload) {
        if (payload != null) {
            for (ADStructure s : ADPayloadParser.getInstance().parse(payload)) {
                if (s instanceof ADManufacturerSpecific) {
                    ADManufacturerSpecific manufacturerSpecificData = (ADManufacturerSpecific) s;
                    if (ADStructureDevicesInfoEnum.get(manufacturerSpecificData.getCompanyId()) == ADStructureDevicesInfoEnum.POLAR) {
                        // Skip Polar structures carrying more than 6 bytes of data
                        if (manufacturerSpecificData.getData().length > 6) {
                            continue;
                        }
                    }
                    return manufacturerSpecificData;
                }
            }
        }
        return null;
    }

    /**
     * Uses the shared ContextProvider singleton, whose application context is later handed to
     * BleWrapper.
     */
    public BluetoothHRSensor(BluetoothDevice device, byte[] payload) {
        this(device, payload, ContextProvider.getInstance());
    }

    /**
     * Address-only sensor: the delegated call leaves manufacturerId at 0, then a single fixed UUID
     * is installed so isHeartRateDevice returns true, and the sensor starts unavailable.
     */
    public BluetoothHRSensor(BluetoothDevice device) {
        this(device, null, ContextProvider.getInstance());
        uuiDs = new UUIDs();
        uuiDs.setUUIDs(new UUID[]{UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb")});
        available = false;
    }

    @Override
    public String getName() {
        return device.getName();
    }

    @Override
    public boolean isUptivoSensor() {
        // Compares with a fixed company id, so it is false whenever the payload had no usable
        // manufacturer structure and the id stayed 0.
        return getManufacturerId() == 937;
    }

    @Override
    public String getID() {
        return device.getAddress();
    }

    public int getManufacturerId() {
        return manufacturerId;
    }

    @Override
    public void startHeartRateListening() {
        // The wrapper is created once with the application context; repeated calls reuse it and
        // only connect again, including after stopHeartRateListening or stopListening, which keep
        // the reference.
        if (bleWrapper == null) {
            bleWrapper = new BleWrapper(contextProvider.getApplicationContext(), device);
            bleWrapper.connect(true);
        } else {
            bleWrapper.connect(true);
        }
    }

    @Override
    public void stopHeartRateListening() {
        if (bleWrapper != null) {
            bleWrapper.disconnect();
        }
    }

    @Override
    public void stopListening() {
        if (bleWrapper != null) {
            bleWrapper.close();
        }
    }

    @Override
    public void reconnect() {
        if (bleWrapper != null) {
            bleWrapper.reconnect();
        }
    }

    @Override
    public void updateBatteryLevel() {
        if (bleWrapper != null) {
            bleWrapper.updateBatteryLevel();
        }
    }

    @Override
    public boolean getTrainingsFromMemory() {
        // False until a wrapper exists; otherwise the wrapper's own result is returned.
        return bleWrapper != null && bleWrapper.getMemoryData();
    }

    @Override
    public void updateConfig() {
        // hasMemory can be true from the name alone while no wrapper exists, so the null check is
        // what keeps the call from reaching a missing wrapper.
        if (hasMemory() && bleWrapper != null) {
            bleWrapper.updateConfig();
        }
    }

    @Override
    public void stopSpO2Measurement() {
        if (bleWrapper != null) {
            bleWrapper.stopSpO2Measurement();
        }
    }

    @Override
    public void startSpO2Measurement() {
        if (bleWrapper != null) {
            bleWrapper.startSpO2Measurement();
        }
    }

    @Override
    public int getBatteryLevel() {
        return 0;
    }

    @Override
    public boolean isHeartRateDevice() {
        if (uuiDs == null) {
            return false;
        }
        // Returns true on the first UUID equal to either fixed value; compareTo returning 0 here
        // means the same 128-bit value.
        for (UUID u : uuiDs.getUUIDs()) {
            if (u.compareTo(UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb")) == 0 ||
                    u.compareTo(UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasMemory() {
        // Before a wrapper exists only the name prefix counts, so a device may report no memory
        // until listening has started.
        boolean isLightBandDevice = bleWrapper != null ? bleWrapper.isLightBandDevice() : false;
        String name = getName();
        return isLightBandDevice || (name != null && name.startsWith("UA-X"));
    }

    @Override
    public boolean isPulseOximeterDevice() {
        if (uuiDs == null) {
            return false;
        }
        for (UUID u : uuiDs.getUUIDs()) {
            if (u.compareTo(UUID.fromString("00002a5e-0000-1000-8000-00805f9b34fb")) == 0 ||
                    u.compareTo(UUID.fromString("00001822-0000-1000-8000-00805f9b34fb")) == 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public String getUptivoID() {
        // Strips the colons and lowercases the address, so "AA:BB:CC:DD:EE:FF" becomes
        // "BLE:aabbccddeeff".
        return String.format("BLE:%s", getID().replace(":", "").toLowerCase());
    }

    @Override
    public String getAntID() {
        // A name whose digits are all zeros, such as "UPTIVO-000", yields an empty string rather
        // than null.
        if (getName() != null && getName().contains("UPTIVO-")) {
            // Drops the prefix, keeps only digits, then removes leading zeros, so
            // "UPTIVO-00457" gives "457". Returns null when the name lacks the prefix.
            return getName().replace("UPTIVO-", "").replaceAll("[^0-9]", "").replaceFirst("^0+", "");
        }
        return null;
    }

    @Override
    public RSSIStateEnum getRSSI() {
        // must be implemented
        return RSSIStateEnum.ONE;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        BluetoothHRSensor sensor = (BluetoothHRSensor) obj;

        // Two sensors are equal when their device addresses match, whatever their availability,
        // state or wrapper.
        return getID() != null ? getID().equals(sensor.getID()) : sensor.getID() == null;

    }

    @Override
    public int hashCode() {
        // Hashes the same address used by equals, keeping the two consistent for sets and maps.
        return getID() != null ? getID().hashCode() : 0;
    }

    @Override
    public boolean shouldChangeAvailableStatus() {
        return false;
    }

    /**
     * Returns only the first UUID-list structure; UUIDs carried in any later structure of the same
     * payload are not seen by the capability checks.
     */
    private UUIDs getUUIDsInfo(byte[] payload) {
        if (payload == null) {
            return null;
        }
        for (ADStructure s : ADPayloadParser.getInstance().parse(payload)) {
            if (s instanceof UUIDs) {
                return (UUIDs) s;
            }
        }
        return null;
    }

    @Override
    public boolean isAvailable() {
        return available;
    }

    @Override
    public void setAvailable(boolean available) {
        this.available = available;
    }

    @Override
    public SensorConnectionStateEnum getSensorState() {
        return sensorState;
    }

    @Override
    public void setSensorState(SensorConnectionStateEnum sensorState) {
        this.sensorState = sensorState;
    }

    @Override
    public void refreshSensorInfo() {
        // Marks the sensor available again without touching its connection state.
        setAvailable(true);
    }

    @Override
    public void initDeviceInfo() {

    }
}
