/*
 * Copies an IPersonApiService from a Provider into a GeneralSettingsViewModel. injectMembers asks
 * the provider for a value on every call and hands it to the static setter, which callers can also
 * use directly with an instance they already have.
 */
package fit.uptivo.uptivoapp.components.generalSettings;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;

import javax.inject.Provider;

/**
 * Sets GeneralSettingsViewModel's personApiService field. The view model's no-arg constructor
 * calls the component only after this(...) has stored null there.
 */
public final class GeneralSettingsViewModel_MembersInjector implements MembersInjector<GeneralSettingsViewModel> {
  private final Provider<IPersonApiService> personApiServiceProvider;

  public GeneralSettingsViewModel_MembersInjector(Provider<IPersonApiService> personApiServiceProvider) {
    this.personApiServiceProvider = personApiServiceProvider;
  }

  public static MembersInjector<GeneralSettingsViewModel> create(
      Provider<IPersonApiService> personApiServiceProvider) {
    return new GeneralSettingsViewModel_MembersInjector(personApiServiceProvider);
  }

  @Override
  public void injectMembers(GeneralSettingsViewModel instance) {
    // get() is called once per injection, so each view model gets whatever the provider returns at
    // that moment.
    injectPersonApiService(instance, personApiServiceProvider.get());
  }

  public static void injectPersonApiService(GeneralSettingsViewModel instance,
      IPersonApiService personApiService) {
    // This is a plain field write, which works only because the class shares the view model's
    // package.
    instance.personApiService = personApiService;
  }
}
