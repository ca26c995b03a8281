/*
 * Supplies an ICacheProvider through a component that wraps one CacheProviderModule. A Builder
 * from builder() takes an optional module, refusing null; build() creates a default module if none
 * was set and passes it to CacheProviderComponentImpl, and create() is that default path.
 * CACHE_PROVIDER() forwards the kept module to the static factory method each time it is called.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.dagger.di.modules.CacheProviderModule;
import fit.uptivo.uptivocommon.dagger.di.modules.CacheProviderModule_ProvideCacheProviderFactory;
import fit.uptivo.uptivocore.provider.software.interfaces.ICacheProvider;

public final class DaggerCacheProviderComponent {
  private DaggerCacheProviderComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static CacheProviderComponent create() {
    return new Builder().build();
  }

  /**
   * The module reference is fixed at construction, and no provider instance is kept between calls.
   */
  private static final class CacheProviderComponentImpl implements CacheProviderComponent {
    private final CacheProviderModule cacheProviderModule;

    private final CacheProviderComponentImpl cacheProviderComponentImpl = this;

    private CacheProviderComponentImpl(CacheProviderModule cacheProviderModuleParam) {
      this.cacheProviderModule = cacheProviderModuleParam;
    }

    @Override
    public ICacheProvider CACHE_PROVIDER() {
      return CacheProviderModule_ProvideCacheProviderFactory.provideCacheProvider(cacheProviderModule);
    }
  }

  public static final class Builder {
    private CacheProviderModule cacheProviderModule;

    private Builder() {
    }

    public Builder cacheProviderModule(CacheProviderModule cacheProviderModule) {
      this.cacheProviderModule = Preconditions.checkNotNull(cacheProviderModule);
      return this;
    }

    /**
     * The default is saved into the builder, so a second build() reuses the same
     * CacheProviderModule.
     */
    public CacheProviderComponent build() {
      if (cacheProviderModule == null) {
        this.cacheProviderModule = new CacheProviderModule();
      }
      return new CacheProviderComponentImpl(cacheProviderModule);
    }
  }
}
