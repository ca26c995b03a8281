/*
 * Assigns UptivoAppsApiService's Retrofit connection from a stored provider each time
 * injectMembers runs.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unused")
public final class UptivoAppsApiService_MembersInjector implements MembersInjector<UptivoAppsApiService> {
  private final Provider<Retrofit> apiConnectionProvider;

  public UptivoAppsApiService_MembersInjector(Provider<Retrofit> apiConnectionProvider) {
    this.apiConnectionProvider = apiConnectionProvider;
  }

  public static MembersInjector<UptivoAppsApiService> create(
      Provider<Retrofit> apiConnectionProvider) {
    return new UptivoAppsApiService_MembersInjector(apiConnectionProvider);
  }

  @Override
  public void injectMembers(UptivoAppsApiService instance) {
    injectApiConnection(instance, apiConnectionProvider.get());
  }

  /**
   * Unlike the other API services, which take the WITH_AUTH0_AUTHORIZATION connection, this one
   * asks for WITH_UPTIVO_AUTHORIZATION; changing the name switches which qualified Retrofit
   * binding the field is meant to receive.
   */
  @Named("WITH_UPTIVO_AUTHORIZATION")
  public static void injectApiConnection(UptivoAppsApiService instance, Retrofit apiConnection) {
    instance.apiConnection = apiConnection;
  }
}
