/*
 * Gives UserFeedbackApiService its Retrofit connection: the injector holds one provider, and each
 * injectMembers call takes a fresh get() result and stores it in the instance's apiConnection
 * field.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unused")
public final class UserFeedbackApiService_MembersInjector implements MembersInjector<UserFeedbackApiService> {
  private final Provider<Retrofit> apiConnectionProvider;

  public UserFeedbackApiService_MembersInjector(Provider<Retrofit> apiConnectionProvider) {
    this.apiConnectionProvider = apiConnectionProvider;
  }

  public static MembersInjector<UserFeedbackApiService> create(
      Provider<Retrofit> apiConnectionProvider) {
    return new UserFeedbackApiService_MembersInjector(apiConnectionProvider);
  }

  @Override
  public void injectMembers(UserFeedbackApiService instance) {
    injectApiConnection(instance, apiConnectionProvider.get());
  }

  /**
   * Callable without an injector, assigning the given Retrofit as is.
   */
  @Named("WITH_AUTH0_AUTHORIZATION")
  public static void injectApiConnection(UserFeedbackApiService instance, Retrofit apiConnection) {
    instance.apiConnection = apiConnection;
  }
}
