/*
 * Starts and binds two background services, ANT+ and Bluetooth connection, taken from the shared
 * ServiceWrapper, before the base view's onCreate runs. It unbinds them again in onDestroy.
 * Because each service is both started and bound, unbinding alone does not end it.
 */
package fit.uptivo.uptivoapp.core.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.databinding.ViewDataBinding;

import fit.uptivo.uptivoapp.injection.component.ServiceWrapper;
import fit.uptivo.uptivocommon.utils.IServiceConnection;
import fit.uptivo.uptivocore.view.activity.BaseView;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

/**
 * Base view which all mobile app views inherit. <BR>
 * Contains reference to {@link ServiceWrapper}. <br>
 * Handle binding to AntPlus service and Bluetooth connection service
 */
public abstract class BaseViewWithServices<TViewBinding extends ViewDataBinding, TDataBinding extends BaseViewModel>
        extends BaseView<TViewBinding, TDataBinding> {

    ServiceWrapper serviceWrapper = ServiceWrapper.getInstance();

    protected BaseViewWithServices(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Both services are requested before super.onCreate runs.
        startService(serviceWrapper.getAntPlusService().getServiceClass(), serviceWrapper.getAntPlusService());
        startService(serviceWrapper.getBluetoothConnectionService().getServiceClass(), serviceWrapper.getBluetoothConnectionService());

        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unbinds only connections that report bound, since unbindService on an unregistered
        // connection throws IllegalArgumentException.
        if (serviceWrapper.getAntPlusService().isBound()) {
            unbindService(serviceWrapper.getAntPlusService());
        }

        if (serviceWrapper.getBluetoothConnectionService().isBound()) {
            unbindService(serviceWrapper.getBluetoothConnectionService());
        }
    }

    /**
     * Overload sharing a name with Context.startService(Intent); one Intent both starts the
     * service and binds it, and BIND_AUTO_CREATE creates it if needed.
     */
    private void startService(Class serviceClass, IServiceConnection connection) {
        Intent i = new Intent(this, serviceClass);
        startService(i);
        bindService(i, connection, Context.BIND_AUTO_CREATE);
    }
}
