/*
 * Supplies a BiometricsViewModel with its person API service after construction. The factory keeps
 * one Provider, and each injectMembers call fetches a service from it. That service is assigned
 * through injectPersonApiService.
 */
package fit.uptivo.uptivoapp.components.biometrics;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;

import javax.inject.Provider;

/**
 * Sets BiometricsViewModel's personApiService field, which must stay package-visible for this
 * direct assignment.
 */
public final class BiometricsViewModel_MembersInjector implements MembersInjector<BiometricsViewModel> {
  private final Provider<IPersonApiService> personApiServiceProvider;

  public BiometricsViewModel_MembersInjector(Provider<IPersonApiService> personApiServiceProvider) {
    this.personApiServiceProvider = personApiServiceProvider;
  }

  public static MembersInjector<BiometricsViewModel> create(
      Provider<IPersonApiService> personApiServiceProvider) {
    return new BiometricsViewModel_MembersInjector(personApiServiceProvider);
  }

  @Override
  public void injectMembers(BiometricsViewModel instance) {
    // Calling get on every injection means the Provider's scoping decides whether instances share
    // one service.
    injectPersonApiService(instance, personApiServiceProvider.get());
  }

  public static void injectPersonApiService(BiometricsViewModel instance,
      IPersonApiService personApiService) {
    // Overwrites any value already in the field.
    instance.personApiService = personApiService;
  }
}
