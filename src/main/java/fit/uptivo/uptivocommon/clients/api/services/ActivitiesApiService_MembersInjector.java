/*
 * Sets the apiConnection field of an already built ActivitiesApiService from a Retrofit provider.
 * create and the constructor only capture the provider, and nothing is fetched until injectMembers
 * runs.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unused")
public final class ActivitiesApiService_MembersInjector implements MembersInjector<ActivitiesApiService> {
  private final Provider<Retrofit> apiConnectionProvider;

  public ActivitiesApiService_MembersInjector(Provider<Retrofit> apiConnectionProvider) {
    this.apiConnectionProvider = apiConnectionProvider;
  }

  public static MembersInjector<ActivitiesApiService> create(
      Provider<Retrofit> apiConnectionProvider) {
    return new ActivitiesApiService_MembersInjector(apiConnectionProvider);
  }

  @Override
  public void injectMembers(ActivitiesApiService instance) {
    // The provider is asked once per injectMembers call, and the field is assigned only after
    // get() returns, so a failing provider leaves it unchanged.
    injectApiConnection(instance, apiConnectionProvider.get());
  }

  @Named("WITH_AUTH0_AUTHORIZATION")
  public static void injectApiConnection(ActivitiesApiService instance, Retrofit apiConnection) {
    instance.apiConnection = apiConnection;
  }
}
