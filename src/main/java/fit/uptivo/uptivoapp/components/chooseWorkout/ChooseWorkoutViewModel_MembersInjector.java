/*
 * Injects ChooseWorkoutViewModel's ITrainingRepository, taking one value from the held provider
 * each time injectMembers runs.
 */
package fit.uptivo.uptivoapp.components.chooseWorkout;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;

import javax.inject.Provider;

/**
 * Writes the injected ITrainingRepository straight into ChooseWorkoutViewModel's package-visible
 * field, so that field must not become private.
 */
public final class ChooseWorkoutViewModel_MembersInjector implements MembersInjector<ChooseWorkoutViewModel> {
  /**
   * The only dependency; create and the constructor both just store it.
   */
  private final Provider<ITrainingRepository> trainingRepositoryProvider;

  public ChooseWorkoutViewModel_MembersInjector(
      Provider<ITrainingRepository> trainingRepositoryProvider) {
    this.trainingRepositoryProvider = trainingRepositoryProvider;
  }

  public static MembersInjector<ChooseWorkoutViewModel> create(
      Provider<ITrainingRepository> trainingRepositoryProvider) {
    return new ChooseWorkoutViewModel_MembersInjector(trainingRepositoryProvider);
  }

  @Override
  public void injectMembers(ChooseWorkoutViewModel instance) {
    // Delegates to the static setter, so both routes assign the field the same way.
    injectTrainingRepository(instance, trainingRepositoryProvider.get());
  }

  public static void injectTrainingRepository(ChooseWorkoutViewModel instance,
      ITrainingRepository trainingRepository) {
    // No null check: whatever is passed, null included, replaces the previous value.
    instance.trainingRepository = trainingRepository;
  }
}
