/*
 * Renews the access token when OkHttp reports an authentication challenge, then retries the
 * rejected request with a Bearer header. In authenticate, only the thread that wins the flag runs
 * renewToken, which posts the cached trainer info to the token endpoint and caches the new token
 * and its expiration. The static LOCK and isRefreshing are shared by every instance, so concurrent
 * callers wait up to RENEW_WAIT_TIMEOUT and then reuse the cached token. Returning null from
 * authenticate stops the retry and hands the original response back to the caller.
 */
package fit.uptivo.uptivocommon.clients.api.auth;

import android.os.ConditionVariable;

import fit.uptivo.uptivocommon.clients.api.services.UptivoAppsApiService;
import fit.uptivo.uptivocommon.model.dto.TrainerInfoDTO;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.model.events.ForceLogoutEvent;
import fit.uptivo.uptivocore.provider.software.CacheProvider;
import fit.uptivo.uptivocore.provider.software.interfaces.ICacheProvider;
import fit.uptivo.uptivocore.util.CalendarHelper;

import io.reactivex.rxjava3.core.Observable;

import java.net.HttpURLConnection;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.atomic.AtomicBoolean;

import okhttp3.Authenticator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Route;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

import timber.log.Timber;

public class UptivoAuthenticator implements Authenticator {

    /**
     * Milliseconds, as ConditionVariable.block takes them; a waiting thread not released within
     * this time gets no token and gives up.
     */
    private static final int RENEW_WAIT_TIMEOUT = 30_000; //30 secs

    /**
     * Starts open so that waiters block only while a renewal runs; close and open bracket each
     * renewal.
     */
    private static final ConditionVariable LOCK = new ConditionVariable(true);
    /**
     * Set by the single thread that wins compareAndSet and cleared when its renewal ends.
     */
    private static final AtomicBoolean isRefreshing = new AtomicBoolean(false);
    private final ICacheProvider cacheProvider;

    public UptivoAuthenticator(){
        cacheProvider = CacheProvider.getInstance();
    }

    /**
     * Adds the offset to the current time, e.g. 3600 gives the moment one hour from now.
     */
    private Date getExpiration(int seconds) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.SECOND, seconds);
        return cal.getTime();
    }

    /**
     * On success it emits the new token and completes; on failure it emits an empty string and
     * completes. A failed renewal therefore reaches authenticate as an empty token rather than as
     * an error.
     */
    private Observable<String> renewToken() {
        return Observable.create(emitter -> {
            TrainerInfoDTO trainerInfo = CacheProvider.getInstance().get(CachedValues.TRAINER_INFO);
            Timber.d("Token renewing...");
            UptivoAppsApiService apiService = new UptivoAppsApiService();
            apiService.getToken(trainerInfo,
                    tokenData -> {
                        CacheProvider.getInstance().set(CachedValues.LEGACY_ACCESS_TOKEN, tokenData.getToken());
                        CacheProvider.getInstance().set(CachedValues.TOKEN_EXPIRATION, CalendarHelper.convertFromIsoString(tokenData.getExpires()));
                        if (!emitter.isDisposed()) {
                            emitter.onNext(tokenData.getToken());
                            emitter.onComplete();
                        }
                        Timber.d("Token renewed");
                    },
                    error -> {
                        if (error instanceof HttpException) {
                            int statusCode = ((HttpException) error).code();
                            Timber.e(error, "Error renewing token");
                            // A 401 from the token endpoint drops the stored trainer info and
                            // posts a logout event; other statuses are only logged.
                            if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                                Timber.w("Clear registration info");
                                cacheProvider.set(CachedValues.TRAINER_INFO, null);
                                EventBus.getDefault().post(new ForceLogoutEvent());
                            }
                        } else
                            Timber.e(error, "Error renewing token");

                        // RxJava 3 turns onNext(null) into a NullPointerException; an empty
                        // token gives up the same way.
                        if (!emitter.isDisposed()) {
                            emitter.onNext("");
                            emitter.onComplete();
                        }

                    }
            );

        });
    }

    @Override
    public Request authenticate(Route route, Response response) {
        // A 401 of the token request itself is its answer (renewToken handles it): renewing here
        // would wait on the renewal in progress, which waits for this request.
        if (response.request().url().encodedPath().endsWith("/appapi/UptivoApps/token")) {
            return null;
        }
        String token = null;
        // Only one thread renews the token; the others wait for it and reuse the cached result
        if (isRefreshing.compareAndSet(false, true)) {
            // Closing the lock before renewal makes threads that arrive meanwhile block. The
            // finally block reopens it and clears the flag even if blockingFirst throws, so
            // waiters are released and a later 401 can renew again.
            LOCK.close();
            try {
                token = renewToken().blockingFirst();
            } finally {
                LOCK.open();
                isRefreshing.set(false);
            }
        } else {
            Timber.d("Token waiting...");
            // block returns false on timeout, leaving token null; true means the lock is open
            // again and the cache holds whatever the renewal stored.
            if (LOCK.block(RENEW_WAIT_TIMEOUT)) {
                token = cacheProvider.get(CachedValues.LEGACY_ACCESS_TOKEN);
            }

        }

        // A null token (timeout) or empty token (failed renewal) returns null, so OkHttp gives up.
        // Otherwise header replaces any old Authorization value, e.g. token abc gives Bearer abc.
        if (token != null && !token.isEmpty()) {
            return response.request().newBuilder()
                    .header("Authorization", "Bearer " + token)
                    .build();
        }
        return null;
    }
}
