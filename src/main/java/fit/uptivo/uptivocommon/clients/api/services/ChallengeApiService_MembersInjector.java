/*
 * Fills ChallengeApiService's apiConnection with the Retrofit instance from the provider handed to
 * create or the constructor; the provider is stored and only consulted when injectMembers is
 * called.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unused")
public final class ChallengeApiService_MembersInjector implements MembersInjector<ChallengeApiService> {
  private final Provider<Retrofit> apiConnectionProvider;

  public ChallengeApiService_MembersInjector(Provider<Retrofit> apiConnectionProvider) {
    this.apiConnectionProvider = apiConnectionProvider;
  }

  public static MembersInjector<ChallengeApiService> create(
      Provider<Retrofit> apiConnectionProvider) {
    return new ChallengeApiService_MembersInjector(apiConnectionProvider);
  }

  @Override
  public void injectMembers(ChallengeApiService instance) {
    injectApiConnection(instance, apiConnectionProvider.get());
  }

  /**
   * The qualifier names the Retrofit binding the field expects, but the static setter assigns
   * whatever it receives, so direct callers must pass the matching instance.
   */
  @Named("WITH_AUTH0_AUTHORIZATION")
  public static void injectApiConnection(ChallengeApiService instance, Retrofit apiConnection) {
    instance.apiConnection = apiConnection;
  }
}
