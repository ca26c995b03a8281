/*
 * Gives an existing AthleteRepository its TrainerAppDatabaseHelper: the provider passed to create
 * or the constructor is asked once per injectMembers call, and the result is written to the
 * databaseHelper field.
 */
package fit.uptivo.uptivocommon.clients.repository;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.providers.databaseProviders.TrainerAppDatabaseHelper;

import javax.inject.Provider;

public final class AthleteRepository_MembersInjector implements MembersInjector<AthleteRepository> {
  private final Provider<TrainerAppDatabaseHelper> databaseHelperProvider;

  public AthleteRepository_MembersInjector(Provider<TrainerAppDatabaseHelper> databaseHelperProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<AthleteRepository> create(
      Provider<TrainerAppDatabaseHelper> databaseHelperProvider) {
    return new AthleteRepository_MembersInjector(databaseHelperProvider);
  }

  @Override
  public void injectMembers(AthleteRepository instance) {
    injectDatabaseHelper(instance, databaseHelperProvider.get());
  }

  /**
   * Takes the concrete helper class, not an interface, and assigns it without a null check.
   */
  public static void injectDatabaseHelper(AthleteRepository instance, TrainerAppDatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }
}
