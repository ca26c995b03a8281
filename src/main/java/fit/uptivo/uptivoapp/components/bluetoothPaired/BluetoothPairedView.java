/*
 * Hosts the paired sensor screen under a toolbar. The constructor names the layout, and
 * initViewModels creates its view model. onCreate adds an up arrow and the sensors title; the up
 * arrow finishes the screen, returning to whichever one opened it.
 */
package fit.uptivo.uptivoapp.components.bluetoothPaired;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.core.views.BaseViewWithToolbar;
import fit.uptivo.uptivoapp.databinding.BluetoothPairedItemBinding;

/**
 * The paired sensor's screen, opened from the sensor search when a sensor is connected or
 * remembered. Everything on it is bound to the view model; removing the pairing goes back to the
 * search.
 */
public class BluetoothPairedView extends BaseViewWithToolbar<BluetoothPairedItemBinding, BluetoothPairedItemViewModel> {

    public BluetoothPairedView() {
        super(R.layout.bluetooth_paired_item);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActionBar actionBar = getSupportActionBar();
        // The action bar can be null when the theme provides none, so the up arrow is set up only
        // when it exists.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
            actionBar.setDisplayShowHomeEnabled(true);
        }

        setTitle(R.string.sensors);
    }

    @Override
    protected void initViewModels() {
        _viewModel = new BluetoothPairedItemViewModel();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }

        // Other menu items are left to the base class.
        return super.onOptionsItemSelected(item);
    }
}
