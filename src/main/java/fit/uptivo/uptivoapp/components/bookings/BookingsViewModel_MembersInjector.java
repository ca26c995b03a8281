/*
 * Wraps a Provider of the person API service. injectMembers takes one service from it and writes
 * it straight into the view model's package-visible field. BookingsViewModel reads that field once
 * the constructor's injection step has run.
 */
package fit.uptivo.uptivoapp.components.bookings;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;

import javax.inject.Provider;

public final class BookingsViewModel_MembersInjector implements MembersInjector<BookingsViewModel> {
  private final Provider<IPersonApiService> personApiServiceProvider;

  public BookingsViewModel_MembersInjector(Provider<IPersonApiService> personApiServiceProvider) {
    this.personApiServiceProvider = personApiServiceProvider;
  }

  public static MembersInjector<BookingsViewModel> create(
      Provider<IPersonApiService> personApiServiceProvider) {
    return new BookingsViewModel_MembersInjector(personApiServiceProvider);
  }

  @Override
  public void injectMembers(BookingsViewModel instance) {
    injectPersonApiService(instance, personApiServiceProvider.get());
  }

  public static void injectPersonApiService(BookingsViewModel instance,
      IPersonApiService personApiService) {
    instance.personApiService = personApiService;
  }
}
