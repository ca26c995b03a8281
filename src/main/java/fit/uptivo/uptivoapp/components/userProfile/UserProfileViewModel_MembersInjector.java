/*
 * Dagger members injector for UserProfileViewModel. It holds providers for the person API service
 * and the internet helper, and injectMembers takes one value from each and assigns it straight to
 * the view model's package-visible fields. The static inject methods each perform one assignment
 * and can be called on their own.
 */
package fit.uptivo.uptivoapp.components.userProfile;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocore.util.InternetHelper;

import javax.inject.Provider;

public final class UserProfileViewModel_MembersInjector implements MembersInjector<UserProfileViewModel> {
  private final Provider<IPersonApiService> personApiServiceProvider;

  private final Provider<InternetHelper> internetHelperProvider;

  public UserProfileViewModel_MembersInjector(
      Provider<IPersonApiService> personApiServiceProvider,
      Provider<InternetHelper> internetHelperProvider) {
    this.personApiServiceProvider = personApiServiceProvider;
    this.internetHelperProvider = internetHelperProvider;
  }

  public static MembersInjector<UserProfileViewModel> create(
      Provider<IPersonApiService> personApiServiceProvider,
      Provider<InternetHelper> internetHelperProvider) {
    return new UserProfileViewModel_MembersInjector(personApiServiceProvider, internetHelperProvider);
  }

  @Override
  public void injectMembers(UserProfileViewModel instance) {
    // Each call fetches values from the providers again, so whether instances are shared depends
    // on how those providers are scoped.
    injectPersonApiService(instance, personApiServiceProvider.get());
    injectInternetHelper(instance, internetHelperProvider.get());
  }

  public static void injectPersonApiService(UserProfileViewModel instance,
      IPersonApiService personApiService) {
    instance.personApiService = personApiService;
  }

  public static void injectInternetHelper(UserProfileViewModel instance,
      InternetHelper internetHelper) {
    instance.internetHelper = internetHelper;
  }
}
