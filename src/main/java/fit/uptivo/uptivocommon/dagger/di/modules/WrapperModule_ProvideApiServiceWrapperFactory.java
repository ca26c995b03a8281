/*
 * Serves IApiServiceWrapper to Dagger. create() captures the WrapperModule, and each get() runs
 * the static provideApiServiceWrapper, which calls the module and throws if it returns null.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;

/**
 * Each get() calls WrapperModule again, so every call yields a new ApiServiceWrapper.
 */
public final class WrapperModule_ProvideApiServiceWrapperFactory implements Factory<IApiServiceWrapper> {
    /**
     * Set once; it is the factory's only state.
     */
    private final WrapperModule module;

    public WrapperModule_ProvideApiServiceWrapperFactory(WrapperModule module) {
        this.module = module;
    }

    /**
     * Delegates without caching, so the module method runs on every call.
     */
    @Override
    public IApiServiceWrapper get() {
        return provideApiServiceWrapper(module);
    }

    public static WrapperModule_ProvideApiServiceWrapperFactory create(WrapperModule module) {
        return new WrapperModule_ProvideApiServiceWrapperFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static IApiServiceWrapper provideApiServiceWrapper(WrapperModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideApiServiceWrapper());
    }
}
