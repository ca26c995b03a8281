/*
 * Runs Bluetooth LE scanning as an Android service whose adapter, scanner, settings and init flag
 * are static and so shared by every instance, while isScanning belongs to each instance.
 * onStartCommand, under the static lock, looks up the adapter and calls initialize once Bluetooth
 * is on. If it is off, checkBluetooth asks the current activity to turn it on. EventBus events
 * start, stop or restart the scan through the subclass's startScan and stopScan. A receiver for
 * adapter state changes turns a disabled adapter back on during a scan and resumes the scan once
 * it is on again, which is how a restart works.
 */
package fit.uptivo.uptivocommon.services.bluetooth;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import fit.uptivo.uptivocommon.providers.CommonComponentProvider;
import fit.uptivo.uptivocore.model.event.RestartScanForBluetoothDeviceEvent;
import fit.uptivo.uptivocore.model.event.StartScanForBluetoothDeviceEvent;
import fit.uptivo.uptivocore.model.event.StopScanForBluetoothDeviceEvent;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.service.ViewServiceBase;
import fit.uptivo.uptivocore.service.ViewServiceBinder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

/**
 * This service provides a Bluetooth scan service to implementations that want to scan for specific Bluetooth devices
 * <br><br>
 * !!IMPORTANT!!
 * This service will not work without specific Bluetooth permissions requested from the user!
 * <br>
 * Please make sure these are requested before using this service
 */
public abstract class BaseBluetoothService extends ViewServiceBase {
    /**
     * Static so that every instance of the service shares one lock around the first-time adapter
     * setup in onStartCommand.
     */
    protected static final Object lock = new Object();
    /**
     * Set only by initialize and cleared nowhere in these classes, so after one success
     * onStartCommand no longer looks up the adapter.
     */
    protected static boolean isInitialized;
    protected static BluetoothAdapter bluetoothAdapter;
    protected static BluetoothManager bluetoothManager;
    protected static ScanSettings settings;
    protected static List<ScanFilter> filters;
    /**
     * A null scanner means setup must run again; checkBluetooth clears it when Bluetooth is off so
     * that initialize rebuilds it later.
     */
    protected static BluetoothLeScanner BLEScanner;
    protected boolean isScanning = false;

    /**
     * Registering in the constructor means events can arrive before onCreate; onDestroy is the
     * matching unregister.
     */
    public BaseBluetoothService() {
        initialiseInjections();
        EventBus.getDefault().register(this);
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
        // Registered for the whole service lifetime; onDestroy unregisters it, so onCreate and
        // onDestroy must stay paired.
        registerReceiver(mReceiver, filter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(mReceiver);
        EventBus.getDefault().unregister(this);
    }

    protected abstract void startScan();

    protected abstract void stopScan();

    @Override
    public void initialize() {
        // Returning early lets scanLeDevice and the STATE_ON branch call this on every pass
        // without rebuilding settings; bluetoothAdapter must already be set by onStartCommand.
        if (BLEScanner != null) {
            return;
        }
        // Android returns null here while Bluetooth is off, so the scanner can still be null after
        // this line.
        BLEScanner = bluetoothAdapter.getBluetoothLeScanner();
        settings = new ScanSettings.Builder()
                .setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY)
                .setCallbackType(ScanSettings.CALLBACK_TYPE_ALL_MATCHES)
                .setMatchMode(ScanSettings.MATCH_MODE_AGGRESSIVE)
                .build();

        // A null filter list makes the scan report every advertising device; the scan callback
        // does the filtering.
        filters = null;
        isInitialized = true;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return new ViewServiceBinder<>(this);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        synchronized (lock) {
            // Runs only until the first successful initialize: if checkBluetooth fails,
            // isInitialized stays false and the next start command tries again.
            if (this.getPackageManager().hasSystemFeature(PackageManager.FEATURE_BLUETOOTH) && !isInitialized) {
                bluetoothManager = (BluetoothManager) getSystemService(Context.BLUETOOTH_SERVICE);
                bluetoothAdapter = bluetoothManager.getAdapter();

                if (checkBluetooth()) {
                    initialize();
                }
                return super.onStartCommand(intent, flags, startId);
            }
            return super.onStartCommand(intent, flags, startId);
        }
    }

    @Subscribe
    public void onStartScanForBluetoothDevice(StartScanForBluetoothDeviceEvent event) {
        scanLeDevice();
    }

    @Subscribe
    public void onStopScanForBluetoothDevice(StopScanForBluetoothDeviceEvent event) {
        stopScan();
    }

    /*
    Disabling the adapter while a scan is running restarts Bluetooth: the state receiver
    enables it again and restarts the BLE scan
    */
    @Subscribe
    public void onRestartScanForBluetoothDevice(RestartScanForBluetoothDeviceEvent event) {
        // Without BLUETOOTH_CONNECT, or with no scan running, nothing happens, so no restart follows.
        if (isScanning && ActivityCompat.checkSelfPermission(this, Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
            bluetoothAdapter.disable();
        }
    }

    /**
     * Returns true only for a present, enabled adapter; otherwise it clears the scan state so the
     * next initialize rebuilds the scanner.
     */
    protected Boolean checkBluetooth() {
        if (bluetoothAdapter != null && bluetoothAdapter.isEnabled()) {
            return true;
        }

        // Bluetooth is not turned on, ask the user to enable it
        isScanning = false;
        BLEScanner = null;
        Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);

        if (ContextProvider.getInstance().getActivity() != null) {
            if (ActivityCompat.checkSelfPermission(ContextProvider.getInstance().getActivity(), android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                // A negative request code means no result comes back to onActivityResult, so
                // nothing here learns the user's answer; the state receiver picks up the change.
                ContextProvider.getInstance().getActivity().startActivityForResult(enableBtIntent, -1);
            } else {
                Timber.w("Missing Bluetooth connect permission");
            }
        }

        return false;
    }

    public void scanLeDevice() {
        // Prevents a second startScan with the same callback while a scan is running, and skips
        // the scan while no adapter has been assigned.
        if (isScanning || bluetoothAdapter == null) {
            return;
        }
        // Called before startScan so that a scanner cleared by checkBluetooth is acquired again.
        initialize();
        startScan();
    }

    @Override
    public boolean onResume() {
        // Reports whether the adapter exists and is on, which is the only condition checked for
        // resuming.
        return bluetoothAdapter != null && bluetoothAdapter.isEnabled();
    }

    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            final String action = intent.getAction();

            if (!action.equals(BluetoothAdapter.ACTION_STATE_CHANGED)) {
                return;
            }

            // A missing extra gives ERROR, which matches no case and is ignored.
            final int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            switch (state) {
                case BluetoothAdapter.STATE_OFF:
                    // The adapter is turned back on only while a scan is running; switched off
                    // with no scan, it stays off.
                    if (!isScanning) {
                        return;
                    }
                    // Waits 3000 ms on the main thread before enabling; the permission is checked
                    // when the delayed task runs, against the current activity context.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        Timber.i("Bluetooth adapter try to enable");


                        if (ActivityCompat.checkSelfPermission(ContextProvider.getInstance().getActivityContext(), android.Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED) {
                            bluetoothAdapter.enable();
                        } else {
                            Timber.w("Missing Bluetooth connect permission");
                        }
                    }, 3000);
                    break;
                case BluetoothAdapter.STATE_TURNING_OFF:
                    break;
                case BluetoothAdapter.STATE_ON:
                    // Trace of a restart: disable with isScanning true, STATE_OFF, enable 3 s
                    // later, STATE_ON, then initialize and startScan resume the scan.
                    initialize();
                    if (isScanning) {
                        startScan();
                    }
                    break;
                case BluetoothAdapter.STATE_TURNING_ON:
                    break;
            }
        }
    };
}
