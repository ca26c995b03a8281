package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link InternalManager}.
 *
 * <p>Calling {@link #injectMembers(InternalManager)} on the
 * resulting MembersInjector injects the @Inject
 * annotated fields of the given instance of {@link InternalManager}.
 */
public final class InternalManager_MembersInjector implements MembersInjector<InternalManager> {
  private final Provider<IApiServiceWrapper> serviceWrapperProvider;

  public InternalManager_MembersInjector(Provider<IApiServiceWrapper> serviceWrapperProvider) {
    this.serviceWrapperProvider = serviceWrapperProvider;
  }

  public static MembersInjector<InternalManager> create(
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    return new InternalManager_MembersInjector(serviceWrapperProvider);
  }

  /**
   * Injects dependencies into the fields of {@code instance}.
   */
  @Override
  public void injectMembers(InternalManager instance) {
    // A new get() on each call; whether the wrapper is shared depends on how the provider is
    // bound.
    injectServiceWrapper(instance, serviceWrapperProvider.get());
  }

  /**
   * Injects {@code serviceWrapper} into the {@code serviceWrapper} field of
   *     {@code instance}.
   */
  public static void injectServiceWrapper(
      InternalManager instance, IApiServiceWrapper serviceWrapper) {
    // Writes the field directly, so serviceWrapper must not become private while this class
    // assigns it.
    instance.serviceWrapper = serviceWrapper;
  }
}
