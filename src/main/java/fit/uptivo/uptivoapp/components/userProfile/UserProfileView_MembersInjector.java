/*
 * Dagger members injector for UserProfileView that takes an InternetHelper from its provider and
 * assigns it to the view's internetHelper field, which must be visible within this package. The
 * constructor and create only store the provider; injection happens when injectMembers is called.
 */
package fit.uptivo.uptivoapp.components.userProfile;

import dagger.MembersInjector;

import fit.uptivo.uptivocore.util.InternetHelper;

import javax.inject.Provider;

public final class UserProfileView_MembersInjector implements MembersInjector<UserProfileView> {
  private final Provider<InternetHelper> internetHelperProvider;

  public UserProfileView_MembersInjector(Provider<InternetHelper> internetHelperProvider) {
    this.internetHelperProvider = internetHelperProvider;
  }

  public static MembersInjector<UserProfileView> create(
      Provider<InternetHelper> internetHelperProvider) {
    return new UserProfileView_MembersInjector(internetHelperProvider);
  }

  @Override
  public void injectMembers(UserProfileView instance) {
    injectInternetHelper(instance, internetHelperProvider.get());
  }

  public static void injectInternetHelper(UserProfileView instance,
      InternetHelper internetHelper) {
    instance.internetHelper = internetHelper;
  }
}
