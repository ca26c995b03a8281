/*
 * Dagger component that exposes the ICacheProvider binding from CacheProviderModule to the
 * components that depend on it.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.Component;

import fit.uptivo.uptivocommon.dagger.di.modules.CacheProviderModule;
import fit.uptivo.uptivocore.provider.software.interfaces.ICacheProvider;

@Component(modules = CacheProviderModule.class)
public interface CacheProviderComponent {

    ICacheProvider CACHE_PROVIDER();
}
