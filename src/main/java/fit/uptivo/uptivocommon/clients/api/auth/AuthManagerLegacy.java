/*
 * Reads and clears the pre-Firebase session keys in the shared cache: hasSession tests only the
 * refresh token, and clearSession removes all six keys.
 */
package fit.uptivo.uptivocommon.clients.api.auth;

import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;
import fit.uptivo.uptivocore.provider.software.CacheProvider;
import fit.uptivo.uptivocore.provider.software.interfaces.ICacheProvider;

/**
 * The session kept from before sign-in moved to Firebase: the refresh token, the ID token, the
 * access token and the profile data cached then. AuthManager trades it for a Firebase session
 * once and clears it.
 */
public class AuthManagerLegacy {

    private final ICacheProvider cacheProvider;

    public AuthManagerLegacy() {
        // Injection runs first, so the common component must be available whenever this class is
        // constructed.
        initialiseInjections();
        cacheProvider = CacheProvider.getInstance();
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    /**
     * The same test UserProfileProvider makes: a non-empty cached refresh token.
     */
    public boolean hasSession() {
        String refreshToken = cacheProvider.get(CachedValues.REFRESH_TOKEN);
        // Null and empty both count as no session, so a blank token also skips migration.
        return refreshToken != null && !refreshToken.isEmpty();
    }

    public void clearSession() {
        // Clearing the refresh token is what turns hasSession false afterwards; the other five
        // keys are removed with it, so no legacy data is left in the cache.
        cacheProvider.clear(CachedValues.REFRESH_TOKEN);
        cacheProvider.clear(CachedValues.ID_TOKEN);
        cacheProvider.clear(CachedValues.LEGACY_ACCESS_TOKEN);
        cacheProvider.clear(CachedValues.TOKEN_EXPIRATION);
        cacheProvider.clear(CachedValues.AUTH0_PROFILE_ID);
        cacheProvider.clear(CachedValues.AUTH_0_DATA);
    }
}
