/*
 * Fills the one injected field of a ClubManager, its API service wrapper. create builds the
 * injector over a provider. Each injectMembers call asks that provider for a wrapper and passes it
 * to the static setter, which can also be called directly with a wrapper already in hand.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link ClubManager}.
 *
 * <p>Calling {@link #injectMembers(ClubManager)} on the
 * resulting MembersInjector injects the @Inject
 * annotated fields of the given instance of {@link ClubManager}.
 */
public final class ClubManager_MembersInjector implements MembersInjector<ClubManager> {
  /**
   * Queried once per injectMembers call; whether each call yields the same wrapper or a new one is
   * decided by the binding behind the provider.
   */
  private final Provider<IApiServiceWrapper> serviceWrapperProvider;

  public ClubManager_MembersInjector(
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    this.serviceWrapperProvider = serviceWrapperProvider;
  }

  public static MembersInjector<ClubManager> create(
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    return new ClubManager_MembersInjector(serviceWrapperProvider);
  }

  /**
   * Injects dependencies into the fields of {@code instance}.
   */
  @Override
  public void injectMembers(ClubManager instance) {
    injectServiceWrapper(instance, serviceWrapperProvider.get());
  }

  /**
   * Injects {@code serviceWrapper} into the {@code serviceWrapper} field of {@code instance}.
   */
  public static void injectServiceWrapper(ClubManager instance, IApiServiceWrapper serviceWrapper) {
    // Writes the field directly, so the field has to stay visible within this package.
    instance.serviceWrapper = serviceWrapper;
  }
}
