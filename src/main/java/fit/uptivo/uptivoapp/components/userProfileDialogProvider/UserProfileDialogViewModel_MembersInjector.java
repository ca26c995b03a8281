/*
 * Dagger members injector that fills one field of an already built UserProfileDialogViewModel from
 * a provider, so the view model can be created with new and still receive its dependency.
 */
package fit.uptivo.uptivoapp.components.userProfileDialogProvider;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;

import javax.inject.Provider;

/**
 * Sets UserProfileDialogViewModel's personApiService field, the service saveChanges sends the
 * profile through.
 */
public final class UserProfileDialogViewModel_MembersInjector implements MembersInjector<UserProfileDialogViewModel> {
  private final Provider<IPersonApiService> personApiServiceProvider;

  public UserProfileDialogViewModel_MembersInjector(Provider<IPersonApiService> personApiServiceProvider) {
    this.personApiServiceProvider = personApiServiceProvider;
  }

  public static MembersInjector<UserProfileDialogViewModel> create(
      Provider<IPersonApiService> personApiServiceProvider) {
    return new UserProfileDialogViewModel_MembersInjector(personApiServiceProvider);
  }

  @Override
  public void injectMembers(UserProfileDialogViewModel instance) {
    // Calls get on every injection, so whether two view models share one service depends on the
    // provider's own scope.
    injectPersonApiService(instance, personApiServiceProvider.get());
  }

  /**
   * Static so a component can set the field with a value it already holds and skip the provider;
   * the direct write means the field cannot be private.
   */
  public static void injectPersonApiService(UserProfileDialogViewModel instance,
      IPersonApiService personApiService) {
    instance.personApiService = personApiService;
  }
}
