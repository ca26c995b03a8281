/*
 * Sets the serviceWrapper field of a PaymentManager through a Dagger MembersInjector, taking a
 * value from the provider on each injection.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;

import javax.inject.Provider;

public final class PaymentManager_MembersInjector implements MembersInjector<PaymentManager> {
  private final Provider<IApiServiceWrapper> serviceWrapperProvider;

  public PaymentManager_MembersInjector(Provider<IApiServiceWrapper> serviceWrapperProvider) {
    this.serviceWrapperProvider = serviceWrapperProvider;
  }

  public static MembersInjector<PaymentManager> create(
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    return new PaymentManager_MembersInjector(serviceWrapperProvider);
  }

  @Override
  public void injectMembers(PaymentManager instance) {
    // Asks the provider for a value on every call; whether that value is shared depends on the
    // provider.
    injectServiceWrapper(instance, serviceWrapperProvider.get());
  }

  @InjectedFieldSignature("fit.uptivo.uptivocommon.providers.PaymentManager.serviceWrapper")
  public static void injectServiceWrapper(
      PaymentManager instance, IApiServiceWrapper serviceWrapper) {
    // Writes the package-visible field directly, which requires this class to be in
    // PaymentManager's package.
    instance.serviceWrapper = serviceWrapper;
  }
}
