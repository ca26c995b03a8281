/*
 * Handles device token changes for push messages. Each new token is logged without its value and
 * handed to PushNotificationManager for installation.
 */
package fit.uptivo.uptivocommon.services.firebase;

import androidx.annotation.NonNull;

import com.google.firebase.messaging.FirebaseMessagingService;

import fit.uptivo.uptivocommon.providers.PushNotificationManager;

import timber.log.Timber;

/**
 * Base of the app's push messaging service. A new or refreshed device token is registered with the
 * server as this device's push installation; showing messages is left to the app's subclass.
 */
public class UptivoFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onNewToken(@NonNull String token) {
        // The superclass runs first, before the token is passed on for installation.
        super.onNewToken(token);
        Timber.d("Firebase token refreshed");

        // Registers only when the token differs from the cached one.
        PushNotificationManager.getInstance().install(token);
    }
}
