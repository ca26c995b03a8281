/*
 * Reports network connectivity from the system's active network, through a lazily created
 * singleton that only wraps this query.
 */
package fit.uptivo.uptivocore.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import fit.uptivo.uptivocore.provider.software.ContextProvider;

/**
 * Tells whether the device has a network connection. Nothing is cached: every call asks the
 * system again, so a receiver or a caller always sees the current state.
 */
public class InternetHelper {
    private static InternetHelper instance;

    private InternetHelper() {
    }

    /**
     * Created on first call and reused. It holds no state, so sharing it has no side effects.
     */
    public static InternetHelper getInstance() {
        if (instance == null) {
            instance = new InternetHelper();
        }

        return instance;
    }

    /**
     * Reads the application context from ContextProvider, so an application must already be set.
     * A connection that is still being set up counts as not connected.
     */
    public boolean isConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) ContextProvider.getInstance()
                .getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when there is no network at all, such as in flight
        // mode, and the check below turns that into false.
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        // Being connected to a network does not prove the internet is reachable, such as behind a
        // captive portal.
        return activeNetwork != null && activeNetwork.isConnected();
    }
}
