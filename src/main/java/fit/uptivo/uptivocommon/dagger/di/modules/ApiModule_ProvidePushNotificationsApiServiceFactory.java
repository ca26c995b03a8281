/*
 * Wraps ApiModule.providePushNotificationsApiService() in a Dagger Factory. A caller calls get(),
 * which forwards to a static helper that calls the module and null-checks the result.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPushNotificationsApiService;

/**
 * Each get() calls ApiModule again and caches nothing, so every call yields a new
 * IPushNotificationsApiService.
 */
public final class ApiModule_ProvidePushNotificationsApiServiceFactory implements Factory<IPushNotificationsApiService> {
    private final ApiModule module;

    public ApiModule_ProvidePushNotificationsApiServiceFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public IPushNotificationsApiService get() {
        // Forwarding keeps the null check in one spot shared with the static entry point.
        return providePushNotificationsApiService(module);
    }

    public static ApiModule_ProvidePushNotificationsApiServiceFactory create(ApiModule module) {
        // Equivalent to the constructor; each factory built here is independent and keeps only its
        // module.
        return new ApiModule_ProvidePushNotificationsApiServiceFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static IPushNotificationsApiService providePushNotificationsApiService(ApiModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.providePushNotificationsApiService());
    }
}
