/*
 * Binds ICacheProvider to the object returned by CacheProvider.getInstance(), instead of
 * constructing a cache per injection.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.Module;
import dagger.Provides;

import fit.uptivo.uptivocore.provider.software.CacheProvider;
import fit.uptivo.uptivocore.provider.software.interfaces.ICacheProvider;

@Module
public class CacheProviderModule {

    @Provides
    ICacheProvider provideCacheProvider() {
        return CacheProvider.getInstance();
    }

}
