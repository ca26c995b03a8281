/*
 * Sets the four @Inject fields of a CalendarTabViewModel through Dagger's MembersInjector
 * interface. The Providers come from the constructor or from create. Each injectMembers call takes
 * one instance from each Provider and passes it to the matching static setter.
 * CalendarTabViewModel asks the application component to inject it in its constructor, before
 * getData runs, because getData uses trainingProvider at once.
 */
package fit.uptivo.uptivoapp.components.journal.tabs;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.providers.ITrainingProvider;
import fit.uptivo.uptivocore.util.InternetHelper;

import javax.inject.Provider;

public final class CalendarTabViewModel_MembersInjector implements MembersInjector<CalendarTabViewModel> {
  /**
   * Each field is a Provider rather than an instance, so the binding behind it decides whether get
   * returns a shared object or a new one.
   */
  private final Provider<ITrainingRepository> trainingRepository;

  private final Provider<IPersonApiService> personApiService;

  private final Provider<ITrainingProvider> trainingProvider;

  private final Provider<InternetHelper> internetHelper;

  public CalendarTabViewModel_MembersInjector(Provider<ITrainingRepository> trainingRepository,
      Provider<IPersonApiService> personApiService,
      Provider<ITrainingProvider> trainingProvider,
      Provider<InternetHelper> internetHelper) {
    this.trainingRepository = trainingRepository;
    this.personApiService = personApiService;
    this.trainingProvider = trainingProvider;
    this.internetHelper = internetHelper;
  }

  public static MembersInjector<CalendarTabViewModel> create(Provider<ITrainingRepository> trainingRepository,
      Provider<IPersonApiService> personApiService,
      Provider<ITrainingProvider> trainingProvider,
      Provider<InternetHelper> internetHelper) {
    return new CalendarTabViewModel_MembersInjector(trainingRepository, personApiService, trainingProvider, internetHelper);
  }

  @Override
  public void injectMembers(CalendarTabViewModel instance) {
    // Every get runs once per call, in this fixed order. If one of them throws, the fields before
    // it are already set and the rest are not.
    injectTrainingRepository(instance, trainingRepository.get());
    injectPersonApiService(instance, personApiService.get());
    injectTrainingProvider(instance, trainingProvider.get());
    injectInternetHelper(instance, internetHelper.get());
  }

  /**
   * The static setters perform the same assignment without an injector instance. Each writes the
   * view model's field directly, with no null check.
   */
  public static void injectTrainingRepository(CalendarTabViewModel instance,
      ITrainingRepository trainingRepository) {
    instance.trainingRepository = trainingRepository;
  }

  public static void injectPersonApiService(CalendarTabViewModel instance,
      IPersonApiService personApiService) {
    instance.personApiService = personApiService;
  }

  public static void injectTrainingProvider(CalendarTabViewModel instance,
      ITrainingProvider trainingProvider) {
    instance.trainingProvider = trainingProvider;
  }

  public static void injectInternetHelper(CalendarTabViewModel instance,
      InternetHelper internetHelper) {
    instance.internetHelper = internetHelper;
  }
}
