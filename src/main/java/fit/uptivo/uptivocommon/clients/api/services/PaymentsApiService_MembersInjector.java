/*
 * Sets the apiConnection field of a PaymentsApiService to a Retrofit instance supplied by a Dagger
 * provider. create builds an injector around the provider. Each injectMembers call fetches one
 * value from the provider and hands it to the static injectApiConnection, which assigns the
 * package-visible field.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unused")
public final class PaymentsApiService_MembersInjector implements MembersInjector<PaymentsApiService> {
  private final Provider<Retrofit> apiConnectionProvider;

  public PaymentsApiService_MembersInjector(Provider<Retrofit> apiConnectionProvider) {
    this.apiConnectionProvider = apiConnectionProvider;
  }

  public static MembersInjector<PaymentsApiService> create(
      Provider<Retrofit> apiConnectionProvider) {
    return new PaymentsApiService_MembersInjector(apiConnectionProvider);
  }

  @Override
  public void injectMembers(PaymentsApiService instance) {
    injectApiConnection(instance, apiConnectionProvider.get());
  }

  @Named("WITH_AUTH0_AUTHORIZATION")
  public static void injectApiConnection(PaymentsApiService instance, Retrofit apiConnection) {
    instance.apiConnection = apiConnection;
  }
}
