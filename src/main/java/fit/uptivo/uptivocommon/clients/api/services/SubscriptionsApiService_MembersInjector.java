/*
 * Wires SubscriptionsApiService's Retrofit connection after construction; injectMembers reads from
 * the provider and delegates to injectApiConnection, which does the field assignment.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unused")
public final class SubscriptionsApiService_MembersInjector implements MembersInjector<SubscriptionsApiService> {
  private final Provider<Retrofit> apiConnectionProvider;

  public SubscriptionsApiService_MembersInjector(Provider<Retrofit> apiConnectionProvider) {
    this.apiConnectionProvider = apiConnectionProvider;
  }

  /**
   * Equivalent to the public constructor; neither checks the provider for null, so a null provider
   * fails only when injectMembers calls get().
   */
  public static MembersInjector<SubscriptionsApiService> create(
      Provider<Retrofit> apiConnectionProvider) {
    return new SubscriptionsApiService_MembersInjector(apiConnectionProvider);
  }

  @Override
  public void injectMembers(SubscriptionsApiService instance) {
    injectApiConnection(instance, apiConnectionProvider.get());
  }

  @Named("WITH_AUTH0_AUTHORIZATION")
  public static void injectApiConnection(SubscriptionsApiService instance, Retrofit apiConnection) {
    instance.apiConnection = apiConnection;
  }
}
