/*
 * Builds the app's AppConfig once in onCreate, after the parent's setup. It also offers helpers
 * that start or stop a service described by an IServiceConnection, binding it on start and
 * unbinding it on stop.
 */
package fit.uptivo.uptivocommon;

import android.content.Intent;

import fit.uptivo.uptivocommon.utils.IServiceConnection;
import fit.uptivo.uptivocore.BaseApplicationWithEventBus;

abstract public class BaseCommonApplication extends BaseApplicationWithEventBus {

    private AppConfig appConfig;

    @Override
    public void onCreate() {
        super.onCreate();

        // super.onCreate runs first so the parent is ready before the subclass builds its config;
        // getAppConfig returns null until this line has run.
        setAppConfig(initAppConfig());
    }
    public AppConfig getAppConfig() {
        return appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }


    abstract protected AppConfig initAppConfig();

    protected void startService(IServiceConnection serviceConnection) {
        Intent intent = new Intent(this, serviceConnection.getServiceClass());

        if (!serviceConnection.isBound()) {
            // Binds only when not yet bound, then starts the service in both branches.
            // startService(intent) calls the Context overload taking an Intent, not this method.
            bindService(intent, serviceConnection, BIND_AUTO_CREATE);
            startService(intent);
        } else {
            startService(intent);
        }
    }

    protected void stopService(IServiceConnection serviceConnection) {
        Intent intent = new Intent(this, serviceConnection.getServiceClass());

        // The service is stopped before it is unbound. unbindService is called only if the
        // connection is bound.
        stopService(intent);

        if (serviceConnection.isBound()) {
            unbindService(serviceConnection);
        }
    }

}
