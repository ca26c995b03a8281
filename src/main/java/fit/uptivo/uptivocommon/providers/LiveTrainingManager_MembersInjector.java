/*
 * Fills the API service wrapper field of a LiveTrainingManager. create builds the injector over
 * one provider. injectMembers gets a wrapper from that provider on each call and stores it through
 * the static setter. Code that already holds a wrapper can call that setter directly and skip the
 * provider.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link LiveTrainingManager}.
 *
 * <p>Calling {@link #injectMembers(LiveTrainingManager)} on the
 * resulting MembersInjector injects the @Inject
 * annotated fields of the given instance of {@link LiveTrainingManager}.
 */
public final class LiveTrainingManager_MembersInjector implements MembersInjector<LiveTrainingManager> {
  /**
   * The injector holds no wrapper itself; it asks this provider anew each time it injects.
   */
  private final Provider<IApiServiceWrapper> serviceWrapperProvider;

  public LiveTrainingManager_MembersInjector(
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    this.serviceWrapperProvider = serviceWrapperProvider;
  }

  public static MembersInjector<LiveTrainingManager> create(
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    return new LiveTrainingManager_MembersInjector(serviceWrapperProvider);
  }

  /**
   * Injects dependencies into the fields of {@code instance}.
   */
  @Override
  public void injectMembers(LiveTrainingManager instance) {
    injectServiceWrapper(instance, serviceWrapperProvider.get());
  }

  /**
   * Injects {@code serviceWrapper} into the {@code serviceWrapper} field of {@code instance}.
   */
  public static void injectServiceWrapper(LiveTrainingManager instance, IApiServiceWrapper serviceWrapper) {
    // A direct field write without a null check, so the field must stay visible within this
    // package.
    instance.serviceWrapper = serviceWrapper;
  }
}
