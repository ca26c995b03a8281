/*
 * Fills the apiConnection field of an InternalApiService with a Retrofit instance taken from a
 * Dagger provider. create wraps the provider. Each injectMembers call asks the provider for a
 * value once and passes it to the static injectApiConnection, which writes the package-visible
 * field directly.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unused")
public final class InternalApiService_MembersInjector implements MembersInjector<InternalApiService> {
  private final Provider<Retrofit> apiConnectionProvider;

  public InternalApiService_MembersInjector(Provider<Retrofit> apiConnectionProvider) {
    this.apiConnectionProvider = apiConnectionProvider;
  }

  public static MembersInjector<InternalApiService> create(
      Provider<Retrofit> apiConnectionProvider) {
    return new InternalApiService_MembersInjector(apiConnectionProvider);
  }

  @Override
  public void injectMembers(InternalApiService instance) {
    injectApiConnection(instance, apiConnectionProvider.get());
  }

  @Named("WITH_AUTH0_AUTHORIZATION")
  public static void injectApiConnection(InternalApiService instance, Retrofit apiConnection) {
    instance.apiConnection = apiConnection;
  }
}
