/*
 * Fills HistoryChallengesViewModel's IPersonApiService field from a Provider by writing the field
 * directly, which ties the field to package visibility.
 */
package fit.uptivo.uptivoapp.components.challenges.history;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;

import javax.inject.Provider;

public final class HistoryChallengesViewModel_MembersInjector implements MembersInjector<HistoryChallengesViewModel> {
  private final Provider<IPersonApiService> personApiServiceProvider;

  public HistoryChallengesViewModel_MembersInjector(Provider<IPersonApiService> personApiServiceProvider) {
    this.personApiServiceProvider = personApiServiceProvider;
  }

  public static MembersInjector<HistoryChallengesViewModel> create(Provider<IPersonApiService> personApiServiceProvider) {
    // Factory form of the constructor; either way the injector keeps the same provider for its
    // whole life.
    return new HistoryChallengesViewModel_MembersInjector(personApiServiceProvider);
  }

  @Override
  public void injectMembers(HistoryChallengesViewModel instance) {
    injectPersonApiService(instance, personApiServiceProvider.get());
  }

  public static void injectPersonApiService(HistoryChallengesViewModel instance, IPersonApiService personApiService) {
    // Assigns without checking, so a null from the provider reaches the view model unchanged.
    instance.personApiService = personApiService;
  }
}
