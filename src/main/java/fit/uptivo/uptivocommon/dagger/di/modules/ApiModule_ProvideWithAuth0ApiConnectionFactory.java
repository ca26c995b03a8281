/*
 * Exposes ApiModule.provideWithAuth0ApiConnection() as a Factory<Retrofit>.
 * ApiModule_ProvideWithUptivoAuthorizationFactory also produces Retrofit, so the two module
 * methods must differ by qualifier, and an injection point picks one by naming that qualifier.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * The WITH_AUTH0_AUTHORIZATION Retrofit. Each get() builds a new Retrofit over the shared OkHttp
 * client, with a TokenAuthenticator.
 */
public final class ApiModule_ProvideWithAuth0ApiConnectionFactory implements Factory<Retrofit> {
    /**
     * Set once, so every get() asks this same module.
     */
    private final ApiModule module;

    public ApiModule_ProvideWithAuth0ApiConnectionFactory(ApiModule module) {
        this.module = module;
    }

    @Override
    public Retrofit get() {
        return provideWithAuth0ApiConnection(module);
    }

    public static ApiModule_ProvideWithAuth0ApiConnectionFactory create(ApiModule module) {
        return new ApiModule_ProvideWithAuth0ApiConnectionFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static Retrofit provideWithAuth0ApiConnection(ApiModule instance) {
        // Callable with a module alone, under the same null check.
        return Preconditions.checkNotNullFromProvides(instance.provideWithAuth0ApiConnection());
    }
}
