/*
 * Holds the service handed back by a bound service's binder and tracks whether the binding is
 * active; subclasses fix the service type.
 */
package fit.uptivo.uptivocommon.utils;

import android.app.Service;
import android.content.ComponentName;
import android.os.IBinder;

import fit.uptivo.uptivocommon.model.events.ServiceStartedEvent;
import fit.uptivo.uptivocore.service.IViewServiceBinder;

import org.greenrobot.eventbus.EventBus;

public abstract class BaseServiceConnection<TService extends Service> implements IServiceConnection<TService> {
    protected boolean isBound = false;
    protected TService service;

    @Override
    @SuppressWarnings("unchecked")
    public void onServiceConnected(ComponentName className, IBinder iBinder) {

        // The binder must implement IViewServiceBinder or this cast throws ClassCastException; the
        // cast to TService below is unchecked.
        IViewServiceBinder binder = (IViewServiceBinder) iBinder;
        service = (TService) binder.getService();
        // The ServiceStartedEvent is posted before isBound becomes true.
        EventBus.getDefault().post(new ServiceStartedEvent(service.getClass()));
        isBound = true;
    }

    @Override
    public void onServiceDisconnected(ComponentName arg) {
        // After a disconnect, getService returns null until the next onServiceConnected.
        service = null;
        isBound = false;
    }

    @Override
    public TService getService() {
        return service;
    }

    @Override
    public boolean isBound() {
        return isBound;
    }
}
