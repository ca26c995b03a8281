/*
 * Supplies the bearer token for outgoing calls, preferring the token AuthManager holds (which
 * TokenAuthenticator refreshes after a 401) over the cached legacy value read from CacheProvider.
 */
package fit.uptivo.uptivocommon.clients.api.interceptors;

import fit.uptivo.uptivocommon.clients.api.auth.AuthManager;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocore.provider.software.CacheProvider;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds "Authorization: Bearer <token>" to every request that has no Authorization header yet. The
 * token is the Firebase access token from AuthManager or, without one, the legacy token (the
 * trainer device's, cached by UptivoAuthenticator). Without either the request goes out as it is.
 * Retries built by the authenticators set their own header and do not pass through here.
 */
public class AuthorizationInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // A request that already names its own Authorization value is left untouched, so callers
        // can override the default token.
        if (request.header("Authorization") != null) {
            return chain.proceed(request);
        }

        String token = AuthManager.getSharedInstance().getAccessToken();
        if (token == null || token.isEmpty()) {
            // Null and empty both count as missing, so an empty AuthManager token falls through to
            // the legacy one.
            token = CacheProvider.getInstance().get(CachedValues.LEGACY_ACCESS_TOKEN);
        }
        if (token == null || token.isEmpty()) {
            return chain.proceed(request);
        }

        return chain.proceed(request.newBuilder()
                .header("Authorization", "Bearer " + token)
                .build());
    }
}
