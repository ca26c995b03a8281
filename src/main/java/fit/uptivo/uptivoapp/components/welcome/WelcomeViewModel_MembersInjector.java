/*
 * Dagger members injector for WelcomeViewModel: it holds a Provider of ICacheProvider and, on each
 * injectMembers call, writes one instance from it into the view model's package-visible
 * cacheProvider field.
 */
package fit.uptivo.uptivoapp.components.welcome;

import dagger.MembersInjector;

import fit.uptivo.uptivocore.provider.software.interfaces.ICacheProvider;

import javax.inject.Provider;

public final class WelcomeViewModel_MembersInjector implements MembersInjector<WelcomeViewModel> {
  private final Provider<ICacheProvider> cacheProvider;

  public WelcomeViewModel_MembersInjector(Provider<ICacheProvider> cacheProvider) {
    this.cacheProvider = cacheProvider;
  }

  public static MembersInjector<WelcomeViewModel> create(Provider<ICacheProvider> cacheProvider) {
    return new WelcomeViewModel_MembersInjector(cacheProvider);
  }

  @Override
  public void injectMembers(WelcomeViewModel instance) {
    // Calls cacheProvider.get() again on every injection.
    injectCacheProvider(instance, cacheProvider.get());
  }

  public static void injectCacheProvider(WelcomeViewModel instance, ICacheProvider cacheProvider) {
    instance.cacheProvider = cacheProvider;
  }
}
