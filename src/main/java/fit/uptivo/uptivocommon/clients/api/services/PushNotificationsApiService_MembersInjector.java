/*
 * Sets the apiConnection field of a PushNotificationsApiService from a stored Retrofit provider.
 * The instance must already exist, since this only writes the field and never constructs the
 * service.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unused")
public final class PushNotificationsApiService_MembersInjector implements MembersInjector<PushNotificationsApiService> {
  private final Provider<Retrofit> apiConnectionProvider;

  public PushNotificationsApiService_MembersInjector(Provider<Retrofit> apiConnectionProvider) {
    this.apiConnectionProvider = apiConnectionProvider;
  }

  public static MembersInjector<PushNotificationsApiService> create(
      Provider<Retrofit> apiConnectionProvider) {
    return new PushNotificationsApiService_MembersInjector(apiConnectionProvider);
  }

  @Override
  public void injectMembers(PushNotificationsApiService instance) {
    // One get() per call: injecting the same instance twice replaces its connection with whatever
    // the provider returns the second time.
    injectApiConnection(instance, apiConnectionProvider.get());
  }

  @Named("WITH_AUTH0_AUTHORIZATION")
  public static void injectApiConnection(PushNotificationsApiService instance, Retrofit apiConnection) {
    instance.apiConnection = apiConnection;
  }
}
