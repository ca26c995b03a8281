package fit.uptivo.uptivocore.service;

import android.app.Service;
import android.os.Binder;

/**
 * A basic concrete implementation of {@link IViewServiceBinder}.
 * This class should be initialized using the target {@link Service} as a generic type.
 * <p>
 * See {@link IViewServiceBinder} for details.
 */
public class ViewServiceBinder<TService extends Service> extends Binder implements IViewServiceBinder<TService> {
    private final TService service;

    /**
     * Keeps a direct reference to the service, so a bound UI element gets the instance itself and
     * can call its methods.
     */
    public ViewServiceBinder(TService service) {
        this.service = service;
    }

    @Override
    public TService getService() {
        return service;
    }
}
