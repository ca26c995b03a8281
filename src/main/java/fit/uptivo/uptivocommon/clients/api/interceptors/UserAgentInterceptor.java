/*
 * Stamps one fixed User-Agent, given at construction, onto every request passing through the
 * chain.
 */
package fit.uptivo.uptivocommon.clients.api.interceptors;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Sets the given User-Agent on every request, replacing OkHttp's default.
 */
public class UserAgentInterceptor implements Interceptor {

    /**
     * Sent as is; header() overwrites any User-Agent already on the request, including one set by
     * the caller.
     */
    private final String userAgent;

    public UserAgentInterceptor(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        return chain.proceed(chain.request().newBuilder()
                .header("User-Agent", userAgent)
                .build());
    }
}
