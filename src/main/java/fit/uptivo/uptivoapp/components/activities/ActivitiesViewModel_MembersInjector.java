/*
 * Dagger members injector for ActivitiesViewModel: it holds one provider for the club repository
 * and one for the person API service, and injectMembers asks each provider for an instance and
 * writes it into the view model's package-visible field. The view model calls this through its
 * application component before it uses either field.
 */
package fit.uptivo.uptivoapp.components.activities;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;

import javax.inject.Provider;

public final class ActivitiesViewModel_MembersInjector implements MembersInjector<ActivitiesViewModel> {
  private final Provider<IClubRepository> clubRepositoryProvider;

  private final Provider<IPersonApiService> personApiServiceProvider;

  public ActivitiesViewModel_MembersInjector(Provider<IClubRepository> clubRepositoryProvider,
      Provider<IPersonApiService> personApiServiceProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
    this.personApiServiceProvider = personApiServiceProvider;
  }

  public static MembersInjector<ActivitiesViewModel> create(
      Provider<IClubRepository> clubRepositoryProvider,
      Provider<IPersonApiService> personApiServiceProvider) {
    return new ActivitiesViewModel_MembersInjector(clubRepositoryProvider, personApiServiceProvider);
  }

  @Override
  public void injectMembers(ActivitiesViewModel instance) {
    // Each injection asks the providers again, so whether instances are shared depends on how the
    // providers are bound.
    injectClubRepository(instance, clubRepositoryProvider.get());
    injectPersonApiService(instance, personApiServiceProvider.get());
  }

  /**
   * The static setters write a single field directly, which lets callers inject one dependency
   * without the other.
   */
  public static void injectClubRepository(ActivitiesViewModel instance,
      IClubRepository clubRepository) {
    instance.clubRepository = clubRepository;
  }

  public static void injectPersonApiService(ActivitiesViewModel instance,
      IPersonApiService personApiService) {
    instance.personApiService = personApiService;
  }
}
