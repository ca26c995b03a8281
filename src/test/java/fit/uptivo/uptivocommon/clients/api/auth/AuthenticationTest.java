/*
 * Tests the OkHttpClient behind the app's Retrofit connection against a loopback MockWebServer:
 * the Authorization header it adds, its User-Agent, and token renewal on a 401. answer() queues
 * responses in order, and status() runs each request on the single io thread. authorizationSent()
 * takes recorded requests in arrival order, so the assertions read in call order.
 */
package fit.uptivo.uptivocommon.clients.api.auth;

import com.google.firebase.auth.FirebaseAuth;

import fit.uptivo.AppTestBase;
import fit.uptivo.backend.BackendServer;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule;
import fit.uptivo.uptivocommon.dagger.di.modules.ApiModule_ProvideWithAuth0ApiConnectionFactory;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocore.provider.software.CacheProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The app's client as ApiConnection builds it for the signed-in user (Authorization and User-Agent
 * interceptors, TokenAuthenticator), sending to a loopback server of the test's own.
 */
public class AuthenticationTest extends AppTestBase {
    private static final String EMAIL = "sam.rivers@example.com";

    private final MockWebServer server = new MockWebServer();
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private OkHttpClient client;

    @Before
    public void startServer() throws Exception {
        server.start();
        // The call factory of the generated Retrofit is cast to OkHttpClient so the test can call
        // it directly.
        client = (OkHttpClient) ApiModule_ProvideWithAuth0ApiConnectionFactory.provideWithAuth0ApiConnection(new ApiModule()).callFactory();
    }

    @After
    public void stopServer() throws Exception {
        io.shutdownNow();
        server.shutdown();
    }

    /** On a background thread, as the app calls on io schedulers (the renewal blocks). */
    private int status(Request.Builder request) throws Exception {
        return io.submit(() -> {
            // Every request goes to the same path, and try-with-resources closes the response.
            try (Response response = client.newCall(request.url(server.url("/api/Users/1001")).build()).execute()) {
                return response.code();
            }
        }).get(20, TimeUnit.SECONDS);
    }

    private void answer(int... codes) {
        for (int code : codes) {
            server.enqueue(new MockResponse().setResponseCode(code));
        }
    }

    private String authorizationSent() throws InterruptedException {
        // Waits up to 1 s for the next recorded request; each call consumes one.
        return server.takeRequest(1, TimeUnit.SECONDS).getHeader("Authorization");
    }

    private void signIn() {
        FirebaseAuth.getInstance(AuthManager.getSharedInstance().getFirebaseApp()).signInWithEmailAndPassword(EMAIL, "secret");
    }

    @Test
    public void theUsersOrElseTheDevicesTokenAndTheAppsUserAgentGoOnARequestWithoutAnAuthorizationOfItsOwn() throws Exception {
        // With no user token yet, this cached legacy token is what the first request sends.
        CacheProvider.getInstance().set(CachedValues.LEGACY_ACCESS_TOKEN, "device-1");
        answer(200, 200, 200);

        status(new Request.Builder());
        AuthManager.getSharedInstance().setAccessToken(BackendServer.tokenFor(EMAIL));
        status(new Request.Builder());
        status(new Request.Builder().header("Authorization", "Bearer own"));

        assertEquals("Bearer device-1", authorizationSent());
        // The second request, made after setAccessToken, carries the user's token.
        RecordedRequest sent = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("Bearer stub-token:" + EMAIL, sent.getHeader("Authorization"));
        // The app's name and version, the device, and OkHttp's package.
        assertTrue(sent.getHeader("User-Agent"), sent.getHeader("User-Agent").matches("Uptivo/\\S+ \\(Android 15 robolectric robolectric\\) okhttp3"));
        // A request that already has its own Authorization header keeps it.
        assertEquals("Bearer own", authorizationSent());
    }

    @Test
    public void on401TheSignedInUsersFreshTokenIsCachedAndTheRequestRetriedOnce() throws Exception {
        AuthManager.getSharedInstance().setAccessToken("stale");
        signIn();
        answer(401, 200);

        // The 401 leads to one retry with the fresh token, so the call ends with 200.
        assertEquals(200, status(new Request.Builder()));
        assertEquals("Bearer stale", authorizationSent());
        assertEquals("Bearer stub-token:" + EMAIL, authorizationSent());
        assertEquals(2, server.getRequestCount());
        assertEquals("stub-token:" + EMAIL, AuthManager.getSharedInstance().getAccessToken());
    }

    @Test
    public void withoutASignedInUserOrOnASecond401The401IsHandedBack() throws Exception {
        AuthManager.getSharedInstance().setAccessToken("stale");
        answer(401);
        // Without a signed-in user there is no retry: one request, and the stale token stays.
        assertEquals(401, status(new Request.Builder()));
        assertEquals(1, server.getRequestCount());
        assertEquals("stale", AuthManager.getSharedInstance().getAccessToken());

        signIn();
        answer(401, 401);
        assertEquals(401, status(new Request.Builder()));
        // Once signed in, the first 401 is retried and the second is handed back: two more
        // requests, three in all.
        assertEquals(3, server.getRequestCount());
    }
}
