/*
 * Injects a training repository and a club repository into a NavigationViewModel: create stores
 * two Dagger Providers, and injectMembers asks each for a value and hands it to a static setter.
 */
package fit.uptivo.uptivoapp.components.navigation;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;

import javax.inject.Provider;

/**
 * Sets the two repositories of a NavigationViewModel by assigning its package-visible fields
 * directly, so those fields must not become private or final.
 */
public final class NavigationViewModel_MembersInjector implements MembersInjector<NavigationViewModel> {
  /**
   * The Provider is kept rather than a repository, so get runs again for every view model injected
   * and its scope decides whether they share one.
   */
  private final Provider<ITrainingRepository> trainingRepositoryProvider;

  private final Provider<IClubRepository> clubRepositoryProvider;

  public NavigationViewModel_MembersInjector(
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<IClubRepository> clubRepositoryProvider) {
    this.trainingRepositoryProvider = trainingRepositoryProvider;
    this.clubRepositoryProvider = clubRepositoryProvider;
  }

  public static MembersInjector<NavigationViewModel> create(
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<IClubRepository> clubRepositoryProvider) {
    return new NavigationViewModel_MembersInjector(trainingRepositoryProvider, clubRepositoryProvider);
  }

  @Override
  public void injectMembers(NavigationViewModel instance) {
    // The training repository is set first; if its Provider throws, the club repository is never
    // set.
    injectTrainingRepository(instance, trainingRepositoryProvider.get());
    injectClubRepository(instance, clubRepositoryProvider.get());
  }

  /**
   * Static, so it can set this one field without an injector instance; it overwrites any value
   * already there.
   */
  public static void injectTrainingRepository(NavigationViewModel instance,
      ITrainingRepository trainingRepository) {
    instance.trainingRepository = trainingRepository;
  }

  public static void injectClubRepository(NavigationViewModel instance,
      IClubRepository clubRepository) {
    instance.clubRepository = clubRepository;
  }
}
