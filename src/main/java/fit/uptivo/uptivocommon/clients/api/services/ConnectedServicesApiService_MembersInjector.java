/*
 * Sets the apiConnection field of a ConnectedServicesApiService from a Retrofit provider. Each
 * injectMembers call asks the provider for a fresh value and writes it straight into the field,
 * which works because the field is package-private and this class is in the same package.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ConnectedServicesApiService_MembersInjector implements MembersInjector<ConnectedServicesApiService> {
  private final Provider<Retrofit> apiConnectionProvider;

  public ConnectedServicesApiService_MembersInjector(Provider<Retrofit> apiConnectionProvider) {
    this.apiConnectionProvider = apiConnectionProvider;
  }

  public static MembersInjector<ConnectedServicesApiService> create(
      Provider<Retrofit> apiConnectionProvider) {
    return new ConnectedServicesApiService_MembersInjector(apiConnectionProvider);
  }

  @Override
  public void injectMembers(ConnectedServicesApiService instance) {
    // The provider is consulted on every injection, so whether instances share one Retrofit
    // depends on how that provider is bound.
    injectApiConnection(instance, apiConnectionProvider.get());
  }

  @Named("WITH_AUTH0_AUTHORIZATION")
  public static void injectApiConnection(
      ConnectedServicesApiService instance, Retrofit apiConnection) {
    instance.apiConnection = apiConnection;
  }
}
