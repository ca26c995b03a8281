/*
 * Supplies SensorRepository with its TrainerAppDatabaseHelper after construction: injectMembers
 * asks the stored provider for a helper, and injectDatabaseHelper writes it into the
 * databaseHelper field.
 */
package fit.uptivo.uptivocommon.clients.repository;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.providers.databaseProviders.TrainerAppDatabaseHelper;

import javax.inject.Provider;

public final class SensorRepository_MembersInjector implements MembersInjector<SensorRepository> {
  private final Provider<TrainerAppDatabaseHelper> databaseHelperProvider;

  public SensorRepository_MembersInjector(Provider<TrainerAppDatabaseHelper> databaseHelperProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
  }

  /**
   * Same as calling the constructor; the provider is not used until injection.
   */
  public static MembersInjector<SensorRepository> create(
      Provider<TrainerAppDatabaseHelper> databaseHelperProvider) {
    return new SensorRepository_MembersInjector(databaseHelperProvider);
  }

  @Override
  public void injectMembers(SensorRepository instance) {
    injectDatabaseHelper(instance, databaseHelperProvider.get());
  }

  public static void injectDatabaseHelper(SensorRepository instance, TrainerAppDatabaseHelper databaseHelper) {
    // Requires databaseHelper to remain accessible from this class; the write replaces any helper
    // already set.
    instance.databaseHelper = databaseHelper;
  }
}
