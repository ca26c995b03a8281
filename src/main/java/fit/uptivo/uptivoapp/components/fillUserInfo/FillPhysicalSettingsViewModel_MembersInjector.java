/*
 * Injection helper for FillPhysicalSettingsViewModel: it stores a Provider of IPersonApiService
 * and, on each injectMembers call, puts one value from it into the view model.
 */
package fit.uptivo.uptivoapp.components.fillUserInfo;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;

import javax.inject.Provider;

/**
 * Sets the personApiService field that FillPhysicalSettingsViewModel's save sends the profile
 * through.
 */
public final class FillPhysicalSettingsViewModel_MembersInjector implements MembersInjector<FillPhysicalSettingsViewModel> {
  /**
   * Kept for the injector's whole life and shared by every instance it injects.
   */
  private final Provider<IPersonApiService> personApiServiceProvider;

  public FillPhysicalSettingsViewModel_MembersInjector(Provider<IPersonApiService> personApiServiceProvider) {
    this.personApiServiceProvider = personApiServiceProvider;
  }

  public static MembersInjector<FillPhysicalSettingsViewModel> create(
      Provider<IPersonApiService> personApiServiceProvider) {
    return new FillPhysicalSettingsViewModel_MembersInjector(personApiServiceProvider);
  }

  @Override
  public void injectMembers(FillPhysicalSettingsViewModel instance) {
    injectPersonApiService(instance, personApiServiceProvider.get());
  }

  public static void injectPersonApiService(FillPhysicalSettingsViewModel instance,
      IPersonApiService personApiService) {
    // Direct field write; until it has run, the view model's field is null and its save has no
    // service to send through.
    instance.personApiService = personApiService;
  }
}
