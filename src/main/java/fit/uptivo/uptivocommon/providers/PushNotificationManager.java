/*
 * Registers this device for push notifications with a backend installation record. install()
 * fetches the Firebase Messaging token and passes it to install(token), which keeps a stable
 * installation id in the cache provider. An installation is sent only when the token differs from
 * the cached one, and the cached token is updated only after the backend reports success.
 * uninstall deletes the record for the cached installation id.
 */
package fit.uptivo.uptivocommon.providers;

import com.google.firebase.messaging.FirebaseMessaging;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPushNotificationsApiService;
import fit.uptivo.uptivocommon.model.dto.NotificationInstallationDTO;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocore.provider.software.interfaces.ICacheProvider;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.UUID;

import javax.inject.Inject;

import timber.log.Timber;

public class PushNotificationManager implements IPushNotificationManager {
    /**
     * Sent unchanged as the template of every installation.
     */
    private static final String template = "{\"data\":{\"upt_type\":\"$(upt_type)\",\"upt_props\":\"$(upt_props)\",\"upt_timestamp\":\"$(upt_timestamp)\"}}";
    private final IPushNotificationsApiService pushNotificationsApiService;
    /**
     * Built when the class loads; its constructor needs the common component to inject the fields
     * before use.
     */
    private static final IPushNotificationManager instance = new PushNotificationManager();

    @Inject IApiServiceWrapper serviceWrapper;
    @Inject ICacheProvider _cacheProvider;

    public static IPushNotificationManager getInstance() {
        return instance;
    }

    private PushNotificationManager() {
        initialiseInjections();
        pushNotificationsApiService = serviceWrapper.getPushNotificationsService();
    }

    protected void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public void install() {
        FirebaseMessaging.getInstance().getToken()
                .addOnCompleteListener(task -> {
                    // A failed token fetch is ignored; nothing is registered until install is
                    // called again.
                    if (!task.isSuccessful()) {
                        return;
                    }

                    String token = task.getResult();
                    install(token);
                });

    }

    @Override
    public void install(String token) {
        String installationIdCached = _cacheProvider.get(CachedValues.PUSH_NOTIFICATION_INSTALLATION_ID);

        String installationId;
        // The first call creates a 32-character id, a UUID with its dashes removed, and caches it,
        // so later installs and uninstall reuse the same id.
        if (installationIdCached == null || installationIdCached.isEmpty()) {
            installationId = UUID.randomUUID().toString().replace("-", "");
            _cacheProvider.set(CachedValues.PUSH_NOTIFICATION_INSTALLATION_ID, installationId);
        } else {
            installationId = installationIdCached;
        }

        Timber.i("InstallationId: %s", installationId);

        String tokenCached = _cacheProvider.get(CachedValues.PUSH_NOTIFICATION_TOKEN);
        Timber.d("Firebase token: %s", tokenCached);

        // Register the installation only when the token is new or has changed
        if((token != null && tokenCached == null) || (token != null && token.compareTo(tokenCached) != 0)){
            Timber.d("Firebase new token: %s", token);

            // With a cached token "abc" and a new "abd", compareTo is non-zero, so the
            // installation is sent again under the same installationId; a null token never reaches
            // this point.
            NotificationInstallationDTO installation = new NotificationInstallationDTO();
            installation.setInstallationId(installationId);
            installation.setHandle(token);
            installation.setTemplate(template);

            // The token is cached only when result is true, so after a failed call the old value
            // stays and the next install retries.
            pushNotificationsApiService.addInstallation(installation, result -> {
                if(result)
                    _cacheProvider.set(CachedValues.PUSH_NOTIFICATION_TOKEN, token);});
        }
    }

    @Override
    public void uninstall(Consumer<Boolean> callback) {
        String installationIdCached = _cacheProvider.get(CachedValues.PUSH_NOTIFICATION_INSTALLATION_ID);

        // With no cached id there is nothing to delete, and the callback is not called.
        if (installationIdCached == null || installationIdCached.isEmpty()) return;

        // The cached id is kept, so a later install reuses it.
        pushNotificationsApiService.deleteInstallation(installationIdCached, callback);
    }
}
