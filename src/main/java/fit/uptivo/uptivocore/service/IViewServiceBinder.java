package fit.uptivo.uptivocore.service;

import android.app.Service;
import android.os.IBinder;

/**
 * High-level binder for {@link Service services} belonging to individual UI Elements ({@link android.app.Activity},
 * {@link androidx.fragment.app.Fragment}, etc.).
 */
public interface IViewServiceBinder<TService extends Service> extends IBinder {
    /**
     * Returns the {@link Service} instance pointed to by this binder.
     *
     * @return The {@link Service} instance pointed to by this binder.
     */
    TService getService();
}
