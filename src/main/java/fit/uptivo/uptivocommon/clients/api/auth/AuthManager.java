/*
 * Keeps one AuthManager per process, which ties Firebase sign-in to the cached access token and a
 * helper for the legacy session. The token is read and written only through the cache provider.
 * tokenMigration turns a legacy session into a Firebase one a single time, stores the new token
 * and then clears the old keys. clearAuthentication undoes the Firebase side, the token and the
 * legacy side together.
 */
package fit.uptivo.uptivocommon.clients.api.auth;

import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;

import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.providers.InternalManager;
import fit.uptivo.uptivocore.provider.software.CacheProvider;
import fit.uptivo.uptivocore.provider.software.interfaces.ICacheProvider;

import io.reactivex.rxjava3.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Holds the Firebase sign-in and the access token the API calls carry. The token (a Firebase ID
 * token) is cached under ACCESS_TOKEN, so it outlives the process; AuthorizationInterceptor adds
 * it to every request and TokenAuthenticator renews it after a 401.
 */
public class AuthManager {

    private static AuthManager sharedInstance;

    private final ICacheProvider cacheProvider;
    private final AuthManagerLegacy legacyAuthManager;

    /**
     * synchronized so that first use from two threads gives a single instance and a single
     * AuthManagerLegacy.
     */
    public static synchronized AuthManager getSharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new AuthManager();
        }
        return sharedInstance;
    }

    private AuthManager() {
        cacheProvider = CacheProvider.getInstance();
        // Built here, so the common component must be ready when the shared instance is first
        // made, because AuthManagerLegacy injects itself during construction.
        legacyAuthManager = new AuthManagerLegacy();
    }

    /**
     * The default app; the application initialises it before the first sign-in.
     */
    public FirebaseApp getFirebaseApp() {
        return FirebaseApp.getInstance();
    }

    public FirebaseAuth getFirebaseAuth() {
        return FirebaseAuth.getInstance(getFirebaseApp());
    }

    public String getAccessToken() {
        // The value is returned as stored, with no expiry check.
        return cacheProvider.get(CachedValues.ACCESS_TOKEN);
    }

    public void setAccessToken(String accessToken) {
        cacheProvider.set(CachedValues.ACCESS_TOKEN, accessToken);
    }

    /**
     * A session from before Firebase (a cached legacy refresh token) is traded once for a Firebase
     * one: the API hands out a Firebase custom token for it, the user is signed in with it and the
     * new ID token replaces the legacy tokens. Any other session is left as it is. Runs in the
     * background; on failure the legacy session stays and the next start tries again.
     */
    public void tokenMigration() {
        // Without a non-empty refresh token there is nothing to trade, so no network call is made.
        if (!legacyAuthManager.hasSession()) {
            return;
        }

        Timber.i("Migrating legacy session to Firebase...");
        // The response body is read as text and trimmed before it is used as the custom token;
        // getIdToken(false) takes the current ID token without forcing a refresh.
        InternalManager.getInstance().getFirebaseToken()
                .subscribeOn(Schedulers.io())
                .subscribe(body -> getFirebaseAuth().signInWithCustomToken(body.string().trim())
                                .continueWithTask(task -> task.getResult().getUser().getIdToken(false))
                                .addOnCompleteListener(task -> {
                                    // The legacy keys are cleared only after the new token is
                                    // stored, so a failure at any earlier step leaves the old
                                    // session for the next attempt.
                                    if (task.isSuccessful()) {
                                        setAccessToken(task.getResult().getToken());
                                        legacyAuthManager.clearSession();
                                        Timber.i("Legacy session migrated");
                                    } else {
                                        Timber.e(task.getException(), "Legacy session migration failure");
                                    }
                                }),
                        error -> Timber.e(error, "Error getting Firebase token"));
    }

    /**
     * Signs out of Firebase and forgets the access token and any legacy session.
     */
    public void clearAuthentication() {
        getFirebaseAuth().signOut();
        cacheProvider.clear(CachedValues.ACCESS_TOKEN);
        legacyAuthManager.clearSession();
    }
}
