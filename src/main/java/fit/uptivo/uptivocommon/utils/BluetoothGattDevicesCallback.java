/*
 * Handles GATT callbacks for sensor connections and turns link state changes into
 * SensorConnectionEvent posts on the injected event bus. Once a link is reported as connected,
 * service discovery starts; when discovery succeeds, notifications are switched on for the
 * characteristic that is later parsed as heart rate, and the sensor is reported PAIRED. Successful
 * characteristic changes and reads post a HeartRateEvent for that characteristic and a
 * BatteryChangeEvent on the default EventBus. A failed GATT status clears the device's cached
 * services through reflection and reports the sensor DISCONNECTED.
 */
package fit.uptivo.uptivocommon.utils;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;

import fit.uptivo.uptivocommon.model.enums.SensorConnectionStateEnum;
import fit.uptivo.uptivocommon.model.events.BatteryChangeEvent;
import fit.uptivo.uptivocommon.model.events.HeartRateEvent;
import fit.uptivo.uptivocommon.model.events.bluetooth.SensorConnectionEvent;
import fit.uptivo.uptivocore.wrappers.eventBus.EventBusWrapper;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

import java.lang.reflect.Method;
import java.util.List;
import java.util.UUID;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

@Deprecated
public class BluetoothGattDevicesCallback extends BluetoothGattCallback {

    /**
     * Log tag shared by every Timber call in this class.
     */
    private static final String TAG = "GATT";

    /**
     * Service and characteristic that getBattery looks up; the level is read as one unsigned byte.
     */
    private static final UUID BATTERY_SERVICE_UUID = UUID.fromString("0000180F-0000-1000-8000-00805f9b34fb");
    private static final UUID BATTERY_LEVEL_UUID = UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");

    /**
     * Receives connection-state events only; heart-rate and battery events go to
     * EventBus.getDefault() instead.
     */
    private IEventBus eventBus;

    public BluetoothGattDevicesCallback() {
        // Uses the shared EventBusWrapper instance; the other constructor takes any IEventBus.
        this(EventBusWrapper.getInstance());
    }

    public BluetoothGattDevicesCallback(IEventBus eventBus) {
        this.eventBus = eventBus;
    }


    @Override
    public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
        super.onConnectionStateChange(gatt, status, newState);

        // On a failed status, newState is ignored: the cached services are cleared, and then
        // DISCONNECTED is posted.
        if (status != BluetoothGatt.GATT_SUCCESS) {
            Timber.tag(TAG).e("onConnectionStateChange Gatt error: %d", status);
            refreshDeviceCache(gatt);
            eventBus.post(new SensorConnectionEvent(gatt.getDevice().getAddress(), SensorConnectionStateEnum.DISCONNECTED));
            return;
        }
        switch (newState) {
            case BluetoothProfile.STATE_CONNECTED:
                // A connected link is reported only as CONNECTING, because PAIRED is posted later,
                // in onServicesDiscovered, after notifications are set up.
                gatt.discoverServices();
                eventBus.post(new SensorConnectionEvent(gatt.getDevice().getAddress(), SensorConnectionStateEnum.CONNECTING));
                break;
            case BluetoothProfile.STATE_DISCONNECTED:
                eventBus.post(new SensorConnectionEvent(gatt.getDevice().getAddress(), SensorConnectionStateEnum.DISCONNECTED));
                break;
            case BluetoothProfile.STATE_CONNECTING:
                eventBus.post(new SensorConnectionEvent(gatt.getDevice().getAddress(), SensorConnectionStateEnum.CONNECTING));
                break;
            // DISCONNECTING and any unknown state are both mapped to DISCONNECTED.
            case BluetoothProfile.STATE_DISCONNECTING:
                eventBus.post(new SensorConnectionEvent(gatt.getDevice().getAddress(), SensorConnectionStateEnum.DISCONNECTED));
                break;
            default:
                eventBus.post(new SensorConnectionEvent(gatt.getDevice().getAddress(), SensorConnectionStateEnum.DISCONNECTED));
        }
    }

    @Override
    public void onServicesDiscovered(BluetoothGatt gatt, int status) {
        super.onServicesDiscovered(gatt, status);

        if (status != BluetoothGatt.GATT_SUCCESS) {
            refreshDeviceCache(gatt);
            Timber.tag(TAG).e("onServicesDiscovered Gatt error: %d", status);
            eventBus.post(new SensorConnectionEvent(gatt.getDevice().getAddress(), SensorConnectionStateEnum.DISCONNECTED));
            return;
        }
        // Searches every discovered service for the heart-rate characteristic. If it or its
        // descriptor is missing, the resulting NullPointerException is thrown inside the try, and
        // the catch reports DISCONNECTED.
        BluetoothGattCharacteristic characteristic = getCharacteristic(gatt, UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb"));

        try {
            // Local notification is enabled first, and then the descriptor write asks the sensor
            // to send notifications; onCharacteristicChanged fires only when both are in place.
            gatt.setCharacteristicNotification(characteristic, true);
            BluetoothGattDescriptor descriptor = characteristic.getDescriptor(UUID.fromString("00002902-0000-1000-8000-00805f9b34fb"));
            descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
            gatt.writeDescriptor(descriptor);

            // PAIRED is posted as soon as the descriptor write is issued, without waiting for its
            // result.
            eventBus.post(new SensorConnectionEvent(gatt.getDevice().getAddress(), SensorConnectionStateEnum.PAIRED));

        } catch (Exception e) {
            Timber.tag(TAG).e(e, "Exception while setting up notification for heartrate.");
            eventBus.post(new SensorConnectionEvent(gatt.getDevice().getAddress(), SensorConnectionStateEnum.DISCONNECTED));
        }
    }

    private int getBattery(BluetoothGatt gatt) {

        // Returns 0 when the battery service, the level characteristic or a stored value is
        // missing.
        BluetoothGattService service = gatt.getService(BATTERY_SERVICE_UUID);
        if (service == null) {
            Timber.tag(TAG).d("Battery service not found!");
            return 0;
        }
        BluetoothGattCharacteristic chBattery = service.getCharacteristic(BATTERY_LEVEL_UUID);
        if (chBattery == null) {
            Timber.tag(TAG).d("Battery level not found!");
            return 0;
        }
        // readCharacteristic only starts an asynchronous read, so getValue returns whatever the
        // characteristic object already held; the read's result arrives later in
        // onCharacteristicRead.
        gatt.readCharacteristic(chBattery);
        byte[] batteryValue = chBattery.getValue();
        if (batteryValue == null || batteryValue.length == 0) {
            return 0;
        }
        return chBattery.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
    }

    @Override
    public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        super.onCharacteristicChanged(gatt, characteristic);

        if (characteristic.getUuid().toString().equals("00002902-0000-1000-8000-00805f9b34fb")) {
            return;
        }
        if (characteristic.getUuid().toString().equalsIgnoreCase("00002a37-0000-1000-8000-00805f9b34fb")) {
            getHRFromCharacteristic(gatt, characteristic);
        }
        // A battery event is posted on every change, whatever the characteristic, and each one
        // also issues a new battery read through getBattery.
        EventBus.getDefault().post(new BatteryChangeEvent(getBattery(gatt)));
    }

    @Override
    public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
        super.onCharacteristicRead(gatt, characteristic, status);

        if (status != BluetoothGatt.GATT_SUCCESS) {
            Timber.tag(TAG).e("onCharacteristicRead Gatt error: %d", status);
            return;
        }
        if (characteristic.getUuid().toString().equals("00002902-0000-1000-8000-00805f9b34fb")) {
            return;
        }
        if (characteristic.getUuid().toString().equalsIgnoreCase("00002a37-0000-1000-8000-00805f9b34fb")) {
            getHRFromCharacteristic(gatt, characteristic);
        }
        // Completed battery reads reach this line too, so each one requests another read through
        // getBattery.
        EventBus.getDefault().post(new BatteryChangeEvent(getBattery(gatt)));
    }

    private void getHRFromCharacteristic(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Bit 0 of the first byte chooses the width of the value at offset 1. For example, bytes
        // 0x00,0x48 give a UINT8 of 72, and bytes 0x01,0x48,0x00 give a little-endian UINT16 of
        // 72.
        int formatDevice = (characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0) & 0x01) != 0 ? BluetoothGattCharacteristic.FORMAT_UINT16 : BluetoothGattCharacteristic.FORMAT_UINT8;
        int heartRate = characteristic.getIntValue(formatDevice, 1);
        if (heartRate >= 0) {
            EventBus.getDefault().post(new HeartRateEvent(heartRate, gatt.getDevice().getAddress()));
        }
    }

    /**
     * Returns the first match in the order of gatt.getServices(), or null when gatt is null or no
     * service holds the UUID.
     */
    private BluetoothGattCharacteristic getCharacteristic(BluetoothGatt gatt, UUID uuid) {
        if (gatt == null) {
            return null;
        }
        Timber.tag(TAG).i("getCharacteristic: %s", uuid.toString());
        List<BluetoothGattService> services = gatt.getServices();

        for (int i = 0; i < services.size(); i++) {
            BluetoothGattCharacteristic characteristic = services.get(i).getCharacteristic(uuid);
            if (characteristic != null) {
                Timber.tag(TAG).i("Characteristic found!");
                return characteristic;
            }
        }
        Timber.tag(TAG).i("Characteristic not found!");
        return null;
    }

    /**
     * Calls the hidden BluetoothGatt.refresh() method via reflection to clear
     * the cached GATT services of the device.
     */
    private boolean refreshDeviceCache(BluetoothGatt gatt) {
        // Returns the hidden method's own result, or false when the method cannot be found or
        // invoking it throws; failures are only logged.
        try {
            BluetoothGatt localBluetoothGatt = gatt;
            Method localMethod = localBluetoothGatt.getClass().getMethod("refresh");
            if (localMethod != null) {
                return (Boolean) localMethod.invoke(localBluetoothGatt);
            }
        } catch (Exception localException) {
            Timber.tag(TAG).e(localException);
        }
        return false;
    }
}
