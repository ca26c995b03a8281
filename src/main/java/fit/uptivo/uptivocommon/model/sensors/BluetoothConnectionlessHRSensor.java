/*
 * Models a BLE heart-rate sensor that never connects and reads heart rate from advertising
 * packets. The name, service UUIDs and manufacturer kind are parsed from the first scan result.
 * After initDeviceInfo, the sensor receives every BluetoothScanResult from the default EventBus
 * and keeps those with its own address. Each one refreshes RSSI and the last-seen time. While
 * listening, it also pulls one heart-rate byte from the manufacturer-specific data and posts a
 * HeartRateEvent. Availability uses a 30-second window.
 */
package fit.uptivo.uptivocommon.model.sensors;

import android.bluetooth.BluetoothDevice;

import com.neovisionaries.bluetooth.ble.advertising.ADManufacturerSpecific;
import com.neovisionaries.bluetooth.ble.advertising.ADPayloadParser;
import com.neovisionaries.bluetooth.ble.advertising.ADStructure;
import com.neovisionaries.bluetooth.ble.advertising.LocalName;
import com.neovisionaries.bluetooth.ble.advertising.UUIDs;

import fit.uptivo.uptivocommon.model.BluetoothScanResult;
import fit.uptivo.uptivocommon.model.enums.ADStructureDevicesInfoEnum;
import fit.uptivo.uptivocommon.model.enums.RSSIStateEnum;
import fit.uptivo.uptivocommon.model.enums.SensorConnectionStateEnum;
import fit.uptivo.uptivocommon.model.events.HeartRateEvent;
import fit.uptivo.uptivocore.util.CalendarHelper;

import java.util.Date;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class BluetoothConnectionlessHRSensor implements IHRSensor {

    private final BluetoothDevice device;
    private final UUIDs uuiDs;
    private boolean available;
    private String name;
    private int RSSI;
    private boolean heartRateListening;
    private Date lastSeen;
    private SensorConnectionStateEnum sensorState;
    private ADStructureDevicesInfoEnum adStructureDevicesInfoEnum;

    /**
     * If the system reports no name, the advertised local name is used; that may still leave it
     * null. When no manufacturer-specific entry is found, adStructureDevicesInfoEnum stays null.
     * In that case isHeartRateDevice returns false and getUptivoID uses the BLE form.
     */
    public BluetoothConnectionlessHRSensor(BluetoothScanResult scanResult){
        device = scanResult.getDevice();
        available = true;
        RSSI = scanResult.getRSSI();
        name = device.getName();
        if (name == null || name.isEmpty()){
            name = getDeviceName(scanResult.getAdditionalData());
        }
        uuiDs = getUUIDsInfo(scanResult.getAdditionalData());
        // lastSeen must be set here, because shouldChangeAvailableStatus reads it and would fail
        // on null.
        refreshSensorInfo();
        sensorState = SensorConnectionStateEnum.UNPAIRED;
        ADManufacturerSpecific manufacturerSpecific = getADManufacturerSpecific(scanResult.getAdditionalData());
        if (manufacturerSpecific != null){
            adStructureDevicesInfoEnum = ADStructureDevicesInfoEnum.get(manufacturerSpecific.getCompanyId());
        }
    }

    /**
     * Same as the first constructor, except the manufacturer entry comes from the caller instead
     * of being parsed from the payload.
     */
    public BluetoothConnectionlessHRSensor(BluetoothScanResult scanResult, ADManufacturerSpecific manufacturerSpecific){
        device = scanResult.getDevice();
        available = true;
        RSSI = scanResult.getRSSI();
        name = device.getName();
        if (name == null || name.isEmpty()){
            name = getDeviceName(scanResult.getAdditionalData());
        }
        uuiDs = getUUIDsInfo(scanResult.getAdditionalData());
        refreshSensorInfo();
        sensorState = SensorConnectionStateEnum.UNPAIRED;
        if (manufacturerSpecific != null){
            adStructureDevicesInfoEnum = ADStructureDevicesInfoEnum.get(manufacturerSpecific.getCompanyId());
        }
    }

    @Override
    public void initDeviceInfo() {
        // Scan results only reach onScanResult after this call, because the constructors do not
        // register. Registers once, so calling it again is harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void startHeartRateListening() {
        Timber.tag("BLE SENSOR").i("startHeartRateListening %s %s ts:%s", getUptivoID(), device.getAddress(), String.valueOf(new Date().getTime()));
        // Listening needs the scan results the heart rate is read from, and nothing else calls
        // initDeviceInfo, so the sensor subscribes here. The next matching result posts a heart rate.
        initDeviceInfo();
        heartRateListening = true;
    }

    @Override
    public void stopHeartRateListening() {
        Timber.tag("BLE SENSOR").i("stopHeartRateListening %s %s ts:%s", getUptivoID(), device.getAddress(), String.valueOf(new Date().getTime()));
        // Only the flag is cleared and the sensor stays subscribed. Later scan results still
        // refresh RSSI and lastSeen, but no heart rate is posted.
        heartRateListening = false;
    }

    @Override
    public void stopListening() {
    }

    @Override
    public String getID() {
        // The Bluetooth address serves as both the ID and the ANT ID of this sensor.
        return device.getAddress();
    }

    @Override
    public String getUptivoID(){
        String uptivoID;
        // For a belt whose name is "UPTIVO-0012345", the code drops the prefix, strips non-digits
        // and then strips leading zeros, giving "ANT+:12345". That matches the ID AntPlusHRSensor
        // builds for device number 12345 from the same name format.
        if (adStructureDevicesInfoEnum == ADStructureDevicesInfoEnum.UPTIVO_BELT) {
            if (getName() != null && getName().contains("UPTIVO-")){
                uptivoID = String.format("ANT+:%s", getName().replace("UPTIVO-", "").replaceAll("[^0-9]", "").replaceFirst("^0+", ""));
            } else {
                uptivoID = String.format("BLE:%s", getID().replace(":", "").toLowerCase());
            }
        } else if (adStructureDevicesInfoEnum == ADStructureDevicesInfoEnum.POLAR && getName() != null && getName().contains("Polar H10")){
                uptivoID = String.format("POLAR:%s", getName().replace("Polar H10 ", "").toLowerCase());
        } else {
            // Every other case falls back to "BLE:" plus the address with colons removed, in
            // lowercase.
            uptivoID = String.format("BLE:%s", getID().replace(":", "").toLowerCase());
        }
        return uptivoID;
    }

    @Override
    public String getAntID() {
        return device.getAddress();
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public boolean isHeartRateDevice() {
        // Both a recognised manufacturer entry and an advertised UUID list are needed. Then one
        // UUID must be the standard Heart Rate service (0x180D) or Heart Rate Measurement
        // characteristic (0x2A37) in the Bluetooth base UUID.
        if (adStructureDevicesInfoEnum == null || uuiDs == null){
            return false;
        }
        for (UUID uuid: uuiDs.getUUIDs()) {
            if (uuid.compareTo(UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb")) == 0
                    || uuid.compareTo(UUID.fromString("0000180d-0000-1000-8000-00805f9b34fb")) == 0) {
                return true;
            }
        }
        return false;
    }


    @Override
    public boolean hasMemory() {
        return false;
    }

    @Override
    public boolean getTrainingsFromMemory() { return false; }

    @Override
    public int getBatteryLevel() {
        return 0;
    }

    @Override
    public void updateBatteryLevel() {

    }

    @Override
    public boolean isConnected() {
        // No link is ever opened, so "connected" simply means heart-rate listening is on.
        return heartRateListening;
    }

    @Override
    public RSSIStateEnum getRSSI() {
        // The raw RSSI from the latest matching scan result is mapped to a level on each read.
        return RSSIStateEnum.of(RSSI);
    }

    @Override
    public void updateConfig() {

    }

    @Override
    public boolean isAvailable() {
        return available;
    }

    @Override
    public void startSpO2Measurement() {

    }

    @Override
    public boolean isPulseOximeterDevice() {
        return false;
    }

    @Override
    public void stopSpO2Measurement() {

    }


    @Override
    public void reconnect() {

    }

    @Override
    public boolean isUptivoSensor(){
        return false;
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
    public void setAvailable(boolean available) {
        this.available = available;
    }


    @Override
    public boolean shouldChangeAvailableStatus() {
        boolean changed;
        boolean oldAvailable = isAvailable();
        // The strict 30-second window works like the ANT+ sensor's one-minute check. The method
        // returns true only when availability flipped.
        available = lastSeen.getTime() + TimeUnit.SECONDS.toMillis(30) > CalendarHelper.now().getTime();
        changed = oldAvailable != available;
        return changed;
    }

    @Override
    public void refreshSensorInfo() {
        lastSeen = CalendarHelper.now();
    }

    @Subscribe
    public void onScanResult(BluetoothScanResult scanResult){
        // All registered sensors see every scan result; this address check keeps the ones meant
        // for this device.
        if (scanResult.getDevice().getAddress().equals(device.getAddress())) {
            handleScanResult(scanResult);
        }
    }

    private void handleScanResult(BluetoothScanResult scanResult) {
        // Any matching advertisement counts as a sighting, whether or not the sensor is listening.
        RSSI = scanResult.getRSSI();
        refreshSensorInfo();
        Timber.tag("BLE SENSOR").v("handleScanResult %s %s ts: %s", getUptivoID() ,device.getAddress(), String.valueOf(lastSeen.getTime()));

        if (heartRateListening) {
            ADManufacturerSpecific manufacturerSpecific = getADManufacturerSpecific(scanResult.getAdditionalData());
            if (manufacturerSpecific == null) {
                Timber.tag("BLE SENSOR").v("Missing ManufacturerSpecific %s %s", getUptivoID() ,device.getAddress());
                return;
            }

           // The heart-rate byte is counted from the end of the data by an offset that depends on
           // the current packet's company. For example, 6 data bytes and an offset of 2 give index
           // 4. An index out of range leaves hr at 0, which is still posted.
           int heartRatePosition = manufacturerSpecific.getData().length - ADStructureDevicesInfoEnum.get(manufacturerSpecific.getCompanyId()).getHrPositionInByteData();
           int hr = 0;
           if (heartRatePosition >= 0 && heartRatePosition < manufacturerSpecific.getData().length) {
               hr = manufacturerSpecific.getData()[heartRatePosition] & 0xFF;
           }

           // The byte is read unsigned, so every raw value from 0 to 255 is posted as a heart rate.
           if (hr >= 0) {
               Timber.tag("BLE SENSOR").v("HeartRateEvent %s %s hr:%d", getUptivoID() ,device.getAddress(), Integer.valueOf(hr));
               // The event is tagged with the Uptivo ID, so subscribers can match readings to a
               // sensor.
               EventBus.getDefault().post(new HeartRateEvent(hr, getUptivoID()));
           } else {
               Timber.tag("BLE SENSOR").v("InvalidHeartRate %s %s hr:%d", getUptivoID() ,device.getAddress(), Integer.valueOf(hr));
           }
           return;
        }

        Timber.tag("BLE SENSOR").v("Not listening %s %s", getUptivoID() ,device.getAddress());
    }

    /**
     * Parses the payload again on each call and returns the first manufacturer entry that is not
     * skipped, or null if there is none or there is no payload.
     */
    private ADManufacturerSpecific getADManufacturerSpecific(byte[] adData) {
        if (adData == null){
            return null;
        }
        List<ADStructure> sds = ADPayloadParser.getInstance().parse(adData);
        for (ADStructure structure : sds) {
            // If the current entry is manufacturer specific data.
            if (structure instanceof ADManufacturerSpecific) {
                ADManufacturerSpecific manufacturerSpecific = ((ADManufacturerSpecific) structure);
                // Skip Polar entries carrying more than 6 bytes of data.
                if (ADStructureDevicesInfoEnum.get(manufacturerSpecific.getCompanyId()) == ADStructureDevicesInfoEnum.POLAR && manufacturerSpecific.getData().length > 6 ){
                    continue;
                }
                return manufacturerSpecific;
            }
        }
        return null;
    }

    /**
     * Returns the first UUID list in the payload, or null if there is none; isHeartRateDevice
     * treats null as not a heart-rate device.
     */
    private UUIDs getUUIDsInfo(byte[] adData) {
        if (adData == null){
            return null;
        }
        List<ADStructure> sds = ADPayloadParser.getInstance().parse(adData);
        for (ADStructure structure : sds) {
            if (structure instanceof UUIDs) {
                return ((UUIDs) structure);
            }
        }
        return null;
    }

    /**
     * Fallback name source that returns the first advertised local name, or null if there is none.
     */
    private String getDeviceName(byte[] adData) {
        if (adData == null){
            return null;
        }
        List<ADStructure> sds = ADPayloadParser.getInstance().parse(adData);
        for (ADStructure structure : sds) {
            if (structure instanceof LocalName) {
                return ((LocalName) structure).getLocalName();
            }
        }
        return null;
    }
}
