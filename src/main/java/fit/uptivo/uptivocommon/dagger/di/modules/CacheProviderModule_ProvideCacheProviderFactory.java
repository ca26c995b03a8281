/*
 * Exposes CacheProviderModule.provideCacheProvider() through Dagger's Factory interface. Each
 * get() asks the module again, so whether callers share a cache depends on what
 * CacheProvider.getInstance() returns.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocore.provider.software.interfaces.ICacheProvider;

public final class CacheProviderModule_ProvideCacheProviderFactory implements Factory<ICacheProvider> {
    private final CacheProviderModule module;

    public CacheProviderModule_ProvideCacheProviderFactory(CacheProviderModule module) {
        this.module = module;
    }

    @Override
    public ICacheProvider get() {
        return provideCacheProvider(module);
    }

    public static CacheProviderModule_ProvideCacheProviderFactory create(CacheProviderModule module) {
        return new CacheProviderModule_ProvideCacheProviderFactory(module);
    }

    /**
     * Null check applied to the getInstance() result: a null there fails at injection instead of
     * later at use.
     */
    public static ICacheProvider provideCacheProvider(CacheProviderModule instance) {
        return Preconditions.checkNotNullFromProvides(instance.provideCacheProvider());
    }
}
