/*
 * Asks LocationManagerCompat whether device location is switched on, which also works on Android
 * versions that lack LocationManager.isLocationEnabled.
 */
package fit.uptivo.uptivocore.util;

import android.content.Context;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

public class GPSHelper {
    private GPSHelper() {
    }

    /**
     * True when the device's location services are switched on. It says nothing about the app's
     * location permission, which callers check separately.
     */
    public static boolean isLocationServicesAvailable(Context context) {
        // Any context works, since only its system service is used.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return LocationManagerCompat.isLocationEnabled(locationManager);
    }
}
