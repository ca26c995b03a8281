/*
 * Hosts the sensor search screen as an activity bound to BluetoothViewModel. initView first checks
 * for a paired device, then asks for the scan permissions, and a search follows once they are
 * granted. Permission results go to EasyPermissions, which calls the @AfterPermissionGranted
 * method whose code matches, so the view model checks again and searches. RefreshSensorListEvent
 * is posted on start and after destroy, and destroy also stops the view model's refresh loop and
 * scan.
 */
package fit.uptivo.uptivoapp.components.bluetooth;

import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBar;
import androidx.core.content.res.ResourcesCompat;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.BluetoothViewBinding;
import fit.uptivo.uptivoapp.databinding.ContentBluetoothBinding;
import fit.uptivo.uptivocore.model.event.RefreshSensorListEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

public class BluetoothView extends BaseViewWithToolbar<BluetoothViewBinding, BluetoothViewModel> implements EasyPermissions.PermissionCallbacks {

    public BluetoothView() {
        super(R.layout.bluetooth_view);
    }

    private ContentBluetoothBinding getContentBinding() {
        return _dataBinding.appBar.content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = this.getSupportActionBar();

        // getSupportActionBar returns null when the theme has no action bar, so the up button is
        // set only when one exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        setTitle(R.string.sensors);
        getContentBinding().bluetoothSwipeRefreshLayout.setColorSchemeColors(ResourcesCompat.getColor(getResources(), R.color.accent_color, null));
    }

    @Override
    protected void initViewModels() {
        _viewModel = new BluetoothViewModel();
    }

    @Override
    protected void initView() {
        super.initView();
        // Order matters: checkPairedDevice opens the paired-device screen when a sensor is
        // connected or remembered, and in that case search does nothing.
        _viewModel.checkPairedDevice();
        _viewModel.askPermissionAndSearch();
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().post(new RefreshSensorListEvent());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the 5-second list refresh loop and posts a stop-scan event, so neither outlives
        // the screen.
        _viewModel.stopRefreshCallback();
        EventBus.getDefault().post(new RefreshSensorListEvent());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // EasyPermissions handles the request result.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Runs after EasyPermissions reports every permission for RC_BLUETOOTH_CONNECT_AND_SCAN
     * granted; the view model then finds them held and searches.
     */
    @AfterPermissionGranted(BluetoothViewModel.RC_BLUETOOTH_CONNECT_AND_SCAN)
    private void askBluetoothConnectAndScanPermissions() {
        // BLUETOOTH_CONNECT and BLUETOOTH_SCAN exist only from Android 12 (API level S) on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            _viewModel.askBluetoothConnectAndScanPermissions();
    }

    /**
     * The same path serves the location permissions requested before Android 12.
     */
    @AfterPermissionGranted(BluetoothViewModel.RC_LOCATION_FINE_AND_COARSE)
    private void askFineCoarseLocationPermissions() {
        _viewModel.askFineCoarseLocationPermissions();
    }

    /**
     * Denials and grants are not acted on here; a grant is handled by the annotated methods above.
     */
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
    }
}
