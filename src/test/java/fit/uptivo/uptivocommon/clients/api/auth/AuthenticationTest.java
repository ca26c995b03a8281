package fit.uptivo.uptivocommon.clients.api.auth;

import com.google.firebase.auth.FirebaseAuth;

import fit.uptivo.AppTestBase;
import fit.uptivo.backend.BackendServer;
import fit.uptivo.uptivocommon.clients.api.interceptors.AuthorizationInterceptor;
import fit.uptivo.uptivocommon.clients.api.interceptors.UserAgentInterceptor;
import fit.uptivo.uptivocommon.model.dto.TrainerInfoDTO;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocore.provider.software.CacheProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.Authenticator;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * The app's client as ApiConnection builds it (Authorization and User-Agent interceptors and an
 * authenticator) against a loopback server of its own.
 */
public class AuthenticationTest extends AppTestBase {
    private static final String EMAIL = "sam.rivers@example.com";
    private static final String USER_AGENT = "Uptivo/3.1 (Android 15 Google Pixel 8) okhttp3";

    private final MockWebServer server = new MockWebServer();
    private final ExecutorService io = Executors.newSingleThreadExecutor();

    @Before
    public void startServer() throws Exception {
        server.start();
    }

    @After
    public void stopServer() throws Exception {
        io.shutdownNow();
        server.shutdown();
        System.setProperty("uptivo.api.baseUrl", BACKEND.baseUrl());
    }

    private OkHttpClient client(Authenticator authenticator) {
        return new OkHttpClient.Builder()
                .authenticator(authenticator)
                .addInterceptor(new AuthorizationInterceptor())
                .addInterceptor(new UserAgentInterceptor(USER_AGENT))
                .build();
    }

    /** On a background thread, as the app calls on io schedulers (the renewal blocks). */
    private int status(OkHttpClient client, Request.Builder request) throws Exception {
        return io.submit(() -> {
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
        return server.takeRequest(1, TimeUnit.SECONDS).getHeader("Authorization");
    }

    private void signIn() {
        FirebaseAuth.getInstance(AuthManager.getSharedInstance().getFirebaseApp()).signInWithEmailAndPassword(EMAIL, "secret");
    }

    @Test
    public void requestCarriesTheCachedTokenAndTheAppsUserAgent() throws Exception {
        AuthManager.getSharedInstance().setAccessToken(BackendServer.tokenFor(EMAIL));
        answer(200);

        assertEquals(200, status(client(new TokenAuthenticator()), new Request.Builder()));
        RecordedRequest sent = server.takeRequest(1, TimeUnit.SECONDS);
        assertEquals("Bearer stub-token:" + EMAIL, sent.getHeader("Authorization"));
        assertEquals(USER_AGENT, sent.getHeader("User-Agent"));
    }

    @Test
    public void theDeviceTokenStandsInAndAnAuthorizationOfTheRequestIsKept() throws Exception {
        OkHttpClient client = client(new TokenAuthenticator());
        answer(200, 200, 200);

        CacheProvider.getInstance().set(CachedValues.LEGACY_ACCESS_TOKEN, "device-1");
        status(client, new Request.Builder());
        status(client, new Request.Builder().header("Authorization", "Bearer own"));
        CacheProvider.getInstance().clear(CachedValues.LEGACY_ACCESS_TOKEN);
        status(client, new Request.Builder());

        assertEquals("Bearer device-1", authorizationSent());
        assertEquals("Bearer own", authorizationSent());
        assertNull(authorizationSent());
    }

    @Test
    public void on401TheSignedInUsersFreshTokenIsCachedAndTheRequestRetriedOnce() throws Exception {
        AuthManager.getSharedInstance().setAccessToken("stale");
        signIn();
        answer(401, 200);

        assertEquals(200, status(client(new TokenAuthenticator()), new Request.Builder()));
        assertEquals("Bearer stale", authorizationSent());
        assertEquals("Bearer stub-token:" + EMAIL, authorizationSent());
        assertEquals(2, server.getRequestCount());
        assertEquals("stub-token:" + EMAIL, AuthManager.getSharedInstance().getAccessToken());
    }

    @Test
    public void withoutASignedInUserOrOnASecond401The401IsHandedBack() throws Exception {
        OkHttpClient client = client(new TokenAuthenticator());
        AuthManager.getSharedInstance().setAccessToken("stale");
        answer(401);
        assertEquals(401, status(client, new Request.Builder()));
        assertEquals(1, server.getRequestCount());
        assertEquals("stale", AuthManager.getSharedInstance().getAccessToken());

        signIn();
        answer(401, 401);
        assertEquals(401, status(client, new Request.Builder()));
        assertEquals(3, server.getRequestCount());
    }

    /** The trainer app's authenticator asks the API (the base-URL setting, here this server) for a device token. */
    @Test
    public void trainerDeviceTokenIsRenewedOnA401AndAFailedRenewalHandsThe401Back() throws Exception {
        System.setProperty("uptivo.api.baseUrl", server.url("/").toString());
        CacheProvider.getInstance().set(CachedValues.TRAINER_INFO, new TrainerInfoDTO());
        CacheProvider.getInstance().set(CachedValues.LEGACY_ACCESS_TOKEN, "device-1");
        OkHttpClient client = client(new UptivoAuthenticator());
        answer(401);
        server.enqueue(new MockResponse().setBody("{\"Token\":\"device-2\",\"Expires\":\"2030-01-01T00:00:00.000Z\"}"));
        answer(200);

        assertEquals(200, status(client, new Request.Builder()));
        assertEquals("Bearer device-1", authorizationSent());
        assertEquals("/appapi/UptivoApps/token", server.takeRequest(1, TimeUnit.SECONDS).getPath());
        assertEquals("Bearer device-2", authorizationSent());
        assertEquals("device-2", CacheProvider.getInstance().get(CachedValues.LEGACY_ACCESS_TOKEN));
        assertEquals(1_893_456_000_000L, CacheProvider.getInstance().<Date>get(CachedValues.TOKEN_EXPIRATION).getTime());

        answer(401, 500);
        assertEquals(401, status(client, new Request.Builder()));
        assertEquals(5, server.getRequestCount());
    }
}
