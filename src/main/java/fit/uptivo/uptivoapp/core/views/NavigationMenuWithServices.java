/*
 * Adds to the navigation drawer screens by keeping the ANT+ and Bluetooth connection services from
 * ServiceWrapper running. Both are bound and started before the base onCreate runs, and in
 * onDestroy each is unbound only if it reports being bound.
 */
package fit.uptivo.uptivoapp.core.views;

import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.injection.component.ServiceWrapper;
import fit.uptivo.uptivocommon.utils.IServiceConnection;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

public abstract class NavigationMenuWithServices<TViewBinding extends ViewDataBinding, TDataBinding extends BaseViewModel>
        extends NavigationMenu<TViewBinding, TDataBinding> {

    ServiceWrapper serviceWrapper;

    protected NavigationMenuWithServices(int layout) {
        super(layout);

        serviceWrapper = ServiceWrapper.getInstance();
    }

    //#region Overrides

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Done before super.onCreate so both services are requested before the base class and its
        // view model are set up.
        startService(serviceWrapper.getAntPlusService().getServiceClass(), serviceWrapper.getAntPlusService());
        startService(serviceWrapper.getBluetoothConnectionService().getServiceClass(), serviceWrapper.getBluetoothConnectionService());

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (serviceWrapper.getAntPlusService().isBound())
            unbindService(serviceWrapper.getAntPlusService());

        if (serviceWrapper.getBluetoothConnectionService().isBound())
            unbindService(serviceWrapper.getBluetoothConnectionService());
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    //#endregion

    private void startService(Class serviceClass, IServiceConnection serviceConnection) {
        // This private overload wraps Context.startService(Intent), which it calls last.
        // BIND_AUTO_CREATE creates the service if needed, and the explicit start keeps it running
        // after this activity unbinds in onDestroy.
        Intent serviceIntent = new Intent(this, serviceClass);

        bindService(serviceIntent, serviceConnection, BIND_AUTO_CREATE);
        startService(serviceIntent);
    }
}
