/*
 * Fills ConnectedServicesManager's package-visible serviceWrapper field for Dagger. injectMembers
 * asks the stored provider for a wrapper at the moment of injection and hands it to the static
 * injectServiceWrapper, which simply assigns the field.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;

import javax.inject.Provider;

public final class ConnectedServicesManager_MembersInjector implements MembersInjector<ConnectedServicesManager> {
  private final Provider<IApiServiceWrapper> serviceWrapperProvider;

  public ConnectedServicesManager_MembersInjector(Provider<IApiServiceWrapper> serviceWrapperProvider) {
    this.serviceWrapperProvider = serviceWrapperProvider;
  }

  public static MembersInjector<ConnectedServicesManager> create(
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    return new ConnectedServicesManager_MembersInjector(serviceWrapperProvider);
  }

  @Override
  public void injectMembers(ConnectedServicesManager instance) {
    // The provider is asked on every call, so each injection receives whatever instance the
    // provider's binding supplies at that time.
    injectServiceWrapper(instance, serviceWrapperProvider.get());
  }

  public static void injectServiceWrapper(ConnectedServicesManager instance,
      IApiServiceWrapper serviceWrapper) {
    instance.serviceWrapper = serviceWrapper;
  }
}
