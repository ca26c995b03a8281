/*
 * Exposes SynchronizationModule's service-connection binding to Dagger as
 * IServiceConnection<SynchronizationService>. create() wraps the module, and get() goes through
 * the static provideSynchronizationService, which calls the module and null-checks the connection
 * before returning it.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.services.synchronization.SynchronizationService;
import fit.uptivo.uptivocommon.utils.IServiceConnection;

/**
 * Each get() calls SynchronizationModule again, so every call yields a new, unbound connection.
 */
public final class SynchronizationModule_ProvideSynchronizationServiceFactory implements Factory<IServiceConnection<SynchronizationService>> {
    /**
     * Final; the factory holds no connection itself, only the module that makes them.
     */
    private final SynchronizationModule module;

    public SynchronizationModule_ProvideSynchronizationServiceFactory(SynchronizationModule module) {
        this.module = module;
    }

    /**
     * Because nothing is cached, two injection sites get two separate connection objects.
     */
    @Override
    public IServiceConnection<SynchronizationService> get() {
        return provideSynchronizationService(module);
    }

    /**
     * Static shorthand for the constructor.
     */
    public static SynchronizationModule_ProvideSynchronizationServiceFactory create(SynchronizationModule module) {
        return new SynchronizationModule_ProvideSynchronizationServiceFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static IServiceConnection<SynchronizationService> provideSynchronizationService(SynchronizationModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideSynchronizationService());
    }
}
