/*
 * Assigns CountriesApiService.apiConnection from a Retrofit provider. create is just a static
 * factory for the constructor, and one injector can serve many instances because it keeps only the
 * provider.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unused")
public final class CountriesApiService_MembersInjector implements MembersInjector<CountriesApiService> {
  private final Provider<Retrofit> apiConnectionProvider;

  public CountriesApiService_MembersInjector(Provider<Retrofit> apiConnectionProvider) {
    this.apiConnectionProvider = apiConnectionProvider;
  }

  public static MembersInjector<CountriesApiService> create(
      Provider<Retrofit> apiConnectionProvider) {
    return new CountriesApiService_MembersInjector(apiConnectionProvider);
  }

  @Override
  public void injectMembers(CountriesApiService instance) {
    // get() runs before the setter, so an exception from the provider propagates and the field
    // keeps its earlier value.
    injectApiConnection(instance, apiConnectionProvider.get());
  }

  @Named("WITH_AUTH0_AUTHORIZATION")
  public static void injectApiConnection(CountriesApiService instance, Retrofit apiConnection) {
    instance.apiConnection = apiConnection;
  }
}
