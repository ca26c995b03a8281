/*
 * Fills the dependency fields of a FitnessTestProvider for Dagger. The injector keeps four
 * providers, and injectMembers asks each one for a value and passes it to a static setter that
 * writes the matching field on the given instance. The static setters can also be called directly
 * with ready-made values, without the providers.
 */
package fit.uptivo.uptivocommon.providers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IFitnessTestRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IMeasuresGroupRepository;
import fit.uptivo.uptivocore.util.InternetHelper;

import javax.inject.Provider;

public final class FitnessTestProvider_MembersInjector implements MembersInjector<FitnessTestProvider> {
  /**
   * Providers are stored instead of the values themselves, so a value is fetched only when
   * injectMembers runs, once per injected instance.
   */
  private final Provider<IMeasuresGroupRepository> measuresGroupRepositoryProvider;

  private final Provider<IFitnessTestRepository> fitnessTestRepositoryProvider;

  private final Provider<InternetHelper> internetHelperProvider;

  private final Provider<IPersonApiService> personApiServiceProvider;

  public FitnessTestProvider_MembersInjector(
      Provider<IMeasuresGroupRepository> measuresGroupRepositoryProvider,
      Provider<IFitnessTestRepository> fitnessTestRepositoryProvider,
      Provider<InternetHelper> internetHelperProvider,
      Provider<IPersonApiService> personApiServiceProvider) {
    this.measuresGroupRepositoryProvider = measuresGroupRepositoryProvider;
    this.fitnessTestRepositoryProvider = fitnessTestRepositoryProvider;
    this.internetHelperProvider = internetHelperProvider;
    this.personApiServiceProvider = personApiServiceProvider;
  }

  /**
   * Static factory that does the same as the constructor and returns the result as the
   * MembersInjector interface.
   */
  public static MembersInjector<FitnessTestProvider> create(
      Provider<IMeasuresGroupRepository> measuresGroupRepositoryProvider,
      Provider<IFitnessTestRepository> fitnessTestRepositoryProvider,
      Provider<InternetHelper> internetHelperProvider,
      Provider<IPersonApiService> personApiServiceProvider) {
    return new FitnessTestProvider_MembersInjector(measuresGroupRepositoryProvider, fitnessTestRepositoryProvider, internetHelperProvider, personApiServiceProvider);
  }

  @Override
  public void injectMembers(FitnessTestProvider instance) {
    // Fields are filled in this fixed order, one get() per provider per call. Whether two injected
    // instances share a value depends on how each provider is scoped.
    injectMeasuresGroupRepository(instance, measuresGroupRepositoryProvider.get());
    injectFitnessTestRepository(instance, fitnessTestRepositoryProvider.get());
    injectInternetHelper(instance, internetHelperProvider.get());
    injectPersonApiService(instance, personApiServiceProvider.get());
  }

  /**
   * Writes the field directly, so FitnessTestProvider must keep these fields visible within this
   * package. Passing null leaves the field null.
   */
  public static void injectMeasuresGroupRepository(FitnessTestProvider instance,
      IMeasuresGroupRepository measuresGroupRepository) {
    instance.measuresGroupRepository = measuresGroupRepository;
  }

  public static void injectFitnessTestRepository(FitnessTestProvider instance,
      IFitnessTestRepository fitnessTestRepository) {
    instance.fitnessTestRepository = fitnessTestRepository;
  }

  public static void injectInternetHelper(FitnessTestProvider instance,
      InternetHelper internetHelper) {
    instance.internetHelper = internetHelper;
  }

  public static void injectPersonApiService(FitnessTestProvider instance,
      IPersonApiService personApiService) {
    instance.personApiService = personApiService;
  }
}
