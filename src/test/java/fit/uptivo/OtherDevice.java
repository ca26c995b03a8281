/*
 * Sends one authenticated HTTP request to the test backend with OkHttp and returns only the status
 * code, so tests can change a user's data while the app runs. The bearer token comes from
 * BackendServer for the email, and the base URL comes from AppTestBase.BACKEND.
 */
package fit.uptivo;

import fit.uptivo.backend.BackendServer;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import java.io.IOException;
import java.io.UncheckedIOException;

/**
 * What a user does at the backend from another device (another phone, the club's trainer app)
 * while the app runs here: a call to the backend replacement, signed in as that user.
 */
public final class OtherDevice {
    private OtherDevice() {
    }

    /** Calls the path with the JSON body (null for none) as the user; gives the HTTP status. */
    public static int call(String email, String method, String path, String json) {
        // A null body suits methods such as GET; OkHttp rejects a null body for POST or PUT.
        RequestBody body = json == null ? null : RequestBody.create(json, MediaType.get("application/json"));
        Request request = new Request.Builder()
                .url(AppTestBase.BACKEND.baseUrl() + path)
                .header("Authorization", "Bearer " + BackendServer.tokenFor(email))
                .method(method, body)
                .build();
        // try-with-resources closes the response, and a network failure is rethrown unchecked so
        // callers need no throws clause.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.code();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
