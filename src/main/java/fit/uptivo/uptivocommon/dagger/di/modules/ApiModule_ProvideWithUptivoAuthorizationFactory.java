/*
 * Wraps ApiModule.provideWithUptivoAuthorization() in a Factory<Retrofit>. Another factory here
 * also yields Retrofit, so each binding is told apart by its qualifier rather than by type.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * The WITH_UPTIVO_AUTHORIZATION Retrofit. Each get() builds a new Retrofit over the shared OkHttp
 * client, with an UptivoAuthenticator.
 */
public final class ApiModule_ProvideWithUptivoAuthorizationFactory implements Factory<Retrofit> {
    private final ApiModule module;

    public ApiModule_ProvideWithUptivoAuthorizationFactory(ApiModule module) {
        this.module = module;
    }

    /**
     * Forwards to the static helper; the Retrofit returned is whatever the module method produces
     * on this call.
     */
    @Override
    public Retrofit get() {
        return provideWithUptivoAuthorization(module);
    }

    public static ApiModule_ProvideWithUptivoAuthorizationFactory create(ApiModule module) {
        // A plain constructor call; the module is not validated.
        return new ApiModule_ProvideWithUptivoAuthorizationFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static Retrofit provideWithUptivoAuthorization(ApiModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideWithUptivoAuthorization());
    }
}
