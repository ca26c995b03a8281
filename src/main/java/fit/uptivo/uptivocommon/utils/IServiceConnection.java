/*
 * Extends ServiceConnection, so an implementation receives the connect and disconnect callbacks
 * and exposes the bound service and its bound state to callers.
 */
package fit.uptivo.uptivocommon.utils;

import android.app.Service;
import android.content.ServiceConnection;

/**
 * A connection to one of the app's services: it names the service class to start and bind, and
 * hands out the service once bound.
 */
public interface IServiceConnection<TService extends Service> extends ServiceConnection {

    Class<TService> getServiceClass();

    /**
     * Null until the service is bound, and again after it disconnects.
     */
    TService getService();

    boolean isBound();
}
