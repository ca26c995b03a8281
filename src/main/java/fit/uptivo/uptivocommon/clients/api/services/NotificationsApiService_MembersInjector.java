/*
 * Injects the Retrofit connection into NotificationsApiService: the provider captured at
 * construction is asked for an instance each time injectMembers runs, and that instance is written
 * straight into the apiConnection field.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings("unused")
public final class NotificationsApiService_MembersInjector implements MembersInjector<NotificationsApiService> {
  private final Provider<Retrofit> apiConnectionProvider;

  public NotificationsApiService_MembersInjector(Provider<Retrofit> apiConnectionProvider) {
    this.apiConnectionProvider = apiConnectionProvider;
  }

  public static MembersInjector<NotificationsApiService> create(
      Provider<Retrofit> apiConnectionProvider) {
    return new NotificationsApiService_MembersInjector(apiConnectionProvider);
  }

  @Override
  public void injectMembers(NotificationsApiService instance) {
    injectApiConnection(instance, apiConnectionProvider.get());
  }

  @Named("WITH_AUTH0_AUTHORIZATION")
  public static void injectApiConnection(NotificationsApiService instance, Retrofit apiConnection) {
    // Overwrites any earlier value without a null check, so passing null clears the connection.
    instance.apiConnection = apiConnection;
  }
}
