/*
 * Fills the API service wrapper field of a NotificationManager. The injector is built over one
 * provider by create. Each injectMembers call fetches a wrapper from the provider and stores it
 * with the static setter. A caller holding a wrapper can use that setter directly instead.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link NotificationManager}.
 *
 * <p>Calling {@link #injectMembers(NotificationManager)} on the
 * resulting MembersInjector injects the @Inject
 * annotated fields of the given instance of {@link NotificationManager}.
 */
public final class NotificationManager_MembersInjector implements MembersInjector<NotificationManager> {
  /**
   * Queried on every injectMembers call, so two injected instances share a wrapper only if the
   * binding hands out a shared one.
   */
  private final Provider<IApiServiceWrapper> serviceWrapperProvider;

  public NotificationManager_MembersInjector(
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    this.serviceWrapperProvider = serviceWrapperProvider;
  }

  public static MembersInjector<NotificationManager> create(
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    return new NotificationManager_MembersInjector(serviceWrapperProvider);
  }

  /**
   * Injects dependencies into the fields of {@code instance}.
   */
  @Override
  public void injectMembers(NotificationManager instance) {
    injectServiceWrapper(instance, serviceWrapperProvider.get());
  }

  /**
   * Injects {@code serviceWrapper} into the {@code serviceWrapper} field of {@code instance}.
   */
  public static void injectServiceWrapper(NotificationManager instance, IApiServiceWrapper serviceWrapper) {
    // Stores the given wrapper unchecked, null included, straight into the package-visible field.
    instance.serviceWrapper = serviceWrapper;
  }
}
