/*
 * Sets the API service wrapper field of a CountriesTimezonesManager. The injector is created over
 * a single provider. On each injectMembers call it takes one wrapper from that provider and hands
 * it to the static setter. A caller that already holds a wrapper can skip the provider by calling
 * that setter itself.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link CountriesTimezonesManager}.
 *
 * <p>Calling {@link #injectMembers(CountriesTimezonesManager)} on the
 * resulting MembersInjector injects the @Inject
 * annotated fields of the given instance of {@link CountriesTimezonesManager}.
 */
public final class CountriesTimezonesManager_MembersInjector implements MembersInjector<CountriesTimezonesManager> {
  /**
   * Asked for a wrapper on every injectMembers call, so the injector keeps no wrapper of its own
   * between calls.
   */
  private final Provider<IApiServiceWrapper> serviceWrapperProvider;

  public CountriesTimezonesManager_MembersInjector(
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    this.serviceWrapperProvider = serviceWrapperProvider;
  }

  public static MembersInjector<CountriesTimezonesManager> create(
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    return new CountriesTimezonesManager_MembersInjector(serviceWrapperProvider);
  }

  /**
   * Injects dependencies into the fields of {@code instance}.
   */
  @Override
  public void injectMembers(CountriesTimezonesManager instance) {
    injectServiceWrapper(instance, serviceWrapperProvider.get());
  }

  /**
   * Injects {@code serviceWrapper} into the {@code serviceWrapper} field of {@code instance}.
   */
  public static void injectServiceWrapper(CountriesTimezonesManager instance, IApiServiceWrapper serviceWrapper) {
    // A plain field write with no check, so a null wrapper is stored as null.
    instance.serviceWrapper = serviceWrapper;
  }
}
