/*
 * Injects a TrainerAppDatabaseHelper into GroupTrainingRepository's databaseHelper field. The
 * injector stores only the provider, so it can inject any number of repositories, each getting the
 * provider's result at that moment.
 */
package fit.uptivo.uptivocommon.clients.repository;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.providers.databaseProviders.TrainerAppDatabaseHelper;

import javax.inject.Provider;

public final class GroupTrainingRepository_MembersInjector implements MembersInjector<GroupTrainingRepository> {
  private final Provider<TrainerAppDatabaseHelper> databaseHelperProvider;

  public GroupTrainingRepository_MembersInjector(Provider<TrainerAppDatabaseHelper> databaseHelperProvider) {
    this.databaseHelperProvider = databaseHelperProvider;
  }

  public static MembersInjector<GroupTrainingRepository> create(
      Provider<TrainerAppDatabaseHelper> databaseHelperProvider) {
    return new GroupTrainingRepository_MembersInjector(databaseHelperProvider);
  }

  @Override
  public void injectMembers(GroupTrainingRepository instance) {
    // If get() throws, the exception escapes injectMembers and the field is left unchanged, since
    // the setter is never reached.
    injectDatabaseHelper(instance, databaseHelperProvider.get());
  }

  public static void injectDatabaseHelper(GroupTrainingRepository instance, TrainerAppDatabaseHelper databaseHelper) {
    instance.databaseHelper = databaseHelper;
  }
}
