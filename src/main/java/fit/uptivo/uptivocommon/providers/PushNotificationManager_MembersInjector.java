/*
 * Fills the serviceWrapper and _cacheProvider fields of a PushNotificationManager through a Dagger
 * MembersInjector. Each injection takes one value from each of the two providers held here.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocore.provider.software.interfaces.ICacheProvider;

import javax.inject.Provider;

public final class PushNotificationManager_MembersInjector implements MembersInjector<PushNotificationManager> {
  private final Provider<IApiServiceWrapper> serviceWrapperProvider;

  private final Provider<ICacheProvider> _cacheProvider;

  public PushNotificationManager_MembersInjector(Provider<IApiServiceWrapper> serviceWrapperProvider,
      Provider<ICacheProvider> _cacheProvider) {
    this.serviceWrapperProvider = serviceWrapperProvider;
    this._cacheProvider = _cacheProvider;
  }

  public static MembersInjector<PushNotificationManager> create(
      Provider<IApiServiceWrapper> serviceWrapperProvider,
      Provider<ICacheProvider> _cacheProvider) {
    return new PushNotificationManager_MembersInjector(serviceWrapperProvider, _cacheProvider);
  }

  @Override
  public void injectMembers(PushNotificationManager instance) {
    // Sets both fields on every call, taking a new value from each provider.
    injectServiceWrapper(instance, serviceWrapperProvider.get());
    inject_cacheProvider(instance, _cacheProvider.get());
  }

  @InjectedFieldSignature("fit.uptivo.uptivocommon.providers.PushNotificationManager.serviceWrapper")
  public static void injectServiceWrapper(PushNotificationManager instance,
      IApiServiceWrapper serviceWrapper) {
    // Direct field write, which requires this class to be in PushNotificationManager's package.
    instance.serviceWrapper = serviceWrapper;
  }

  @InjectedFieldSignature("fit.uptivo.uptivocommon.providers.PushNotificationManager._cacheProvider")
  public static void inject_cacheProvider(PushNotificationManager instance,
      ICacheProvider _cacheProvider) {
    // Same direct write for the cache provider field.
    instance._cacheProvider = _cacheProvider;
  }
}
