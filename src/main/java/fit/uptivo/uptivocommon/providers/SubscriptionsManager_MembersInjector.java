/*
 * Fills the API service wrapper field of a SubscriptionsManager. create wraps one provider in a
 * new injector. Every injectMembers call pulls a wrapper from it and stores it through the static
 * setter. That setter also accepts a wrapper supplied directly by a caller.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link SubscriptionsManager}.
 *
 * <p>Calling {@link #injectMembers(SubscriptionsManager)} on the
 * resulting MembersInjector injects the @Inject
 * annotated fields of the given instance of {@link SubscriptionsManager}.
 */
public final class SubscriptionsManager_MembersInjector implements MembersInjector<SubscriptionsManager> {
  /**
   * Read once per injection; the injector keeps no wrapper between calls.
   */
  private final Provider<IApiServiceWrapper> serviceWrapperProvider;

  public SubscriptionsManager_MembersInjector(
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    this.serviceWrapperProvider = serviceWrapperProvider;
  }

  public static MembersInjector<SubscriptionsManager> create(
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    return new SubscriptionsManager_MembersInjector(serviceWrapperProvider);
  }

  /**
   * Injects dependencies into the fields of {@code instance}.
   */
  @Override
  public void injectMembers(SubscriptionsManager instance) {
    injectServiceWrapper(instance, serviceWrapperProvider.get());
  }

  /**
   * Injects {@code serviceWrapper} into the {@code serviceWrapper} field of {@code instance}.
   */
  public static void injectServiceWrapper(SubscriptionsManager instance, IApiServiceWrapper serviceWrapper) {
    // Assigns the field directly with no check, which requires the field to stay visible within
    // this package.
    instance.serviceWrapper = serviceWrapper;
  }
}
