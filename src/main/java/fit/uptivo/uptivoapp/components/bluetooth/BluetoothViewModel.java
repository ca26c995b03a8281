/*
 * Drives the sensor search and connect screen. Once the permissions needed on this Android version
 * are held, search starts BLE and ANT+ scans, stops them after 30 seconds and runs a 5-second loop
 * that merges HRSensorManager's BLE devices into the adapter. A row's connect tap arrives as
 * ConnectionDialogAndTimeoutEvent, which shows a progress dialog and starts a 45-second timeout
 * held in subscription. SensorConnectionEvent then opens the paired screen, restarts the timeout
 * or shows an error. unregister disposes the timeout and stops the loop, while stopRefreshCallback
 * stops only the loop and the scan.
 */
package fit.uptivo.uptivoapp.components.bluetooth;

import android.Manifest;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.Bindable;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.bluetoothPaired.BluetoothPairedView;
import fit.uptivo.uptivoapp.models.componentModels.BluetoothModel;
import fit.uptivo.uptivocommon.model.events.DeviceRefreshedEvent;
import fit.uptivo.uptivocommon.model.events.StartScanForAntPlusDeviceEvent;
import fit.uptivo.uptivocommon.model.events.bluetooth.SensorConnectionEvent;
import fit.uptivo.uptivocommon.providers.BrandingManager;
import fit.uptivo.uptivocommon.providers.HRSensorManager;
import fit.uptivo.uptivocore.model.event.FailedScanForBluetoothDeviceEvent;
import fit.uptivo.uptivocore.model.event.StartScanForBluetoothDeviceEvent;
import fit.uptivo.uptivocore.model.event.StopScanForBluetoothDeviceEvent;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.AlertDialogBuilder;
import fit.uptivo.uptivocore.util.NavigationHelper;
import fit.uptivo.uptivocore.viewmodel.EventBusViewModel;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pub.devrel.easypermissions.EasyPermissions;

public class BluetoothViewModel extends EventBusViewModel<BluetoothModel> {
    static final int RC_BLUETOOTH_CONNECT_AND_SCAN = 1020;
    static final int RC_LOCATION_FINE_AND_COARSE = 1021;
    private final Handler callback = new Handler(Looper.getMainLooper());
    /**
     * Scan window in milliseconds; after it, the stop-scan event is posted.
     */
    private static final long SCAN_TIME = 30000;
    private static final long TIMESTAMP = 5000;
    /**
     * Connection timeout in seconds; Observable.interval first emits after one full period, so the
     * error appears 45 s after the dialog.
     */
    private static final int TIMEOUT = 45;
    private final Resources resources;
    private boolean searchForDevice = false;
    private ProgressDialog progressDialog;
    private Disposable subscription;
    private Runnable refreshTask;

    private final BluetoothDeviceAdapter adapter;
    private final AlertDialogBuilder alertDialog;

    BluetoothViewModel() {
        super();
        this.resources = ContextProvider.getInstance().getResources();
        this.alertDialog = AlertDialogBuilder.getInstance();
        // Seeds the rows from the BLE devices the manager already knows, passed as a new ArrayList
        // copy.
        adapter = new BluetoothDeviceAdapter(new ArrayList<>(HRSensorManager.get().getBLEHRDevices()));
    }

    public void askPermissionAndSearch() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            askBluetoothConnectAndScanPermissions();
        } else {
            askFineCoarseLocationPermissions();
        }
    }

    private void search() {
        // Scans only when no sensor is connected or remembered; otherwise checkPairedDevice opens
        // the paired screen instead.
        if (HRSensorManager.get().getConnectedDevice() == null && HRSensorManager.get().getLastConnectedDevice() == null) {
            EventBus.getDefault().post(new StartScanForBluetoothDeviceEvent());
            EventBus.getDefault().post(new StartScanForAntPlusDeviceEvent());
            searchForDevice = true;
            // The delayed stop event ends the searching state through
            // onStopScanForBluetoothDevice.
            new Handler(Looper.getMainLooper()).postDelayed(() -> EventBus.getDefault().post(new StopScanForBluetoothDeviceEvent()), SCAN_TIME);
            this.notifyPropertyChanged(BR.isSearchingForDevices);
            // Starts the list refresh loop, which keeps running after the scan stops until
            // stopRefreshCallback or unregister removes it.
            refreshCallback();
        }
    }

    /**
     * Both branches open the same paired-device screen, so a remembered last device is enough even
     * when nothing is connected.
     */
    public void checkPairedDevice() {
        if (HRSensorManager.get().getConnectedDevice() != null)
        {
            NavigationHelper.getInstance().startActivity(BluetoothPairedView.class, false);
        }
        else if (HRSensorManager.get().getLastConnectedDevice() != null)
        {
            NavigationHelper.getInstance().startActivity(BluetoothPairedView.class, false);
        }
   }


   @Subscribe
    public void onStopScanForBluetoothDevice(StopScanForBluetoothDeviceEvent event) {
        // Every stop-scan post ends the searching state shown by the binding: the 30 s timer, the
        // connect tap and stopRefreshCallback.
        searchForDevice = false;
        this.notifyPropertyChanged(BR.isSearchingForDevices);
    }

    @Bindable
    public boolean getIsSearchingForDevices() {
        return searchForDevice;
    }

    @Bindable
    public BluetoothDeviceAdapter getAdapter() {
        return adapter;
    }

    @Bindable
    public boolean getIsEmpty() {
        return adapter.isEmpty();
    }

    public void stopRefreshCallback() {
        EventBus.getDefault().post(new StopScanForBluetoothDeviceEvent());
        callback.removeCallbacks(refreshTask);
    }

    private void refreshCallback() {
        // Each call cancels the previous loop before replacing refreshTask, so only one loop runs.
        callback.removeCallbacks(refreshTask);
        refreshTask = new Runnable() {
            @Override
            public void run() {
                // The task reposts itself first, which keeps the loop alive on the main looper;
                // the first refresh runs immediately on the calling thread.
                callback.postDelayed(this, TIMESTAMP);
                refreshList();
            }
        };
        refreshTask.run();
    }

    @Override
    public void unregister() {
        // subscription stays null until a connect attempt has started the timeout.
        if (subscription != null) {
            subscription.dispose();
        }

        callback.removeCallbacks(refreshTask);
        super.unregister();
    }

    private void refreshList() {
        // Adapter changes go through the activity's UI thread, because a @Subscribe method with no
        // thread mode runs on the posting thread.
        ContextProvider.getInstance().getActivity().runOnUiThread(() -> {
            adapter.notifyDataChanged(HRSensorManager.get().getBLEHRDevices());
        });
        this.notifyPropertyChanged(BR.isEmpty);
    }

    @Subscribe
    public void onDeviceRefreshedEvent(DeviceRefreshedEvent event) {
        refreshList();
    }

    public void onRefresh() {
        // clear does not notify, so this call empties the visible list before search may refill
        // it. If a device is connected or remembered, search does nothing and the list fills only
        // when refreshList runs again.
        adapter.clear();
        adapter.notifyDataSetChanged();
        search();
    }

    /**
     * Opens a fixed troubleshooting page in whatever app handles ACTION_VIEW for web links.
     */
    public void openHelp(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://vendor.example/troubleshooting001/"));
        ContextProvider.getInstance().getActivity().startActivity(i);
    }

    /**
     * Opens the store page whose URL BrandingManager supplies.
     */
    public void openUptivo(View view) {
        Intent i = new Intent(Intent.ACTION_VIEW,
                Uri.parse(BrandingManager.getInstance().storeUrl()));
        ContextProvider.getInstance().getActivity().startActivity(i);
    }

    @Subscribe
    public void onFailedScanForBluetoothDevice(FailedScanForBluetoothDeviceEvent ignoredEvent) {
        AlertDialogBuilder
                .getInstance()
                .createAlertDialog(ContextProvider.getInstance().getResources().getString(R.string.bluetooth_scan_failed_title),
                        ContextProvider.getInstance().getResources().getString(R.string.bluetooth_scan_failed_msg))
                .show();
    }

    @Subscribe
    public void onConnectionDialogAndTimeout(ConnectionDialogAndTimeoutEvent ignoredEvent) {
        ShowProgressDialog();
        // interval emits every 45 s on the main thread, and unableToConnectToDevice disposes it
        // after the first emission, so it acts as a one-shot timer.
        subscription = Observable.interval(TIMEOUT, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(a -> unableToConnectToDevice());
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    /**
     * Reached from the 45 s timer or a DISCONNECTED event. The alert is skipped while the activity
     * is finishing or destroyed, because a dialog cannot be shown on a window that is going away.
     */
    private void unableToConnectToDevice() {
        dismissProgressDialog();
        if (!ContextProvider.getInstance().getActivity().isFinishing() && !ContextProvider.getInstance().getActivity().isDestroyed()) {
            String message = resources.getString(R.string.unable_connect_desc_line1) + "\n\n" + resources.getString(R.string.unable_connect_desc_line2);
            alertDialog.createAlertDialog(resources.getString(R.string.unable_connect), message).show();
        }
        subscription.dispose();
    }

    /**
     * Same flow as unableToConnectToDevice for a FAILURE event, with the scan-failure text as the
     * second paragraph.
     */
    private void unableToConnectToDeviceForFailure() {
        dismissProgressDialog();
        if (!ContextProvider.getInstance().getActivity().isFinishing() && !ContextProvider.getInstance().getActivity().isDestroyed()) {
            String message = resources.getString(R.string.unable_connect_desc_line1) + "\n\n" + resources.getString(R.string.bluetooth_scan_failed_msg);
            alertDialog.createAlertDialog(resources.getString(R.string.unable_connect), message).show();
        }
        subscription.dispose();
    }

    private void dismissProgressDialog() {
        if (progressDialog != null) {
            if (!ContextProvider.getInstance().getActivity().isFinishing()
                    && !ContextProvider.getInstance().getActivity().isDestroyed()) {
                progressDialog.dismiss();
            }
        }
    }

    /**
     * The dialog is not cancelable, so only pairing, a disconnect, a failure or the 45 s timeout
     * closes it.
     */
    private void ShowProgressDialog() {
        ProgressDialog progress = new ProgressDialog(ContextProvider.getInstance().getActivity());
        progress.setTitle(resources.getString(R.string.connecting));
        progress.setMessage(resources.getString(R.string.wait_connect));
        progress.setCancelable(false);
        this.progressDialog = progress;
        progress.show();
    }

    @Subscribe
    public void onDeviceRefreshedEvent(SensorConnectionEvent event) {
        switch (event.getState()) {
            case PAIRED:
                dismissProgressDialog();
                subscription.dispose();
                NavigationHelper.getInstance().startActivity(BluetoothPairedView.class, false);
                break;
            case DISCONNECTED_BY_SYS:
                // A system disconnect while the timer is still live restarts the 45 s timeout, so
                // it counts from this event. If the timer has already fired and been disposed,
                // nothing happens.
                if (!subscription.isDisposed()) {
                    subscription.dispose();
                    subscription = Observable.interval(TIMEOUT, TimeUnit.SECONDS).subscribeOn(Schedulers.newThread())
                            .observeOn(AndroidSchedulers.mainThread()).subscribe(a -> unableToConnectToDevice());
                }
                break;
            case DISCONNECTED:
                // Unregistering first stops any further connection events from reaching this view
                // model before the error is shown.
                eventBus.unregister(this);
                unableToConnectToDevice();
                break;
            case FAILURE:
                eventBus.unregister(this);
                unableToConnectToDeviceForFailure();
                break;
        }
    }

    void askBluetoothConnectAndScanPermissions() {
        String[] perms = {Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN};
        if (EasyPermissions.hasPermissions(ContextProvider.getInstance().getActivity(), perms)) {
            search();
        } else {
            EasyPermissions.requestPermissions(ContextProvider.getInstance().getActivity(),
                    resources.getString(R.string.bluetooth_scan_connect_permission_msg),
                    RC_BLUETOOTH_CONNECT_AND_SCAN, perms);
        }

    }

    /**
     * Pre-Android 12 path with the same flow, using fine and coarse location, which BLE scanning
     * requires on those versions.
     */
    void askFineCoarseLocationPermissions() {
        String[] perms = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
        if (EasyPermissions.hasPermissions(ContextProvider.getInstance().getActivity(), perms)) {
            search();
        } else {
            EasyPermissions.requestPermissions(ContextProvider.getInstance().getActivity(),
                    resources.getString(R.string.bluetooth_scan_location_permission_msg),
                    RC_LOCATION_FINE_AND_COARSE, perms);
        }
    }
}
