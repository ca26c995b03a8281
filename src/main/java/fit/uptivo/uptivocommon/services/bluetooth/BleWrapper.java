/*
 * Drives one Bluetooth LE sensor through Android's GATT client. It connects and reconnects,
 * enables notifications, decodes heart rate, oxygen, battery and a framed packet protocol, and
 * posts the results as events. Public calls and GATT callbacks become messages for a private
 * handler thread, so connection state and the gatt field are mostly touched on that one thread,
 * while onCharacteristicChanged parses incoming data directly on the callback thread. After
 * connecting, the code discovers services and then enables notifications one descriptor write at a
 * time, each started from the previous write's callback. Multi-step device commands (time sync,
 * configuration, history download) are timed with delayed posts and guarded by atomic busy and
 * awaiting-ack flags, plus a serial number that advances with each received ack.
 */
package fit.uptivo.uptivocommon.services.bluetooth;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.google.common.io.BaseEncoding;

import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.enums.SensorConnectionStateEnum;
import fit.uptivo.uptivocommon.model.events.BatteryChangeEvent;
import fit.uptivo.uptivocommon.model.events.HeartRateEvent;
import fit.uptivo.uptivocommon.model.events.SpO2ChangeEvent;
import fit.uptivo.uptivocommon.model.events.StepCadenceChangeEvent;
import fit.uptivo.uptivocommon.model.events.bluetooth.SensorConnectionEvent;
import fit.uptivo.uptivocommon.providers.HRSensorManager;
import fit.uptivo.uptivocommon.providers.IImportTrainingManager;
import fit.uptivo.uptivocommon.providers.ImportTrainingManager;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocommon.services.bluetooth.fitcare.Ack;
import fit.uptivo.uptivocommon.services.bluetooth.fitcare.ApplicationHeader;
import fit.uptivo.uptivocommon.services.bluetooth.fitcare.BluetoothFitcareProtocol;
import fit.uptivo.uptivocommon.services.bluetooth.fitcare.CadenceData;
import fit.uptivo.uptivocommon.services.bluetooth.fitcare.KeyHeader;
import fit.uptivo.uptivocommon.services.bluetooth.fitcare.TransportHeader;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.wrappers.eventBus.EventBusWrapper;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

import timber.log.Timber;

/**
 * Implements Handler.Callback so that the handler built in the constructor delivers every
 * BleThread message to handleMessage. One instance serves a single device for its whole life,
 * since bluetoothDevice is final.
 */
public final class BleWrapper implements Handler.Callback {

    /**
     * Message codes for msg.what on bleHandler. Each is posted either by a public method or by
     * MyBleCallback and is handled only in handleMessage; MSG_DISCONNECTING only logs.
     */
    private static final int MSG_CONNECT                             = 10;
    private static final int MSG_CONNECTING                          = 20;
    private static final int MSG_CONNECTED                           = 30;
    private static final int MSG_DISCONNECT                          = 40;
    private static final int MSG_DISCONNECTING                       = 60;
    private static final int MSG_DISCONNECTED                        = 70;
    private static final int MSG_SERVICES_DISCOVERED                 = 80;
    private static final int MSG_CHARACTERISTIC_READ                 = 90;
    private static final int MSG_FAILURE                             = 110;
    private static final int MSG_CLOSE                               = 120;
    private static final int MSG_FITCARE_PROTOCOL_COMMAND            = 130;
    private static final int MSG_DESCRIPTOR_WRITTEN                  = 140;
    private static final int MSG_FITCARE_CUSTOM_PROTOCOL_COMMAND     = 150;

    private static final String TAG = "BLEGATT";

    // Fitcare packet layout sizes
    private static final int SIZE_TRANSPORT_HEADER = 3;
    /**
     * Packet offsets used below are sums of these sizes: a 3-byte transport header, then a 4-byte
     * application header, then a 3-byte header per key. The first key's data in a single packet
     * therefore starts at byte 10.
     */
    private static final int SIZE_APPLICATION_HEADER = 4;
    private static final int SIZE_KEY_HEADER = 3;

    // Fitcare custom protocol command ids
    private static final int COMMAND_SET_ZONE_COLORS = 0xBB;
    /**
     * First byte of each custom-protocol command. setZoneColor and setBlinkAndHrThreshold put
     * these in front of their payloads before the checksum is appended.
     */
    private static final int COMMAND_SET_BLINK_AND_HR_THRESHOLD = 0xB2;

    /**
     * Standard descriptor that every register and unregister method writes to switch a
     * characteristic's notifications on or off.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG =
        UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");

    /**
     * Used only by getBattery. The read result comes back through onCharacteristicRead and
     * characteristicRead.
     */
    private static final UUID BATTERY_SERVICE_UUID =
        UUID.fromString("0000180F-0000-1000-8000-00805f9b34fb");
    private static final UUID BATTERY_LEVEL_UUID =
        UUID.fromString("00002a19-0000-1000-8000-00805f9b34fb");

    /**
     * Notifications on this and the next characteristic are decoded by parseHeartRate and
     * parsePulseOximeter.
     */
    private static final UUID HEART_RATE_MEASUREMENT_UUID  =
        UUID.fromString("00002a37-0000-1000-8000-00805f9b34fb");
    private static final UUID PULSE_OXIMETER_MEASUREMENT_UUID  =
        UUID.fromString("00002a5e-0000-1000-8000-00805f9b34fb");
    /**
     * Service looked up by both send methods before they write a command.
     */
    private static final UUID FITCARE_PROTOCOL_SERVICE_UUID  =
        UUID.fromString("0000fd00-0000-1000-8000-00805f9b34fb");
    /**
     * RX characteristics are notified by the device and handled in onCharacteristicChanged; TX
     * characteristics are written by the doSend methods.
     */
    private static final UUID FITCARE_PROTOCOL_RX_UUID  =
        UUID.fromString("0000fd19-0000-1000-8000-00805f9b34fb");
    private static final UUID FITCARE_PROTOCOL_TX_UUID  =
        UUID.fromString("0000fd1a-0000-1000-8000-00805f9b34fb");
    private static final UUID FITCARE_CUSTOM_PROTOCOL_RX_UUID  =
        UUID.fromString("0000fd09-0000-1000-8000-00805f9b34fb");
    private static final UUID FITCARE_CUSTOM_PROTOCOL_TX_UUID  =
        UUID.fromString("0000fd0a-0000-1000-8000-00805f9b34fb");

    /**
     * Receives every outward result: connection states, heart rate, SpO2, battery and step
     * cadence.
     */
    private final IEventBus eventBus;

    /**
     * Current connection, set by doConnect and set to null after close on disconnect, on failure
     * or in doClose. handleMessage branches check it for null because callbacks and delayed posts
     * may arrive after it has been dropped.
     */
    private BluetoothGatt bluetoothGatt;

    private final BluetoothDevice bluetoothDevice;

    private final Context context;

    /**
     * bleHandler runs work on the BleThread and mainHandler on the main looper. Calls into the
     * import manager are posted to the latter.
     */
    private final Handler bleHandler;
    private final Handler mainHandler;

    /**
     * Shared by every connectGatt call. It only turns callbacks into bleHandler messages, except
     * for notifications, which it parses directly.
     */
    private final MyBleCallback myBleCallback = new MyBleCallback();

    /**
     * Builds and parses packets: headers, checksums and key data.
     */
    private final BluetoothFitcareProtocol bluetoothFitcareProtocol = new BluetoothFitcareProtocol();

    /**
     * Serial number put into each outgoing application header. It starts at 1 and changes only
     * when an ack arrives, becoming the acked number plus one.
     */
    private short fitcareApplicationSerialNumber = 1;
    /**
     * Set from the device's protocol version packet (command 5) and passed to setExtra of every
     * outgoing application header. It stays 0 until that packet arrives.
     */
    private byte fitcareApplicationVersion;
    /**
     * Reassembly buffer for multi-packet messages. Transport headers and checksums are stripped,
     * so it holds the application header followed by key items, up to 110 bytes.
     */
    private final byte[] fitcareDataBuffer = new byte[110];
    private final ByteBuffer fitcareDataByteBuffer = ByteBuffer.wrap(fitcareDataBuffer);
    /**
     * Count of payload bytes appended since the first packet of the current message. It becomes
     * the buffer limit when the finished packet arrives.
     */
    private int fitcareDataLength = 0;

    /**
     * isDeviceBusy is held through a whole updateConfig or getMemoryData sequence so the two never
     * interleave. isWaitingAck is raised by setUtcTime and getHistoryData and lowered by any ack.
     * isReadingMemory marks a history download whose end or timeout is still pending. All are
     * atomic because both the callback thread and the BleThread use them.
     */
    private final AtomicBoolean isDeviceBusy = new AtomicBoolean(false);
    private final AtomicBoolean isWaitingAck = new AtomicBoolean(false);
    private final AtomicBoolean isReadingMemory = new AtomicBoolean(false);
    /**
     * autoReconnect is true between connect and disconnect or close, and decides whether a
     * disconnect schedules a retry. connectionRetrying keeps more than one retry from being queued
     * at once.
     */
    private final AtomicBoolean autoReconnect = new AtomicBoolean(false);
    private final AtomicBoolean connectionRetrying = new AtomicBoolean(false);

    /**
     * True until the first doConnect after creation, disconnect or close. The first attempt always
     * connects with autoConnect false.
     */
    private Boolean firstAttempt = true;

    /**
     * Configuration values last confirmed by a completed updateConfig. They are compared with
     * freshly computed ones so that an unchanged profile sends nothing.
     */
    private int currentOnTime;
    private int currentOffTime;
    private int currentHrTh1;
    private int currentHrTh2;
    private int currentHrTh3;
    private int currentHrTh4;
    private int currentHrTh5;
    private int currentHrThVib;

    /**
     * Watchdog for a history download. getMemoryData creates it, and it is cancelled when the
     * end-of-history key arrives.
     */
    private Runnable readingMemoryTimeoutRunnable;

    /**
     * Each wrapper starts its own HandlerThread. Messages sent through bleHandler are queued and
     * handled one at a time by handleMessage, which keeps the connection steps in order.
     */
    public BleWrapper(final Context context, final BluetoothDevice bluetoothDevice) {
        this.eventBus = EventBusWrapper.getInstance();
        this.context = context;
        // handler will be used to posts messages between "main" (ui) thread and internal ble thread.
        HandlerThread bleHandlerThread = new HandlerThread("BleThread");
        bleHandlerThread.start();
        //handler will send messages to "ble" thread
        bleHandler = new Handler(bleHandlerThread.getLooper(), this);
        // handler will be used to sends messages to "main" (ui) thread
        mainHandler = new Handler(Looper.getMainLooper());
        this.bluetoothDevice = bluetoothDevice;
    }

    /**
     * Enables automatic retries and queues the connect request. The flag travels as msg.obj and
     * only affects attempts after the first, which always connects directly.
     */
    public void connect(final boolean autoConnect) {
        Timber.tag(TAG).i("Start looking for ble sensor: %s %s", bluetoothDevice.getAddress(), bluetoothDevice.getName());
        autoReconnect.set(true);
        bleHandler.obtainMessage(MSG_CONNECT, autoConnect).sendToTarget();
    }

    /**
     * Turns off retries before queuing the disconnect, so the resulting MSG_DISCONNECTED closes
     * the gatt without scheduling a new attempt. It also resets firstAttempt so the next connect
     * is direct again.
     */
    public void disconnect() {
        Timber.tag(TAG).i("Stop looking for ble sensor: %s %s", bluetoothDevice.getAddress(), bluetoothDevice.getName());
        autoReconnect.set(false);
        firstAttempt = true;
        bleHandler.obtainMessage(MSG_DISCONNECT).sendToTarget();
    }

    /**
     * Reads the battery level one second later on the BleThread. The gatt is copied into a local
     * so the null check and the read use the same reference, and the value arrives later as a
     * BatteryChangeEvent.
     */
    public void updateBatteryLevel() {
        bleHandler.postDelayed(() -> {
            final BluetoothGatt gatt = bluetoothGatt;
            if (gatt != null) {
                getBattery(gatt);
            }
        }, 1000);
    }

    /**
     * Runs every message on the BleThread. Returning true marks each message as consumed, and
     * unknown codes are ignored.
     */
    @Override
    public boolean handleMessage(final Message msg) {
        switch (msg.what) {
            case MSG_CONNECT: {
                Timber.tag(TAG).i("Connect");
                // MSG_CONNECT always carries a Boolean in obj, either from connect or from the
                // retry in MSG_DISCONNECTED.
                final boolean autoConnect = (Boolean)msg.obj;
                doConnect(autoConnect);
                break;
            }
            case MSG_CLOSE: {
                Timber.tag(TAG).i("Close");
                doClose();
                break;
            }
            case MSG_DISCONNECT: {
                Timber.tag(TAG).i("Disconnect");
                // Turns off every notification the gatt exposes, skipping any that
                // getCharacteristic cannot find, then asks for a disconnect. Closing happens
                // later, when the callback reports the disconnected state.
                if (bluetoothGatt != null) {
                    Timber.tag(TAG).i("Looking for heart rate characteristic");
                    unregisterHeartRateNotification();
                    unregisterPulseOximeterNotification();
                    unregisterFitcareCustomProtocolRxNotification();
                    unregisterFitcareProtocolRxNotification();
                    bluetoothGatt.disconnect();
                }
                break;
            }

            case MSG_CONNECTING: {
                Timber.tag(TAG).i("Connecting");
                notifyConnecting();
                break;
            }
            case MSG_DISCONNECTING: {
                Timber.tag(TAG).i("Disconnecting");
                break;
            }
            case MSG_DISCONNECTED: {
                Timber.tag(TAG).i("Disconnected");
                // Exceptions from close are swallowed so that the field is always cleared and
                // listeners are always told.
                if (bluetoothGatt != null) {
                    try {
                        Timber.tag(TAG).i("Close BLE gatt");
                        bluetoothGatt.close();
                    } catch (final Throwable t) {
                        // ignore error
                    }
                }
                bluetoothGatt = null;
                // The first compareAndSet lets only one retry be scheduled however many disconnect
                // messages arrive. The delayed task connects only if retries are still enabled
                // when it runs, and it passes true so the attempt uses autoConnect.
                if (autoReconnect.get() && connectionRetrying.compareAndSet(false, true)) {
                    Timber.tag(TAG).i("Connection will be retried in 5 seconds");
                    bleHandler.postDelayed(() -> {
                        if (autoReconnect.get() && connectionRetrying.compareAndSet(true, false)) {
                            bleHandler.obtainMessage(MSG_CONNECT, true).sendToTarget();
                        }
                    }, 5000);
                }
                notifyDisconnected();
                break;
            }

            case MSG_CONNECTED: {
                Timber.tag(TAG).i("Connected");
                // Clears the command flags left by any earlier session, then waits 600 ms before
                // discovering services. Because of the null check inside the task, a disconnect
                // during the wait skips discovery.
                if (bluetoothGatt != null) {
                    isDeviceBusy.set(false);
                    isWaitingAck.set(false);
                    isReadingMemory.set(false);

                    bleHandler.postDelayed(() -> {
                        if (bluetoothGatt != null) {
                            Timber.tag(TAG).i("Services discovery...");
                            bluetoothGatt.discoverServices();
                        }
                    }, 600);
                }
                // Listeners still see connecting here. In the connection path, the paired state is
                // posted only once a notification descriptor write has been accepted.
                notifyConnecting();
                break;
            }
            case MSG_SERVICES_DISCOVERED: {
                // Setup continues only while a gatt is held; serviceDiscovered then starts the
                // notification chain.
                if (bluetoothGatt != null) {
                    serviceDiscovered(bluetoothGatt);
                }
                break;
            }
            case MSG_CHARACTERISTIC_READ: {
                if (bluetoothGatt != null) {
                    // obj is the characteristic handed over by onCharacteristicRead.
                    characteristicRead((BluetoothGattCharacteristic) msg.obj);
                }
                break;
            }
            // Reached only for callback status 257. Unlike MSG_DISCONNECTED it never schedules a
            // retry, and it reports FAILURE instead of a system disconnect.
            case MSG_FAILURE: {
                Timber.tag(TAG).i("Failure");
                if (bluetoothGatt != null) {
                    try {
                        bluetoothGatt.close();
                    } catch (final Throwable t) {
                        // ignore error
                    }
                }
                bluetoothGatt = null;
                notifyFailure();
                break;
            }
            case MSG_DESCRIPTOR_WRITTEN: {
                if (bluetoothGatt != null) {
                    // obj is the characteristic that owns the written descriptor;
                    // descriptorWritten uses it to pick the next setup step.
                    descriptorWritten(bluetoothGatt, (BluetoothGattCharacteristic) msg.obj);
                }
                break;
            }
            case MSG_FITCARE_PROTOCOL_COMMAND: {
                if (bluetoothGatt != null) {
                    // The byte array in obj is already a finished packet. Writing it here means
                    // command writes are always issued from the BleThread.
                    doSendFitcareProtocolCommand(bluetoothGatt, (byte[]) msg.obj);
                }
                break;
            }
            case MSG_FITCARE_CUSTOM_PROTOCOL_COMMAND: {
                if (bluetoothGatt != null) {
                    doSendFitcareCustomProtocolCommand(bluetoothGatt, (byte[]) msg.obj);
                }
                break;
            }
        }
        return true;
    }

    /**
     * Checks the system's GATT connection state first. A device reported as connecting or
     * disconnecting is left alone, while connected or disconnected goes on to a new connectGatt.
     * Without an activity from ContextProvider the check is skipped.
     */
    private void doConnect(boolean autoConnect) {
        BluetoothManager btManager = null;
        if (ContextProvider.getInstance().getActivity() != null) {
            btManager =
                (BluetoothManager) ContextProvider.getInstance().getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        }
        if (btManager != null) {
            // Same value as BluetoothProfile.GATT.
            final int BLUETOOTH_PROFILE_GATT = 7;
            final int connectionState = btManager.getConnectionState(bluetoothDevice, BLUETOOTH_PROFILE_GATT);
            Timber.tag(TAG).i("Device: %s Status: %d", bluetoothDevice.getAddress(), connectionState);
            if (connectionState == BluetoothProfile.STATE_CONNECTED) {
                Timber.tag(TAG).i("Device %s already connected", bluetoothDevice.getAddress());
            } else if (connectionState != BluetoothProfile.STATE_DISCONNECTED) {
                return;
            }
        }

        //let's be optimistic. this will be set to correct values during sync
        currentOnTime = 0;
        currentOffTime = 0;
        currentHrTh1 = 0;
        currentHrTh2 = 0;
        currentHrTh3 = 0;
        currentHrTh4 = 0;
        currentHrTh5 = 0;
        currentHrThVib = 0;

        // The first attempt connects directly with autoConnect false and reports CONNECTING. Later
        // attempts, such as the 5-second retries that pass true, use the caller's flag and report
        // LOOKING.
        if (firstAttempt) {
            notifyConnecting();
            Timber.tag(TAG).i("Try BLE connection without auto connect");
            firstAttempt = false;
            bluetoothGatt = bluetoothDevice.connectGatt(context, false, myBleCallback, BluetoothDevice.TRANSPORT_LE);
        } else {
            notifyLooking();
            Timber.tag(TAG).i("Try BLE connection with auto connect");
            bluetoothGatt = bluetoothDevice.connectGatt(context, autoConnect, myBleCallback, BluetoothDevice.TRANSPORT_LE);
        }
        // connectGatt already starts the attempt; connect() is also called on the returned gatt
        // and its result is only logged. A null gatt leaves the field null, so later messages skip
        // their work.
        if (bluetoothGatt != null) {
            if (bluetoothGatt.connect()) {
                Timber.tag(TAG).i("BLE connection attempt was initiated successfully");
            } else {
                Timber.tag(TAG).e("Error initializing BLE connection");
            }
        } else {
            Timber.tag(TAG).w("Error acquiring BluetoothGatt for device %s", bluetoothDevice.getAddress());
        }
    }

    /**
     * Writes one prepared packet to the TX characteristic as a write with response. A missing
     * service drops the packet with a log line, and the write result is only logged, so callers
     * learn of delivery only through the device's ack.
     */
    private void doSendFitcareProtocolCommand(final BluetoothGatt bluetoothGatt, final byte[] data) {
        Timber.tag(TAG).d("Send Fitcare protocol command");
        Timber.tag(TAG).d("Data %s", BaseEncoding.base16().lowerCase().encode(data));
        final BluetoothGattService deviceInformation = bluetoothGatt.getService(FITCARE_PROTOCOL_SERVICE_UUID);
        if (deviceInformation == null) {
            Timber.tag(TAG).d("Fitcare protocol service not found!");
            return;
        }
        final BluetoothGattCharacteristic characteristic = deviceInformation.getCharacteristic(FITCARE_PROTOCOL_TX_UUID);
        characteristic.setValue(data);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        boolean status = bluetoothGatt.writeCharacteristic(characteristic);
        if (!status) {
            Timber.tag(TAG).e("Error while writing up Fitcare protocol tx characteristic.");
        } else {
            Timber.tag(TAG).d("Fitcare protocol command sent.");
        }
    }

    /**
     * Same as doSendFitcareProtocolCommand but writes to the custom TX characteristic. Replies
     * come back on the custom RX characteristic, whose notification clears isWaitingAck.
     */
    private void doSendFitcareCustomProtocolCommand(final BluetoothGatt bluetoothGatt, final byte[] data) {
        Timber.tag(TAG).d("Send Fitcare custom protocol command");
        Timber.tag(TAG).d("Data %s", BaseEncoding.base16().lowerCase().encode(data));
        final BluetoothGattService fitcareCustomService = bluetoothGatt.getService(FITCARE_PROTOCOL_SERVICE_UUID);
        if (fitcareCustomService == null) {
            Timber.tag(TAG).d("Fitcare protocol service not found!");
            return;
        }
        final BluetoothGattCharacteristic characteristic = fitcareCustomService.getCharacteristic(FITCARE_CUSTOM_PROTOCOL_TX_UUID);
        characteristic.setValue(data);
        characteristic.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT);
        boolean status = bluetoothGatt.writeCharacteristic(characteristic);
        if (!status) {
            Timber.tag(TAG).e("Error while writing up Fitcare custom protocol tx characteristic.");
        } else {
            Timber.tag(TAG).d("Fitcare custom protocol command sent.");
        }
    }

    /**
     * Stops retries and resets firstAttempt before doClose, so a disconnect it triggers is not
     * retried. doClose runs on the calling thread here, not on the BleThread.
     */
    public void close() {
        autoReconnect.set(false);
        firstAttempt = true;
        doClose();
    }

    /**
     * Closes, then connects again with autoConnect true after 5 seconds. connect re-enables the
     * retries that close turned off.
     */
    public void reconnect() {
        close();
        bleHandler.postDelayed(() -> {
            connect(true);
        }, 5000);
    }

    /**
     * If the system reports the device as anything but disconnected, this queues MSG_DISCONNECT
     * and returns; the MSG_DISCONNECTED path then closes the gatt once the disconnect is reported.
     * Only an already disconnected device is closed here directly.
     */
    private void doClose() {
        BluetoothManager btManager = null;
        if (ContextProvider.getInstance().getActivity() != null) {
            btManager = (BluetoothManager) ContextProvider.getInstance().getActivity().getSystemService(Context.BLUETOOTH_SERVICE);
        }
        if (btManager != null) {
            final int BLUETOOTH_PROFILE_GATT = 7;
            if (btManager.getConnectionState(bluetoothDevice, BLUETOOTH_PROFILE_GATT) != BluetoothProfile.STATE_DISCONNECTED) {
                Timber.tag(TAG).i("Disconnected BLE gatt");
                bleHandler.obtainMessage(MSG_DISCONNECT).sendToTarget();
                return;
            }
        }
        if (bluetoothGatt != null) {
            Timber.tag(TAG).i("BLE gatt disconnected, close BLE gatt");
            try {
                bluetoothGatt.close();
            } catch (Throwable e) {
                // ignore error
            }
            bluetoothGatt = null;
        }
        notifyDisconnected();
    }

    /**
     * A zero heart rate is posted before the state so that listeners clear the last reading for
     * this device address.
     */
    private void notifyDisconnected() {
        eventBus.post(new HeartRateEvent(0, bluetoothDevice.getAddress()));
        eventBus.post(new SensorConnectionEvent(bluetoothDevice.getAddress(), SensorConnectionStateEnum.DISCONNECTED_BY_SYS));
    }

    private void notifyFailure() {
        eventBus.post(new HeartRateEvent(0, bluetoothDevice.getAddress()));
        eventBus.post(new SensorConnectionEvent(bluetoothDevice.getAddress(), SensorConnectionStateEnum.FAILURE));
    }

    private void notifyConnecting() {
        eventBus.post(new SensorConnectionEvent(bluetoothDevice.getAddress(), SensorConnectionStateEnum.CONNECTING));
    }

    /**
     * Paired is the steady state. The command sequences return to it after synchronizing or on a
     * timeout.
     */
    private void notifyConnected() {
        eventBus.post(new SensorConnectionEvent(bluetoothDevice.getAddress(), SensorConnectionStateEnum.PAIRED));
    }

    private void notifySynchronizing() {
        eventBus.post(new SensorConnectionEvent(bluetoothDevice.getAddress(), SensorConnectionStateEnum.SYNCHRONIZING));
    }

    private void notifyLooking() {
        eventBus.post(new SensorConnectionEvent(bluetoothDevice.getAddress(), SensorConnectionStateEnum.LOOKING));
    }

    /**
     * Logs all discovered service UUIDs, then waits 500 ms before the first descriptor write.
     * Light band devices start a chain with the custom RX notification; other devices enable only
     * heart rate.
     */
    private void serviceDiscovered(BluetoothGatt gatt) {
        StringBuilder b = new StringBuilder(" ");
        for (BluetoothGattService s : gatt.getServices()) {
            b.append(s.getUuid()).append(" ");
        }
        Timber.tag(TAG).i("Service discovered [%s]", b.toString());

        // notification setup
        bleHandler.postDelayed(() -> {
            if (isLightBandDevice()) {
                registerFitcareCustomProtocolRxNotification(gatt);
            } else {
                registerHeartRateNotification(gatt);
            }
        }, 500);
    }

    /**
     * Decided only by the advertised name's prefix; a device without a name is never a light band.
     */
    public boolean isLightBandDevice() {
        return bluetoothDevice != null &&
            (bluetoothDevice.getName() != null
                && bluetoothDevice.getName().startsWith("UA-X"));
    }

    /**
     * Enabling takes two steps: setCharacteristicNotification for local delivery, then writing
     * ENABLE_NOTIFICATION_VALUE to the descriptor so the device sends. A refused write or an
     * exception, including a missing descriptor, queues a disconnect. An accepted write posts
     * PAIRED at once, before the write completes.
     */
    private void registerHeartRateNotification(BluetoothGatt gatt) {
        Timber.tag(TAG).i("Register heart rate notification");
        //look for the characteristic holding HR values
        Timber.tag(TAG).i("Looking for heart rate characteristic");
        BluetoothGattCharacteristic c = getCharacteristic(gatt, HEART_RATE_MEASUREMENT_UUID);
        if (c != null) {
            Timber.tag(TAG).i("Setting up notification for heart rate");
            gatt.setCharacteristicNotification(c, true);
            try {
                BluetoothGattDescriptor descriptor = c.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                boolean status = gatt.writeDescriptor(descriptor);
                if (!status) {
                    Timber.tag(TAG).e("Error while writing up notification descriptor for heart rate.");
                    bleHandler.obtainMessage(MSG_DISCONNECT, gatt).sendToTarget();
                } else {
                    notifyConnected();
                }
            } catch (Exception ex) {
                Timber.tag(TAG).e(ex, "Exception while setting up notification for heart rate.");
                bleHandler.obtainMessage(MSG_DISCONNECT, gatt).sendToTarget();
            }
        } else {
            Timber.tag(TAG).i("Unable to find heart rate characteristic.");
        }
    }

    /**
     * Uses the field, so it must run while bluetoothGatt is non-null, as it does in
     * MSG_DISCONNECT. The result of the disable write is ignored, and an exception queues
     * MSG_DISCONNECTED, which closes the gatt.
     */
    private void unregisterHeartRateNotification() {
        Timber.tag(TAG).i("Unregister heart rate notification");
        //look for the characteristic holding HR values
        Timber.tag(TAG).i("Looking for heart rate characteristic");
        BluetoothGattCharacteristic c = getCharacteristic(bluetoothGatt, HEART_RATE_MEASUREMENT_UUID);
        if (c != null) {
            Timber.tag(TAG).i("Disable notification for heart rate");
            bluetoothGatt.setCharacteristicNotification(c, false);
            try {
                BluetoothGattDescriptor descriptor = c.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
                descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                bluetoothGatt.writeDescriptor(descriptor);
            } catch (Exception ex) {
                Timber.tag(TAG).e(ex, "Exception while disabling notification for heart rate.");
                bleHandler.obtainMessage(MSG_DISCONNECTED, bluetoothGatt).sendToTarget();
            }
        }
    }

    /**
     * Third step of the light band chain, started after the Fitcare RX descriptor write completes.
     * Its completion in descriptorWritten moves on to heart rate and configuration.
     */
    private void registerPulseOximeterNotification(BluetoothGatt gatt) {
        Timber.tag(TAG).i("Register pulse oximeter notification");
        Timber.tag(TAG).i("Looking for pulse oximeter characteristic");
        BluetoothGattCharacteristic c = getCharacteristic(gatt, PULSE_OXIMETER_MEASUREMENT_UUID);
        if (c != null) {
            Timber.tag(TAG).i("Setting up notification for pulse oximeter");
            gatt.setCharacteristicNotification(c, true);
            try {
                BluetoothGattDescriptor descriptor = c.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                boolean status = gatt.writeDescriptor(descriptor);
                if (!status) {
                    Timber.tag(TAG).e("Error while writing up notification descriptor for pulse oximeter.");
                    bleHandler.obtainMessage(MSG_DISCONNECT, gatt).sendToTarget();
                }
                notifyConnected();
            } catch (Exception ex) {
                Timber.tag(TAG).e(ex, "Exception while setting up notification for pulse oximeter.");
                bleHandler.obtainMessage(MSG_DISCONNECT, gatt).sendToTarget();
            }
        } else {
            Timber.tag(TAG).i("Unable to find pulse oximeter characteristic.");
        }
    }

    /**
     * Mirror of registerPulseOximeterNotification, with the same exception handling as the other
     * unregister methods.
     */
    private void unregisterPulseOximeterNotification() {
        Timber.tag(TAG).i("Unregister pulse oximeter notification");
        Timber.tag(TAG).i("Looking for pulse oximeter characteristic");
        BluetoothGattCharacteristic c = getCharacteristic(bluetoothGatt, PULSE_OXIMETER_MEASUREMENT_UUID);
        if (c != null) {
            Timber.tag(TAG).i("Disable notification for pulse oximeter");
            bluetoothGatt.setCharacteristicNotification(c, false);
            try {
                BluetoothGattDescriptor descriptor = c.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
                descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                bluetoothGatt.writeDescriptor(descriptor);
            } catch (Exception ex) {
                Timber.tag(TAG).e(ex, "Exception while disabling notification for pulse oximeter.");
                bleHandler.obtainMessage(MSG_DISCONNECTED, bluetoothGatt).sendToTarget();
            }
        }
    }

    /**
     * Second step of the light band chain. An accepted write posts nothing here; the next step
     * waits for descriptorWritten.
     */
    private void registerFitcareProtocolRxNotification(BluetoothGatt gatt) {
        Timber.tag(TAG).i("Register Fitcare protocol rx notification");
        Timber.tag(TAG).i("Looking for Fitcare protocol rx characteristic");
        BluetoothGattCharacteristic c = getCharacteristic(gatt, FITCARE_PROTOCOL_RX_UUID);
        if (c != null) {
            Timber.tag(TAG).i("Setting up notification for Fitcare rx characteristic.");
            gatt.setCharacteristicNotification(c, true);
            try {
                BluetoothGattDescriptor descriptor = c.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                boolean status = gatt.writeDescriptor(descriptor);
                if (!status) {
                    Timber.tag(TAG).e("Error while writing up notification descriptor for Fitcare rx characteristic.");
                    bleHandler.obtainMessage(MSG_DISCONNECT, gatt).sendToTarget();
                }
            } catch (Exception ex) {
                Timber.tag(TAG).e(ex, "Exception while setting up notification for Fitcare rx characteristic.");
                bleHandler.obtainMessage(MSG_DISCONNECT, gatt).sendToTarget();
            }
        } else {
            Timber.tag(TAG).i("Unable to find Fitcare rx characteristic.");
        }
    }

    private void unregisterFitcareProtocolRxNotification() {
        Timber.tag(TAG).i("Unregister Fitcare protocol rx notification");
        Timber.tag(TAG).i("Looking for Fitcare protocol rx characteristic");
        BluetoothGattCharacteristic c = getCharacteristic(bluetoothGatt, FITCARE_PROTOCOL_RX_UUID);
        if (c != null) {
            Timber.tag(TAG).i("Disable notification for Fitcare rx");
            bluetoothGatt.setCharacteristicNotification(c, false);
            try {
                BluetoothGattDescriptor descriptor = c.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
                descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                bluetoothGatt.writeDescriptor(descriptor);
            } catch (Exception ex) {
                Timber.tag(TAG).e(ex, "Exception while disabling notification for Fitcare rx.");
                bleHandler.obtainMessage(MSG_DISCONNECTED, bluetoothGatt).sendToTarget();
            }
        }
    }

    /**
     * First step of the light band chain. Once its write completes, descriptorWritten enables the
     * Fitcare RX notification 200 ms later.
     */
    private void registerFitcareCustomProtocolRxNotification(BluetoothGatt gatt) {
        Timber.tag(TAG).i("Register Fitcare custom protocol rx notification");
        Timber.tag(TAG).i("Looking for Fitcare custom protocol rx characteristic");
        BluetoothGattCharacteristic c = getCharacteristic(gatt, FITCARE_CUSTOM_PROTOCOL_RX_UUID);
        if (c != null) {
            Timber.tag(TAG).d("Setting up notification for Fitcare custom protocol rx characteristic.");
            gatt.setCharacteristicNotification(c, true);
            try {
                BluetoothGattDescriptor descriptor = c.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
                descriptor.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
                boolean status = gatt.writeDescriptor(descriptor);
                if (!status) {
                    Timber.tag(TAG).e("Error while writing up notification descriptor for Fitcare custom protocol rx characteristic.");
                    bleHandler.obtainMessage(MSG_DISCONNECT, gatt).sendToTarget();
                }
            } catch (Exception ex) {
                Timber.tag(TAG).e(ex, "Exception while setting up notification for Fitcare custom protocol rx characteristic.");
                bleHandler.obtainMessage(MSG_DISCONNECT, gatt).sendToTarget();
            }
        } else {
            Timber.tag(TAG).i("Unable to find Fitcare custom protocol rx characteristic.");
        }
    }

    private void unregisterFitcareCustomProtocolRxNotification() {
        Timber.tag(TAG).i("Unregister Fitcare custom protocol rx notification");
        Timber.tag(TAG).i("Looking for Fitcare custom protocol rx characteristic");
        BluetoothGattCharacteristic c = getCharacteristic(bluetoothGatt, FITCARE_CUSTOM_PROTOCOL_RX_UUID);
        if (c != null) {
            Timber.tag(TAG).i("Disable notification for Fitcare custom protocol rx");
            bluetoothGatt.setCharacteristicNotification(c, false);
            try {
                BluetoothGattDescriptor descriptor = c.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
                descriptor.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
                bluetoothGatt.writeDescriptor(descriptor);
            } catch (Exception ex) {
                Timber.tag(TAG).e(ex, "Exception while disabling notification for Fitcare custom protocol rx.");
                bleHandler.obtainMessage(MSG_DISCONNECTED, bluetoothGatt).sendToTarget();
            }
        }
    }

    /**
     * Only the battery level characteristic produces an event. The first check compares against
     * the CLIENT_CHARACTERISTIC_CONFIG string with case-sensitive equals, and all other UUIDs are
     * ignored.
     */
    private void characteristicRead(BluetoothGattCharacteristic characteristic) {
        if(characteristic.getUuid().toString().equals("00002902-0000-1000-8000-00805f9b34fb")){
           return;
        }
        if (characteristic.getUuid().toString().equalsIgnoreCase("00002a19-0000-1000-8000-00805f9b34fb")) {
            Integer charValue = parseBatteryLevel(characteristic);
            if (charValue != null) {
                Timber.tag(TAG).i("Battery level: %d", charValue);
                eventBus.post(new BatteryChangeEvent(charValue));
            }
        }
    }

    /**
     * Drives the light band setup chain from write completions: custom RX, then Fitcare RX, then
     * pulse oximeter, then heart rate, each step starting 200 ms after the previous write
     * finished. The heart rate write ends the chain. UUIDs are compared as strings, ignoring case.
     */
    private void descriptorWritten(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        if (characteristic.getUuid().toString().equalsIgnoreCase(HEART_RATE_MEASUREMENT_UUID.toString())) {
            Timber.tag(TAG).i("Heart rate notification descriptor written");
        } else if (characteristic.getUuid().toString().equalsIgnoreCase(FITCARE_CUSTOM_PROTOCOL_RX_UUID.toString())) {
            Timber.tag(TAG).i("Fitcare custom protocol rx notification descriptor written");
            bleHandler.postDelayed(() -> {
                registerFitcareProtocolRxNotification(gatt);
            },200);
        } else if (characteristic.getUuid().toString().equalsIgnoreCase(FITCARE_PROTOCOL_RX_UUID.toString())) {
            Timber.tag(TAG).i("Fitcare protocol rx notification descriptor written");
            bleHandler.postDelayed(() -> {
                registerPulseOximeterNotification(gatt);
            },200);
        } else if (characteristic.getUuid().toString().equalsIgnoreCase(PULSE_OXIMETER_MEASUREMENT_UUID.toString())) {
            Timber.tag(TAG).i("Pulse oximeter measurement notification descriptor written");
            // After the pulse oximeter step the device is marked synchronizing, heart rate is
            // enabled at 200 ms and configuration is sent at 1000 ms. The accepted heart rate
            // write posts PAIRED, and updateConfig posts SYNCHRONIZING again only if it has
            // something to send.
            notifySynchronizing();
            bleHandler.postDelayed(() -> {
                registerHeartRateNotification(gatt);
            },200);
            bleHandler.postDelayed(this::updateConfig,1000);
        }
    }

    /**
     * Blink durations in milliseconds, chosen by the power-saving setting; setBlinkAndHrThreshold
     * sends them in tenths of a second.
     */
    private int getOnTime() {
        return HRSensorManager.get().isPowerSavingEnabled() ? 200 : 750;
    }

    private int getOffTime() {
        return HRSensorManager.get().isPowerSavingEnabled() ? 3000 : 1500;
    }

    /**
     * Pushes time, zone colors and blink and threshold settings to the device when any computed
     * value differs from the last sent ones. Nothing happens without a profile, when all values
     * match, or when another sequence holds isDeviceBusy.
     */
    public void updateConfig() {
        PersonDTO person = UserProfileProvider.getInstance().get();
        if (person != null) {
            // Vibration threshold is 95 percent of zone 5, rounded: 190 bpm gives 180.5, which
            // Math.round turns into 181.
            int newHrThVib = (int) Math.round(person.getZone5Bpm().doubleValue() * 0.95);
            int newOnTime = getOnTime();
            int newOffTime = getOffTime();
            // Each threshold takes the zone one below it: threshold 1 is zone 0's bpm, and so on
            // up to threshold 5 from zone 4.
            int newHrTh1 = person.getZone0Bpm();
            int newHrTh2 = person.getZone1Bpm();
            int newHrTh3 = person.getZone2Bpm();
            int newHrTh4 = person.getZone3Bpm();
            int newHrTh5 = person.getZone4Bpm();

            if (newOnTime == currentOnTime
                && newOffTime == currentOffTime
                && newHrTh1 == currentHrTh1
                && newHrTh2 == currentHrTh2
                && newHrTh3 == currentHrTh3
                && newHrTh4 == currentHrTh4
                && newHrTh5 == currentHrTh5
                && newHrThVib == currentHrThVib) {
                return;
            }


            // Claiming the busy flag here keeps updateConfig and getMemoryData from interleaving
            // their packets. Every exit of the sequence below releases it.
            if (!isDeviceBusy.compareAndSet(false, true)) {
                Timber.tag(TAG).d("Device busy");
                return;
            }

            notifySynchronizing();

            // Steps run at 500 ms, 2.5 s and 4.5 s, and the result is stored at 6.5 s. If
            // isWaitingAck is still set before the next step, the previous ack never came: the
            // sequence stops, frees the device and reports PAIRED without storing new values, so
            // the next call sends everything again.
            bleHandler.postDelayed(() -> {
                setUtcTime();

                bleHandler.postDelayed(() -> {
                    if (isWaitingAck.compareAndSet(true, false)) {
                        Timber.tag(TAG).e("Fitcare setUtcTime operation time out");
                        isDeviceBusy.set(false);
                        notifyConnected();
                        return;
                    }

                    setZoneColor();

                    bleHandler.postDelayed(() -> {
                        if (isWaitingAck.compareAndSet(true, false)) {
                            Timber.tag(TAG).e("Fitcare setZoneColor operation time out");
                            isDeviceBusy.set(false);
                            notifyConnected();
                            return;
                        }

                        setBlinkAndHrThreshold(newOnTime, newOffTime, newHrTh1, newHrTh2, newHrTh3, newHrTh4, newHrTh5, newHrThVib);

                        bleHandler.postDelayed(() -> {
                            if (isWaitingAck.compareAndSet(true, false)) {
                                Timber.tag(TAG).e("Fitcare setBlinkAndHrThreshold operation time out");
                                isDeviceBusy.set(false);
                                notifyConnected();
                                return;
                            }

                            // Only a sequence that reaches its end records the new values. A later
                            // updateConfig with the same profile then returns early.
                            currentOnTime = newOnTime;
                            currentOffTime = newOffTime;
                            currentHrTh1 = newHrTh1;
                            currentHrTh2 = newHrTh2;
                            currentHrTh3 = newHrTh3;
                            currentHrTh4 = newHrTh4;
                            currentHrTh5 = newHrTh5;
                            currentHrThVib = newHrThVib;
                            isDeviceBusy.set(false);
                            notifyConnected();
                        }, 2000);
                    }, 2000);
                }, 2000);
            }, 500);
        }
    }

    private void parseHeartRate(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
        // Bit 0 of the measurement's first byte (its flags) says whether the value is 8 or 16 bits.
        final int flag = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_UINT8, 0);
        final int format = (flag & 0x01) != 0 ? BluetoothGattCharacteristic.FORMAT_UINT16 : BluetoothGattCharacteristic.FORMAT_UINT8;
        // The value follows the flags byte at offset 1, and getIntValue reads multi-byte values
        // little-endian. Flags 0x01 followed by 0x48 0x00 gives 72 bpm, as does flags 0x00
        // followed by 0x48.
        final int hr = characteristic.getIntValue(format, 1);
        if (hr >= 0) {
            // Tagged with the sending device's address, like the zero reading in
            // notifyDisconnected.
            eventBus.post(new HeartRateEvent(hr, gatt.getDevice().getAddress()));
        }
    }

    /**
     * Chooses between a 16-bit and an 8-bit read at offset 1 from bit 0 of the characteristic's
     * properties, and posts the result as SpO2 without a device address.
     */
    private void parsePulseOximeter(final BluetoothGattCharacteristic characteristic) {
        final int flag = characteristic.getProperties();
        final int format = (flag & 0x01) != 0 ? BluetoothGattCharacteristic.FORMAT_UINT16 : BluetoothGattCharacteristic.FORMAT_UINT8;
        final int spO2 = characteristic.getIntValue(format, 1);
        if (spO2 >= 0) {
            eventBus.post(new SpO2ChangeEvent(spO2));
        }
    }

    /**
     * Decodes one notification from the Fitcare RX characteristic, on the GATT callback thread.
     * Packets with a bad header or checksum are dropped. Acks advance the serial number, single
     * packets are dispatched by command id, and multi-packet messages are collected in
     * fitcareDataBuffer until the finished packet arrives.
     */
    private void parseFitcareProtocolResponse(final BluetoothGattCharacteristic characteristic) {
        Timber.tag(TAG).d("parseFitcareProtocolResponse");
        final byte[] data = characteristic.getValue();
        Timber.tag(TAG).d("Data %s", BaseEncoding.base16().lowerCase().encode(data));

        // An empty notification is ignored.
        if (data.length > 0) {
            final ByteBuffer byteBuffer = ByteBuffer.wrap(data);
            byteBuffer.order(ByteOrder.BIG_ENDIAN);
            final TransportHeader transportHeader = bluetoothFitcareProtocol.parseTransportHeader(byteBuffer);

            if (transportHeader == null) {
                Timber.tag(TAG).d("Fitcare invalid protocol");
                return;
            }

            if (!transportHeader.isValid) {
                Timber.tag(TAG).d("Fitcare invalid checksum");
                return;
            }

            Timber.tag(TAG).d("Fitcare valid packet");

            if (transportHeader.isAck()) {
                // An ack body starts right after the transport header. Any ack ends the wait
                // whatever serial number it names; for example, an ack for 5 makes the next
                // outgoing packet use 6. The short cast wraps 32767 + 1 to -32768.
                byteBuffer.position(SIZE_TRANSPORT_HEADER);
                final Ack ack = bluetoothFitcareProtocol.parseAck(byteBuffer.slice());
                Timber.tag(TAG).d("Fitcare ack for ASN:%d", ack.applicationSerialNumber);

                isWaitingAck.set(false);
                fitcareApplicationSerialNumber = (short) (ack.applicationSerialNumber + 1);

            } else if (!transportHeader.isMultiple()) {
                Timber.tag(TAG).d("Fitcare single packet");
                // Within a single packet the application header starts at byte 3, the first key
                // header at byte 7 and the key data at byte 10.
                byteBuffer.position(SIZE_TRANSPORT_HEADER);
                final ApplicationHeader applicationHeader = bluetoothFitcareProtocol.parseApplicationHeader(byteBuffer.slice());
                switch (applicationHeader.cmdId) {
                    case 1:
                        Timber.tag(TAG).d("Fitcare cmdId: 0x%02X Upload real time data command M:%s, F:%s, ASN:%d", applicationHeader.cmdId, transportHeader.isMultiple(), transportHeader.isFinished(), applicationHeader.serialNumber);

                        // Real-time data: the key data holds step counts and cadence, posted as a
                        // StepCadenceChangeEvent. No ack is sent for this command.
                        byteBuffer.position(SIZE_TRANSPORT_HEADER + SIZE_APPLICATION_HEADER);

                        final KeyHeader keyHeader = bluetoothFitcareProtocol.parseKey(byteBuffer.slice());

                        Timber.tag(TAG).d("Fitcare key %d, length %d", keyHeader.key, keyHeader.length);

                        byteBuffer.position(SIZE_TRANSPORT_HEADER + SIZE_APPLICATION_HEADER + SIZE_KEY_HEADER);

                        CadenceData cadenceData = bluetoothFitcareProtocol.parseCadence(byteBuffer.slice());

                        Timber.tag(TAG).d("Fitcare intra-day steps %d, cadence %d", cadenceData.intraDaySteps, cadenceData.cadence);

                        Timber.tag(TAG).d("Fitcare ackPolicy %d", keyHeader.ackPolicy);

                        eventBus.post(new StepCadenceChangeEvent(cadenceData.intraDaySteps, cadenceData.cadence));

                        break;

                    case 2:
                        Timber.tag(TAG).d("Fitcare cmdId: 0x%02X Control Command M:%s, F:%s, ASN:%d", applicationHeader.cmdId, transportHeader.isMultiple(), transportHeader.isFinished(), applicationHeader.serialNumber);
                        break;

                    case 3:
                        Timber.tag(TAG).d("Fitcare cmdId: 0x%02X Upload information required from the App M:%s, F:%s, ASN:%d", applicationHeader.cmdId, transportHeader.isMultiple(), transportHeader.isFinished(), applicationHeader.serialNumber);
                        break;

                    case 4:
                        Timber.tag(TAG).d("Fitcare cmdId: 0x%02X Upload history data M:%s, F:%s, ASN:%d", applicationHeader.cmdId, transportHeader.isMultiple(), transportHeader.isFinished(), applicationHeader.serialNumber);

                        // History uploads carry one key per packet. Key -1 ends the download: it
                        // frees the device and, if getMemoryData started it, cancels the 60-second
                        // watchdog and hands the collected data to the import manager on the main
                        // thread.
                        byteBuffer.position(SIZE_TRANSPORT_HEADER + SIZE_APPLICATION_HEADER);

                        final KeyHeader historyKeyHeader = bluetoothFitcareProtocol.parseKey(byteBuffer.slice());

                        if (historyKeyHeader.key == -1) {
                            Timber.tag(TAG).d("Fitcare upload history completed");
                            isDeviceBusy.set(false);
                            notifyConnected();

                            if (isReadingMemory.compareAndSet(true, false)) {
                                bleHandler.removeCallbacks(readingMemoryTimeoutRunnable);

                                mainHandler.post(() -> {
                                    ImportTrainingManager.getInstance().processTrainings();
                                });

                            } else {
                                // An end marker that arrives with no download pending is not
                                // acknowledged.
                                historyKeyHeader.ackPolicy = 0;
                            }

                        } else if (historyKeyHeader.key == 7) {
                            //spo2
                            byteBuffer.position(SIZE_TRANSPORT_HEADER + SIZE_APPLICATION_HEADER + SIZE_KEY_HEADER);

                            // Key 7 data is read through a view limited to the key's length, so
                            // parsing stops at the key's end.
                            final ByteBuffer spo2ByteBuffer = byteBuffer.slice();
                            spo2ByteBuffer.limit(historyKeyHeader.length);

                            Timber.tag(TAG).d("Fitcare blood oxygen data (SpO2)");

                            bluetoothFitcareProtocol.parseSp02Data(spo2ByteBuffer);

                        } else {
                            Timber.tag(TAG).d("Fitcare unknown history data key %d", historyKeyHeader.key);
                        }

                        Timber.tag(TAG).d("Fitcare ackPolicy %d", historyKeyHeader.ackPolicy);

                        // Ack policy 1 asks for an ack that carries the packet's application
                        // serial number.
                        if (historyKeyHeader.ackPolicy == 1) {
                            sendAck(applicationHeader.serialNumber);
                        }

                        break;

                    case 5:
                        Timber.tag(TAG).d("Fitcare cmdId: 0x%02X Upload protocol version M:%s, F:%s ASN:%d", applicationHeader.cmdId, transportHeader.isMultiple(), transportHeader.isFinished(), applicationHeader.serialNumber);

                        // The version stored here is sent back in every later application header.
                        // This packet is always acknowledged, whatever its ack policy.
                        fitcareApplicationVersion = applicationHeader.version();

                        byteBuffer.position(SIZE_TRANSPORT_HEADER + SIZE_APPLICATION_HEADER);

                        final KeyHeader keyHeaderVer = bluetoothFitcareProtocol.parseKey(byteBuffer.slice());

                        Timber.tag(TAG).d("Fitcare ackPolicy %d", keyHeaderVer.ackPolicy);

                        sendAck(applicationHeader.serialNumber);

                        break;

                    default:
                        Timber.tag(TAG).d("Fitcare cmdId: 0x%02X M:%s, F:%s, ASN:%d", applicationHeader.cmdId, transportHeader.isMultiple(), transportHeader.isFinished(), applicationHeader.serialNumber);
                        break;
                }
            } else {
                Timber.tag(TAG).d("Fitcare multiple packet TSN:%d, M:%s, F:%s", transportHeader.serialNumber(), transportHeader.isMultiple(), transportHeader.isFinished());

                // A transport serial number of 0 starts a new message, and later numbers append in
                // arrival order. The bytes between the transport header and the checksum of each
                // packet are concatenated.
                if (transportHeader.serialNumber() == 0) {
                    Timber.tag(TAG).d("Fitcare first packet");

                    // Resetting position and limit discards any incomplete earlier message, so a
                    // new message must begin with serial number 0.
                    fitcareDataByteBuffer.position(0);
                    fitcareDataByteBuffer.limit(fitcareDataBuffer.length);

                    // Payload length excludes the 3-byte header and the checksum; for example, a
                    // transport length of 20 leaves 17 bytes minus CHECKSUM_SIZE.
                    int realPayloadLength = transportHeader.length - SIZE_TRANSPORT_HEADER - BluetoothFitcareProtocol.CHECKSUM_SIZE;

                    byte[] payload = new byte[realPayloadLength];
                    byteBuffer.position(SIZE_TRANSPORT_HEADER);
                    byteBuffer.get(payload);
                    fitcareDataByteBuffer.put(payload);

                    fitcareDataLength = realPayloadLength;

                    byteBuffer.position(SIZE_TRANSPORT_HEADER);
                    // Only the first packet contains the application header, which is logged here;
                    // the header is parsed again after reassembly.
                    final ApplicationHeader applicationHeader = bluetoothFitcareProtocol.parseApplicationHeader(byteBuffer.slice());
                    Timber.tag(TAG).d("Fitcare cmdId: 0x%02X", applicationHeader.cmdId);
                    Timber.tag(TAG).d("Fitcare received ASN: %d", applicationHeader.serialNumber);

                } else {
                    int realPayloadLength = transportHeader.length - SIZE_TRANSPORT_HEADER - BluetoothFitcareProtocol.CHECKSUM_SIZE;

                    byte[] payload = new byte[realPayloadLength];
                    byteBuffer.position(SIZE_TRANSPORT_HEADER);
                    try {
                        byteBuffer.get(payload);
                    } catch (Exception ex) {
                        Timber.tag(TAG).d("WTF");
                    }

                    try {
                        fitcareDataByteBuffer.put(payload);
                    } catch (Exception e) {
                        Timber.tag(TAG).d("WTF");
                    }

                    fitcareDataLength += realPayloadLength;
                }

                // On the finished packet the buffer's limit shrinks to the collected length, so
                // the key loop stops at the end of the message.
                if (transportHeader.isFinished()) {

                    try {
                        fitcareDataByteBuffer.limit(fitcareDataLength);
                    } catch (Exception e) {
                        Timber.tag(TAG).d("WTF");
                    }

                    Timber.tag(TAG).d("Fitcare is finished");
                    fitcareDataByteBuffer.position(0);

                    final ApplicationHeader applicationHeader = bluetoothFitcareProtocol.parseApplicationHeader(fitcareDataByteBuffer.slice());
                    Timber.tag(TAG).d("Fitcare received ASN: %d", applicationHeader.serialNumber);

                    // keyOffset counts bytes after the application header, and each key takes 3
                    // header bytes plus its length. With keys of length 10 and 6, the first header
                    // sits at 4 with data at 7, the second at 17 with data at 20, and the loop
                    // ends at 26.
                    int keyOffset = 0;
                    // One ack covers the whole message and is sent if any key asked for it.
                    boolean isAckRequired = false;

                    // the reassembled payload starts with the application header, without the transport header
                    fitcareDataByteBuffer.position(SIZE_APPLICATION_HEADER);

                    do {
                        final KeyHeader keyHeader = bluetoothFitcareProtocol.parseKey(fitcareDataByteBuffer.slice());

                        Timber.tag(TAG).d("Fitcare key %d, length %d", keyHeader.key, keyHeader.length);

                        fitcareDataByteBuffer.position(keyOffset + SIZE_APPLICATION_HEADER + SIZE_KEY_HEADER);

                        final ByteBuffer keyDataBuffer = fitcareDataByteBuffer.slice();
                        // Each key's data is read through its own view limited to that key's
                        // length.
                        keyDataBuffer.limit(keyHeader.length);

                        if (keyHeader.key == 8) {
                            Timber.tag(TAG).d("Fitcare heart rate data");

                            // Heart-rate samples (key 8) are handed to the import manager on the
                            // main thread; an empty list posts nothing.
                            final List rateList = bluetoothFitcareProtocol.parseHeartRateData(keyDataBuffer);

                            if (rateList.size() > 0) {
                                mainHandler.post(() -> {
                                    ImportTrainingManager.getInstance().appendHeartRates(rateList);
                                });
                            }

                        } else if (keyHeader.key == 9) {
                            Timber.tag(TAG).d("Fitcare detailed exercise data (steps)");

                            bluetoothFitcareProtocol.parseStepData(keyDataBuffer);

                        } else if (keyHeader.key == -1) {
                            Timber.tag(TAG).d("Fitcare history data completed");
                        } else {
                            Timber.tag(TAG).d("Fitcare unknown history data key %d", keyHeader.key);
                        }

                        Timber.tag(TAG).d("Fitcare ackPolicy %d", keyHeader.ackPolicy);

                        if (keyHeader.ackPolicy == 1) {
                            isAckRequired = true;
                        }

                        keyOffset += SIZE_KEY_HEADER + keyHeader.length;
                        fitcareDataByteBuffer.position(keyOffset + SIZE_APPLICATION_HEADER);

                    } while (fitcareDataByteBuffer.position() < fitcareDataByteBuffer.limit());

                    if (isAckRequired) {
                        sendAck(applicationHeader.serialNumber);
                    }

                }
            }
        }
    }

    /**
     * Get the characteristic associated with the given uuid.
     *
     * @param gatt Gatt whose services are searched.
     * @param uuid Uuid of the characteristic to find.
     * @return Characteristic found, or null if not available.
     */
    private BluetoothGattCharacteristic getCharacteristic(BluetoothGatt gatt, UUID uuid) {
        if (gatt == null) {
            return null;
        }
        Timber.tag(TAG).i("getCharacteristic: %s", uuid.toString());
        // Scans every service in discovery order and returns the first characteristic with the
        // uuid.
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
     * Starts an asynchronous read. A missing service or characteristic only logs a warning, and
     * then no BatteryChangeEvent follows.
     */
    private void getBattery(final BluetoothGatt bluetoothGatt) {
        final BluetoothGattService deviceInformation = bluetoothGatt.getService(BATTERY_SERVICE_UUID);
        if (deviceInformation == null) {
            Timber.tag(TAG).w("Battery service not found!");
            return;
        }
        final BluetoothGattCharacteristic characteristic = deviceInformation.getCharacteristic(BATTERY_LEVEL_UUID);
        if (characteristic == null) {
            Timber.tag(TAG).w("Battery level not found!");
            return;
        }

        Timber.tag(TAG).i("Get battery level");
        bluetoothGatt.readCharacteristic(characteristic);
    }

    /**
     * Sends a fixed color table through the custom protocol; bleHandler delivers it to
     * doSendFitcareCustomProtocolCommand. Only the checksum is computed, and the other bytes never
     * change.
     */
    private void setZoneColor() {
        Timber.tag(TAG).i("Set zone color");
        byte[] data = new byte[] {(byte) COMMAND_SET_ZONE_COLORS, 0x5B, 0x3D, 0x53, 0x56, 0x22,
            (byte) 0x86, 0x00, 0x00, (byte) 0xFF, (byte) 0xFF, 0x00, 0x00, 0x53, (byte) 0xAA, 0x02, 0x00, (byte) 0xFF, 0x00 };

        byte[] buffer = bluetoothFitcareProtocol.addChecksum(data);

        bleHandler.obtainMessage(MSG_FITCARE_CUSTOM_PROTOCOL_COMMAND, buffer).sendToTarget();
    }

    /**
     * Times are sent in tenths of a second using integer division: 750 ms gives 7 and 1500 ms
     * gives 15, while 200 and 3000 give 2 and 30. Each bpm is cast to one byte, so only its low 8
     * bits are sent; 181 goes out as 0xB5.
     */
    private void setBlinkAndHrThreshold(int onTime, int offTime, int zone1Max, int zone2Max, int zone3Max, int zone4Max, int zone5Max, int vibThreshold) {
        Timber.tag(TAG).i("Set blink on %d off %d", onTime, offTime);
        Timber.tag(TAG).i("Set zones th %d, %d, %d, %d, %d", zone1Max, zone2Max, zone3Max, zone4Max, zone5Max);
        Timber.tag(TAG).i("Set vib th %d", vibThreshold);

        byte[] data = new byte[] {(byte) COMMAND_SET_BLINK_AND_HR_THRESHOLD, 0x0C, 0x0D,
            (byte)(onTime / 100), (byte)(offTime / 100),
            (byte)zone1Max, (byte)zone2Max, (byte)zone3Max, (byte)zone4Max, (byte)zone5Max,
            (byte)vibThreshold};

        byte[] buffer = bluetoothFitcareProtocol.addChecksum(data);

        bleHandler.obtainMessage(MSG_FITCARE_CUSTOM_PROTOCOL_COMMAND, buffer).sendToTarget();
    }

    /**
     * Builds a command 1 packet with key 8 and ack policy 1. Its data is the current UTC time in
     * whole seconds since the epoch, as 4 big-endian bytes, so a count of 0x01020304 is sent as 01
     * 02 03 04. Layers are added inside out (key header, application header, then transport), and
     * only the first packet the transport layer returns is sent.
     */
    private void setUtcTime() {
        Timber.tag(TAG).i("setUtcTime ASN:%d", fitcareApplicationSerialNumber);

        final KeyHeader keyHeader = new KeyHeader();
        keyHeader.ackPolicy = 1;
        keyHeader.key = 8;

        final DateTime dateNow = new DateTime(DateTimeZone.UTC);
        final int secondsNow = (int) (dateNow.getMillis() / 1000);

        final byte[] time = new byte[4];
        final ByteBuffer byteBufferTime = ByteBuffer.wrap(time);
        byteBufferTime.order(ByteOrder.BIG_ENDIAN);
        byteBufferTime.putInt(0, secondsNow);

        final byte[] bufferKey = bluetoothFitcareProtocol.addKeyHeader(time, keyHeader);

        final ApplicationHeader applicationHeader = new ApplicationHeader();
        applicationHeader.cmdId = 1;
        applicationHeader.serialNumber = fitcareApplicationSerialNumber;
        applicationHeader.setExtra(fitcareApplicationVersion, false);

        final byte[] bufferApp = bluetoothFitcareProtocol.addApplicationHeader(bufferKey, applicationHeader);
        final byte[] buffer = (byte[]) bluetoothFitcareProtocol.applyTransportLayer(bufferApp, false).get(0);

        // Set before the send so the calling sequence's next step can tell whether the ack came
        // back within its 2-second wait.
        isWaitingAck.set(true);
        bleHandler.obtainMessage(MSG_FITCARE_PROTOCOL_COMMAND, buffer).sendToTarget();
    }

    /**
     * Refused while a command sequence holds the device, but it takes no busy flag and waits for
     * no ack itself. It sends command 1 with key -2 and the two data bytes 1 and 1, building the
     * packet on the caller's thread and queuing the write.
     */
    public void startSpO2Measurement() {

        if (isDeviceBusy.get()) {
            Timber.tag(TAG).d("Device busy");
            return;
        }

        Timber.tag(TAG).i("startSpO2Measurement ASN:%d", fitcareApplicationSerialNumber);

        final KeyHeader keyHeader = new KeyHeader();
        keyHeader.ackPolicy = 1;
        keyHeader.key = -2;

        final byte[] time = new byte[2];
        final ByteBuffer byteBufferTime = ByteBuffer.wrap(time);
        byteBufferTime.order(ByteOrder.BIG_ENDIAN);
        byte PPGStart = 1;
        byteBufferTime.put(0, PPGStart);
        byte PPGSetting = 1;
        byteBufferTime.put(1, PPGSetting);

        final byte[] bufferKey = bluetoothFitcareProtocol.addKeyHeader(time, keyHeader);

        final ApplicationHeader applicationHeader = new ApplicationHeader();
        applicationHeader.cmdId = 1;
        applicationHeader.serialNumber = fitcareApplicationSerialNumber;
        applicationHeader.setExtra(fitcareApplicationVersion, false);

        final byte[] bufferApp = bluetoothFitcareProtocol.addApplicationHeader(bufferKey, applicationHeader);
        final byte[] buffer = (byte[]) bluetoothFitcareProtocol.applyTransportLayer(bufferApp, false).get(0);

        bleHandler.obtainMessage(MSG_FITCARE_PROTOCOL_COMMAND, buffer).sendToTarget();

    }

    /**
     * Same packet as startSpO2Measurement, except that the second data byte is 0.
     */
    public void stopSpO2Measurement() {

        if (isDeviceBusy.get()) {
            Timber.tag(TAG).d("Device busy");
            return;
        }

        Timber.tag(TAG).i("startSpO2Measurement ASN:%d", fitcareApplicationSerialNumber);

        final KeyHeader keyHeader = new KeyHeader();
        keyHeader.ackPolicy = 1;
        keyHeader.key = -2;

        final byte[] time = new byte[2];
        final ByteBuffer byteBufferTime = ByteBuffer.wrap(time);
        byteBufferTime.order(ByteOrder.BIG_ENDIAN);
        byte PPGStart = 1;
        byteBufferTime.put(0, PPGStart);
        byte PPGSetting = 0;
        byteBufferTime.put(1, PPGSetting);

        final byte[] bufferKey = bluetoothFitcareProtocol.addKeyHeader(time, keyHeader);

        final ApplicationHeader applicationHeader = new ApplicationHeader();
        applicationHeader.cmdId = 1;
        applicationHeader.serialNumber = fitcareApplicationSerialNumber;
        applicationHeader.setExtra(fitcareApplicationVersion, false);

        final byte[] bufferApp = bluetoothFitcareProtocol.addApplicationHeader(bufferKey, applicationHeader);
        final byte[] buffer = (byte[]) bluetoothFitcareProtocol.applyTransportLayer(bufferApp, false).get(0);

        bleHandler.obtainMessage(MSG_FITCARE_PROTOCOL_COMMAND, buffer).sendToTarget();

    }

    /**
     * Starts a history download and returns true, or returns false at once when another sequence
     * holds the device. It reports SYNCHRONIZING and IMPORTING, syncs the time at 500 ms and
     * requests history at 2.5 s; if either ack is still missing 2 seconds later it clears the
     * flags and stops. Otherwise a 60-second watchdog is armed at 4.5 s. The end-of-history key
     * cancels it; if it fires, it frees the device and reports an import error on the main thread.
     */
    public boolean getMemoryData() {

        if (isDeviceBusy.compareAndSet(false, true)) {

            notifySynchronizing();

            ImportTrainingManager.getInstance().status().onNext(IImportTrainingManager.ImportStatusEnum.IMPORTING);

            isReadingMemory.set(true);

            bleHandler.postDelayed(() -> {
                setUtcTime();

                bleHandler.postDelayed(() -> {
                    if (isWaitingAck.compareAndSet(true, false)) {
                        Timber.tag(TAG).e("Fitcare setUtcTime operation time out");
                        isReadingMemory.set(false);
                        isDeviceBusy.set(false);
                        return;
                    }

                    getHistoryData();

                    bleHandler.postDelayed(() -> {
                        if (isWaitingAck.compareAndSet(true, false)) {
                            Timber.tag(TAG).e("Fitcare getHistoryData operation time out");
                            isReadingMemory.set(false);
                            isDeviceBusy.set(false);
                            return;
                        }

                        readingMemoryTimeoutRunnable = () -> {
                            if (isReadingMemory.compareAndSet(true, false)) {
                                isDeviceBusy.set(false);
                                Timber.tag(TAG).e("Fitcare getHistoryData operation time out");
                                mainHandler.post(() -> {
                                    ImportTrainingManager.getInstance().notifyError();
                                });
                            }
                        };

                        bleHandler.postDelayed(readingMemoryTimeoutRunnable, 60000);

                    }, 2000);

                }, 2000);

            }, 500);

            return true;

        } else {
            Timber.tag(TAG).d("Device busy");
        }

        return false;
    }

    /**
     * Command 4 with key 0, ack policy 2 and no data. The device answers with history packets,
     * handled in parseFitcareProtocolResponse and ending with key -1.
     */
    private void getHistoryData() {
        Timber.tag(TAG).i("getHistoryData ASN:%d", fitcareApplicationSerialNumber);

        final KeyHeader keyHeader = new KeyHeader();
        keyHeader.ackPolicy = 2;
        keyHeader.key = 0;

        final byte[] emptyPayload = new byte[0];

        final byte[] bufferKey = bluetoothFitcareProtocol.addKeyHeader(emptyPayload, keyHeader);

        final ApplicationHeader applicationHeader = new ApplicationHeader();
        applicationHeader.cmdId = 4;
        applicationHeader.serialNumber = fitcareApplicationSerialNumber;
        applicationHeader.setExtra(fitcareApplicationVersion, false);

        final byte[] bufferApp = bluetoothFitcareProtocol.addApplicationHeader(bufferKey, applicationHeader);
        final byte[] buffer = (byte[]) bluetoothFitcareProtocol.applyTransportLayer(bufferApp, false).get(0);


        isWaitingAck.set(true);
        bleHandler.obtainMessage(MSG_FITCARE_PROTOCOL_COMMAND, buffer).sendToTarget();
    }

    /**
     * An ack holds only the serial number, as 2 big-endian bytes (0x0102 becomes 01 02), wrapped
     * by the transport layer with its ack flag set and no application or key header. The packet is
     * queued, so it is written on the BleThread even when sendAck is called from a notification.
     */
    public void sendAck(final short asn) {
        Timber.tag(TAG).i("sendAck ASN:%d", asn);

        final byte[] payload = new byte[2];
        final ByteBuffer byteBuffer = ByteBuffer.wrap(payload);
        byteBuffer.order(ByteOrder.BIG_ENDIAN);
        byteBuffer.putShort(asn);

        final byte[] buffer = (byte[]) bluetoothFitcareProtocol.applyTransportLayer(payload, true).get(0);

        bleHandler.obtainMessage(MSG_FITCARE_PROTOCOL_COMMAND, buffer).sendToTarget();
    }

    /**
     * Reads the first byte as signed 8-bit. It returns null when the characteristic holds no
     * value, and characteristicRead then posts nothing.
     */
    private Integer parseBatteryLevel(BluetoothGattCharacteristic characteristic) {
        Integer value = null;
        byte[] v = characteristic.getValue();
        if (v != null) {
            value = characteristic.getIntValue(BluetoothGattCharacteristic.FORMAT_SINT8, 0);
        }
        return value;
    }

    /**
     * Turns GATT callbacks into BleThread messages so that state changes are handled in order with
     * the rest of the wrapper's work. Notifications are the exception and are parsed where they
     * arrive.
     */
    private class MyBleCallback extends BluetoothGattCallback {
        @Override
        public void onConnectionStateChange(BluetoothGatt gatt, int status, int newState) {
            super.onConnectionStateChange(gatt, status, newState);
            //Called when device connects/disconnects
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Timber.tag(TAG).i("onConnectionStateChange Gatt success: %d, %d", status, newState);
                // Successful state changes map one-to-one onto messages.
                switch (newState) {
                    case BluetoothGatt.STATE_CONNECTED:
                        bleHandler.obtainMessage(MSG_CONNECTED).sendToTarget();
                        break;
                    case BluetoothGatt.STATE_CONNECTING:
                        bleHandler.obtainMessage(MSG_CONNECTING).sendToTarget();
                        break;
                    case BluetoothGatt.STATE_DISCONNECTING:
                        bleHandler.obtainMessage(MSG_DISCONNECTING).sendToTarget();
                        break;
                    case BluetoothGatt.STATE_DISCONNECTED:
                        bleHandler.obtainMessage(MSG_DISCONNECTED).sendToTarget();
                        break;
                }
            } else {
                Timber.tag(TAG).e("onConnectionStateChange Gatt error: %d, %d", status, newState);
                // Any error status ends the connection: 257 goes to MSG_FAILURE, which never
                // retries, and every other status to MSG_DISCONNECTED, which may retry.
                if (status == 257) {
                    bleHandler.obtainMessage(MSG_FAILURE).sendToTarget();
                } else {
                    bleHandler.obtainMessage(MSG_DISCONNECTED).sendToTarget();
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt gatt, int status) {
            super.onServicesDiscovered(gatt, status);
            //Called when services discovery completed
            if (status == BluetoothGatt.GATT_SUCCESS) {
                Timber.tag(TAG).i("onServicesDiscovered");
                bleHandler.obtainMessage(MSG_SERVICES_DISCOVERED).sendToTarget();
            } else {
                Timber.tag(TAG).e("onServicesDiscovered Gatt error: %d", status);
                // A failed discovery is treated as a disconnect, which closes the gatt and may
                // schedule a retry.
                bleHandler.obtainMessage(MSG_DISCONNECTED).sendToTarget();
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic) {
            super.onCharacteristicChanged(gatt, characteristic);

            // Dispatches notifications by UUID string and runs the parsers on the callback thread,
            // not the BleThread, so fitcareDataBuffer and the ack state are also touched from this
            // thread.
            if (characteristic.getUuid().toString().equals(CLIENT_CHARACTERISTIC_CONFIG.toString())) {
                Timber.tag(TAG).d("CLIENT_CHARACTERISTIC_CONFIG characteristicChanged");
            } else if (characteristic.getUuid().toString().equalsIgnoreCase(HEART_RATE_MEASUREMENT_UUID.toString())) {
                parseHeartRate(gatt, characteristic);
            } else if (characteristic.getUuid().toString().equalsIgnoreCase(PULSE_OXIMETER_MEASUREMENT_UUID.toString())) {
                parsePulseOximeter(characteristic);
            } else if (characteristic.getUuid().toString().equalsIgnoreCase(FITCARE_PROTOCOL_RX_UUID.toString())) {
                Timber.tag(TAG).d("FITCARE_PTOTOCOL_RX characteristicChanged");
                parseFitcareProtocolResponse(characteristic);
            } else if (characteristic.getUuid().toString().equalsIgnoreCase(FITCARE_CUSTOM_PROTOCOL_RX_UUID.toString())) {
                Timber.tag(TAG).d("FITCARE_CUSTOM_PTOTOCOL_RX characteristicChanged");

                byte[] hr = characteristic.getValue();
                // The log reads the first five bytes, so a notification here must carry at least
                // five.
                Timber.tag(TAG).d("Ack data: 0x%02X 0x%02X 0x%02X 0x%02X 0x%02X", hr[0], hr[1], hr[2], hr[3], hr[4]);

                // Any custom RX notification counts as the ack for the last custom command,
                // whatever its content.
                isWaitingAck.set(false);
            } else {
                Timber.tag(TAG).d("Unknown characteristic");
            }
        }


        @Override
        public void onCharacteristicRead(BluetoothGatt gatt, BluetoothGattCharacteristic characteristic, int status) {
            super.onCharacteristicRead(gatt, characteristic, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // The characteristic is passed along, and characteristicRead reads its stored
                // value later on the BleThread.
                bleHandler.obtainMessage(MSG_CHARACTERISTIC_READ, characteristic).sendToTarget();
            } else {
                Timber.tag(TAG).e("onCharacteristicRead Gatt error: %d", status);
                // A failed read is treated as a disconnect.
                bleHandler.obtainMessage(MSG_DISCONNECTED, gatt).sendToTarget();
            }
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt gatt, BluetoothGattDescriptor descriptor, int status) {
            super.onDescriptorWrite(gatt, descriptor, status);
            if (status == BluetoothGatt.GATT_SUCCESS) {
                // The owning characteristic is handed on rather than the descriptor, since
                // descriptorWritten chooses the next step by characteristic UUID.
                bleHandler.obtainMessage(MSG_DESCRIPTOR_WRITTEN, descriptor.getCharacteristic()).sendToTarget();
            } else {
                Timber.tag(TAG).e("onDescriptorWrite Gatt error: %d", status);
                bleHandler.obtainMessage(MSG_DISCONNECTED, gatt).sendToTarget();
            }
        }
    }
}
