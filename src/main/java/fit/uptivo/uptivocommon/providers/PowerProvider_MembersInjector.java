/*
 * Sets the personApiService field of a PowerProvider through a Dagger MembersInjector, taking one
 * value from the provider for each instance it injects.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;

import javax.inject.Provider;

public final class PowerProvider_MembersInjector implements MembersInjector<PowerProvider> {
  private final Provider<IPersonApiService> personApiServiceProvider;

  public PowerProvider_MembersInjector(Provider<IPersonApiService> personApiServiceProvider) {
    this.personApiServiceProvider = personApiServiceProvider;
  }

  public static MembersInjector<PowerProvider> create(
      Provider<IPersonApiService> personApiServiceProvider) {
    return new PowerProvider_MembersInjector(personApiServiceProvider);
  }

  @Override
  public void injectMembers(PowerProvider instance) {
    // Gets a value from the provider on every call.
    injectPersonApiService(instance, personApiServiceProvider.get());
  }

  @InjectedFieldSignature("fit.uptivo.uptivocommon.providers.PowerProvider.personApiService")
  public static void injectPersonApiService(PowerProvider instance,
      IPersonApiService personApiService) {
    // Direct field write, which requires the field to be visible in this package.
    instance.personApiService = personApiService;
  }
}
