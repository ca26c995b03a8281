/*
 * Applies Dagger's MembersInjector interface to JournalListViewModel, whose only injected field is
 * trainingProvider. The Provider is kept from construction. Every injectMembers call gets an
 * instance from it and stores that instance through injectTrainingProvider.
 */
package fit.uptivo.uptivoapp.components.journal.tabs.list;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.providers.ITrainingProvider;

import javax.inject.Provider;

public final class JournalListViewModel_MembersInjector implements MembersInjector<JournalListViewModel> {
  private final Provider<ITrainingProvider> trainingProvider;

  public JournalListViewModel_MembersInjector(Provider<ITrainingProvider> trainingProvider) {
    this.trainingProvider = trainingProvider;
  }

  /**
   * Only wraps the constructor, as the factory entry point.
   */
  public static MembersInjector<JournalListViewModel> create(Provider<ITrainingProvider> trainingProvider) {
    return new JournalListViewModel_MembersInjector(trainingProvider);
  }

  @Override
  public void injectMembers(JournalListViewModel instance) {
    injectTrainingProvider(instance, trainingProvider.get());
  }

  public static void injectTrainingProvider(JournalListViewModel instance,
      ITrainingProvider trainingProvider) {
    instance.trainingProvider = trainingProvider;
  }
}
