/*
 * Sets LiveApiService's Retrofit connection after the object exists; injectMembers is the entry
 * point and delegates to the static injectApiConnection, which can also be called directly with a
 * chosen instance.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unused")
public final class LiveApiService_MembersInjector implements MembersInjector<LiveApiService> {
  private final Provider<Retrofit> apiConnectionProvider;

  public LiveApiService_MembersInjector(Provider<Retrofit> apiConnectionProvider) {
    this.apiConnectionProvider = apiConnectionProvider;
  }

  public static MembersInjector<LiveApiService> create(
      Provider<Retrofit> apiConnectionProvider) {
    return new LiveApiService_MembersInjector(apiConnectionProvider);
  }

  @Override
  public void injectMembers(LiveApiService instance) {
    injectApiConnection(instance, apiConnectionProvider.get());
  }

  /**
   * WITH_AUTH0_AUTHORIZATION selects the qualified Retrofit binding most services here use;
   * UptivoAppsApiService asks for WITH_UPTIVO_AUTHORIZATION instead.
   */
  @Named("WITH_AUTH0_AUTHORIZATION")
  public static void injectApiConnection(LiveApiService instance, Retrofit apiConnection) {
    instance.apiConnection = apiConnection;
  }
}
