/*
 * Dagger members injector that fills the serviceWrapper field of an ActivitiesManager. The
 * provider passed to the constructor or to create is stored, and each injectMembers call asks it
 * for a value and hands that to the static injectServiceWrapper, which other code may also call
 * directly.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link ActivitiesManager}.
 *
 * <p>Calling {@link #injectMembers(ActivitiesManager)} on the
 * resulting MembersInjector injects the @Inject
 * annotated fields of the given instance of {@link ActivitiesManager}.
 */
public final class ActivitiesManager_MembersInjector implements MembersInjector<ActivitiesManager> {
  /**
   * Queried on every injectMembers call, not once at construction, so the provider's own scoping
   * decides whether instances repeat.
   */
  private final Provider<IApiServiceWrapper> serviceWrapperProvider;

  public ActivitiesManager_MembersInjector(
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    this.serviceWrapperProvider = serviceWrapperProvider;
  }

  public static MembersInjector<ActivitiesManager> create(
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    return new ActivitiesManager_MembersInjector(serviceWrapperProvider);
  }

  /**
   * Injects dependencies into the fields of {@code instance}.
   */
  @Override
  public void injectMembers(ActivitiesManager instance) {
    injectServiceWrapper(instance, serviceWrapperProvider.get());
  }

  /**
   * Injects {@code serviceWrapper} into the {@code serviceWrapper} field of {@code instance}.
   */
  public static void injectServiceWrapper(ActivitiesManager instance, IApiServiceWrapper serviceWrapper) {
    instance.serviceWrapper = serviceWrapper;
  }
}
