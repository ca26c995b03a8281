package fit.uptivo.uptivocore.service;

import android.app.Service;

/**
 * Base of the services that views start and bind to. Subclasses hand themselves out through a
 * {@link ViewServiceBinder} from onBind.
 */
public abstract class ViewServiceBase extends Service {

    /**
     * Prepares the service's work, for example a scanner or event registration.
     */
    public abstract void initialize();

    /**
     * Called when the service should pick up its work again. Returns whether it is able to run.
     */
    public abstract boolean onResume();
}
