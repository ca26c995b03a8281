/*
 * Fills the API service wrapper field of a UserFeedbackManager. create builds the injector around
 * one provider. Each injectMembers call takes a wrapper from the provider and stores it through
 * the static setter. Callers that already have a wrapper can call that setter themselves.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;

import javax.inject.Provider;

/**
 * A {@link MembersInjector} for {@link UserFeedbackManager}.
 *
 * <p>Calling {@link #injectMembers(UserFeedbackManager)} on the
 * resulting MembersInjector injects the @Inject
 * annotated fields of the given instance of {@link UserFeedbackManager}.
 */
public final class UserFeedbackManager_MembersInjector implements MembersInjector<UserFeedbackManager> {
  /**
   * Asked for a wrapper on each injectMembers call; whether that wrapper is shared is up to its
   * binding.
   */
  private final Provider<IApiServiceWrapper> serviceWrapperProvider;

  public UserFeedbackManager_MembersInjector(
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    this.serviceWrapperProvider = serviceWrapperProvider;
  }

  public static MembersInjector<UserFeedbackManager> create(
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    return new UserFeedbackManager_MembersInjector(serviceWrapperProvider);
  }

  /**
   * Injects dependencies into the fields of {@code instance}.
   */
  @Override
  public void injectMembers(UserFeedbackManager instance) {
    injectServiceWrapper(instance, serviceWrapperProvider.get());
  }

  /**
   * Injects {@code serviceWrapper} into the {@code serviceWrapper} field of {@code instance}.
   */
  public static void injectServiceWrapper(UserFeedbackManager instance, IApiServiceWrapper serviceWrapper) {
    // A direct, unchecked write, so passing null leaves the field null.
    instance.serviceWrapper = serviceWrapper;
  }
}
