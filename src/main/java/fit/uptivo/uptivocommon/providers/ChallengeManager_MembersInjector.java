/*
 * Dagger members injector that fills the serviceWrapper field of a ChallengeManager. The stored
 * provider is asked for a value on each injectMembers call, and that value goes to the static
 * injectServiceWrapper, which performs the field write and can also be used directly with a
 * wrapper at hand.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link ChallengeManager}.
 *
 * <p>Calling {@link #injectMembers(ChallengeManager)} on the
 * resulting MembersInjector injects the @Inject
 * annotated fields of the given instance of {@link ChallengeManager}.
 */
public final class ChallengeManager_MembersInjector implements MembersInjector<ChallengeManager> {
  private final Provider<IApiServiceWrapper> serviceWrapperProvider;

  public ChallengeManager_MembersInjector(
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    this.serviceWrapperProvider = serviceWrapperProvider;
  }

  public static MembersInjector<ChallengeManager> create(
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    return new ChallengeManager_MembersInjector(serviceWrapperProvider);
  }

  /**
   * Injects dependencies into the fields of {@code instance}.
   */
  @Override
  public void injectMembers(ChallengeManager instance) {
    // One provider call per injection, so injecting two managers queries the provider twice.
    injectServiceWrapper(instance, serviceWrapperProvider.get());
  }

  /**
   * Injects {@code serviceWrapper} into the {@code serviceWrapper} field of {@code instance}.
   */
  public static void injectServiceWrapper(ChallengeManager instance, IApiServiceWrapper serviceWrapper) {
    instance.serviceWrapper = serviceWrapper;
  }
}
