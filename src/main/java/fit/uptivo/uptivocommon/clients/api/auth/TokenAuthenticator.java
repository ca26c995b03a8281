/*
 * Recovers from a 401 by force-refreshing the signed-in user's Firebase ID token and returning a
 * copy of the failed request that carries it. The new token is also stored in AuthManager, which
 * is where AuthorizationInterceptor looks first when it stamps later requests.
 */
package fit.uptivo.uptivocommon.clients.api.auth;

import com.google.android.gms.tasks.Tasks;
import com.google.firebase.auth.FirebaseUser;

import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import timber.log.Timber;

/**
 * OkHttp calls authenticate after a 401 response. This one asks Firebase for a fresh ID token,
 * caches it in AuthManager and retries the request once with it. A second 401, no signed-in user
 * or a failed renewal hands the 401 back to the caller.
 */
public class TokenAuthenticator implements Authenticator {

    /**
     * Seconds that Tasks.await waits for the refresh; past that it throws TimeoutException, which
     * is caught below, and the 401 stands.
     */
    private static final int RENEW_WAIT_TIMEOUT = 30; //30 secs

    @Override
    public Request authenticate(Route route, Response response) {
        // The request was already retried with a fresh token.
        if (response.priorResponse() != null) {
            return null;
        }

        FirebaseUser user = AuthManager.getSharedInstance().getFirebaseAuth().getCurrentUser();
        if (user == null) {
            return null;
        }

        String token;
        try {
            Timber.d("Token renewing...");
            // Blocks the calling (OkHttp) thread until Firebase answers.
            token = Tasks.await(user.getIdToken(true), RENEW_WAIT_TIMEOUT, TimeUnit.SECONDS).getToken();
        } catch (Exception e) {
            Timber.e(e, "Error renewing token");
            return null;
        }

        // An empty token would yield a bare "Bearer " header, so it is treated as a failed
        // refresh.
        if (token == null || token.isEmpty()) {
            return null;
        }
        AuthManager.getSharedInstance().setAccessToken(token);
        Timber.d("Token renewed");

        // header() replaces the stale Authorization value instead of adding a second one.
        return response.request().newBuilder()
                .header("Authorization", "Bearer " + token)
                .build();
    }
}
