/*
 * Injects the Retrofit connection into ClubApiService after construction: injectMembers pulls one
 * instance from the stored provider and hands it to the static setter.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unused")
public final class ClubApiService_MembersInjector implements MembersInjector<ClubApiService> {
  private final Provider<Retrofit> apiConnectionProvider;

  public ClubApiService_MembersInjector(Provider<Retrofit> apiConnectionProvider) {
    this.apiConnectionProvider = apiConnectionProvider;
  }

  public static MembersInjector<ClubApiService> create(
      Provider<Retrofit> apiConnectionProvider) {
    return new ClubApiService_MembersInjector(apiConnectionProvider);
  }

  @Override
  public void injectMembers(ClubApiService instance) {
    injectApiConnection(instance, apiConnectionProvider.get());
  }

  @Named("WITH_AUTH0_AUTHORIZATION")
  public static void injectApiConnection(ClubApiService instance, Retrofit apiConnection) {
    // This direct field write compiles only while apiConnection stays visible to this class, so
    // making the field private breaks it.
    instance.apiConnection = apiConnection;
  }
}
