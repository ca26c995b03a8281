/*
 * Fills the dependency fields of a JournalSummaryTabViewModel for Dagger. It stores one Provider
 * per dependency and, on injectMembers, takes a value from each and writes it straight into the
 * matching field of the given instance. The constructor and create only store the providers, so
 * nothing is resolved until injectMembers runs. The static inject methods each assign one field
 * directly, so those fields must be visible from this package.
 */
package fit.uptivo.uptivoapp.components.journalSummaryTab;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.providers.IHeartRateProvider;
import fit.uptivo.uptivocommon.providers.ITrainingProvider;
import fit.uptivo.uptivocore.util.InternetHelper;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class JournalSummaryTabViewModel_MembersInjector implements MembersInjector<JournalSummaryTabViewModel> {
  // get() is called on each provider at every injectMembers call. Whether a call yields a new or a
  // shared object depends on how the provider is bound.
  private final Provider<ITrainingRepository> trainingRepositoryProvider;

  private final Provider<IHeartRateProvider> heartRateProvider;

  private final Provider<InternetHelper> internetHelperProvider;

  private final Provider<IPersonApiService> personApiServiceProvider;

  private final Provider<ITrainingProvider> trainingProvider;

  public JournalSummaryTabViewModel_MembersInjector(
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<IHeartRateProvider> heartRateProvider, Provider<InternetHelper> internetHelperProvider,
      Provider<IPersonApiService> personApiServiceProvider,
      Provider<ITrainingProvider> trainingProvider) {
    this.trainingRepositoryProvider = trainingRepositoryProvider;
    this.heartRateProvider = heartRateProvider;
    this.internetHelperProvider = internetHelperProvider;
    this.personApiServiceProvider = personApiServiceProvider;
    this.trainingProvider = trainingProvider;
  }

  // Static factory with the same argument order as the constructor.
  public static MembersInjector<JournalSummaryTabViewModel> create(
      Provider<ITrainingRepository> trainingRepositoryProvider,
      Provider<IHeartRateProvider> heartRateProvider, Provider<InternetHelper> internetHelperProvider,
      Provider<IPersonApiService> personApiServiceProvider,
      Provider<ITrainingProvider> trainingProvider) {
    return new JournalSummaryTabViewModel_MembersInjector(trainingRepositoryProvider, heartRateProvider, internetHelperProvider, personApiServiceProvider, trainingProvider);
  }

  @Override
  public void injectMembers(JournalSummaryTabViewModel instance) {
    injectTrainingRepository(instance, trainingRepositoryProvider.get());
    injectHeartRateProvider(instance, heartRateProvider.get());
    injectInternetHelper(instance, internetHelperProvider.get());
    injectPersonApiService(instance, personApiServiceProvider.get());
    injectTrainingProvider(instance, trainingProvider.get());
  }

  // Overwrites any value already in the field. There is no null check, so a null argument is
  // stored as null.
  public static void injectTrainingRepository(JournalSummaryTabViewModel instance,
      ITrainingRepository trainingRepository) {
    instance.trainingRepository = trainingRepository;
  }

  public static void injectHeartRateProvider(JournalSummaryTabViewModel instance,
      IHeartRateProvider heartRateProvider) {
    instance.heartRateProvider = heartRateProvider;
  }

  public static void injectInternetHelper(JournalSummaryTabViewModel instance,
      InternetHelper internetHelper) {
    instance.internetHelper = internetHelper;
  }

  public static void injectPersonApiService(JournalSummaryTabViewModel instance,
      IPersonApiService personApiService) {
    instance.personApiService = personApiService;
  }

  public static void injectTrainingProvider(JournalSummaryTabViewModel instance,
      ITrainingProvider trainingProvider) {
    instance.trainingProvider = trainingProvider;
  }
}
