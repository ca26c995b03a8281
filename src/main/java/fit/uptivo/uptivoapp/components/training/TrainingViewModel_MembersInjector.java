/*
 * Dagger member injector that fills TrainingViewModel with a club repository, a training
 * repository and a person API service. Each injectMembers call pulls one value from each of the
 * three providers in that order and passes it to the matching static method, which assigns the
 * field.
 */
package fit.uptivo.uptivoapp.components.training;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;

import javax.inject.Provider;

/**
 * Sets the three dependencies of a TrainingViewModel by assigning its protected fields directly,
 * which works because this class lives in the view model's package.
 */
public final class TrainingViewModel_MembersInjector implements MembersInjector<TrainingViewModel> {
  private final Provider<IClubRepository> clubRepositoryProvider;

  private final Provider<ITrainingRepository> trainingRepositoryProvider;

  private final Provider<IPersonApiService> personApiServiceProvider;

  /**
   * The three providers are kept as given and not called until injectMembers, so nothing is
   * resolved when the injector is built.
   */
  public TrainingViewModel_MembersInjector(Provider<IClubRepository> clubRepositoryProvider,
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<IPersonApiService> personApiServiceProvider) {
    this.clubRepositoryProvider = clubRepositoryProvider;
    this.trainingRepositoryProvider = trainingRepositoryProvider;
    this.personApiServiceProvider = personApiServiceProvider;
  }

  public static MembersInjector<TrainingViewModel> create(
      Provider<IClubRepository> clubRepositoryProvider,
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<IPersonApiService> personApiServiceProvider) {
    return new TrainingViewModel_MembersInjector(clubRepositoryProvider, trainingRepositoryProvider, personApiServiceProvider);
  }

  @Override
  public void injectMembers(TrainingViewModel instance) {
    // Each field is set on its own; if a provider throws, the fields already set stay set and the
    // rest keep their previous values.
    injectClubRepository(instance, clubRepositoryProvider.get());
    injectTrainingRepository(instance, trainingRepositoryProvider.get());
    injectPersonApiService(instance, personApiServiceProvider.get());
  }

  /**
   * These static methods can be called alone to set a single dependency without touching the other
   * two.
   */
  public static void injectClubRepository(TrainingViewModel instance,
      IClubRepository clubRepository) {
    instance.clubRepository = clubRepository;
  }

  public static void injectTrainingRepository(TrainingViewModel instance,
      ITrainingRepository trainingRepository) {
    instance.trainingRepository = trainingRepository;
  }

  public static void injectPersonApiService(TrainingViewModel instance,
      IPersonApiService personApiService) {
    instance.personApiService = personApiService;
  }
}
