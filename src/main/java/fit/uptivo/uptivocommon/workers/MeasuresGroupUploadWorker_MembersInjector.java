/*
 * Hands an existing MeasuresGroupUploadWorker its measures group repository, fitness test
 * repository and API service wrapper. The providers come in through create or the constructor and
 * are kept unchanged. injectMembers asks each of them once per call, in field order, and assigns
 * the results through the static inject methods. Each static method writes only one field, so it
 * can also be used alone to swap a single dependency.
 */
package fit.uptivo.uptivocommon.workers;

import dagger.MembersInjector;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.repository.irepository.IFitnessTestRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IMeasuresGroupRepository;

import javax.inject.Provider;

/**
 * Dagger members injector for MeasuresGroupUploadWorker. It writes the protected fields directly, so the worker
 * must stay in this package.
 */
public final class MeasuresGroupUploadWorker_MembersInjector implements MembersInjector<MeasuresGroupUploadWorker> {
  /**
   * Queried only inside injectMembers, never when the injector is built.
   */
  private final Provider<IMeasuresGroupRepository> measuresGroupRepositoryProvider;

  private final Provider<IFitnessTestRepository> fitnessTestRepositoryProvider;

  private final Provider<IApiServiceWrapper> serviceWrapperProvider;

  public MeasuresGroupUploadWorker_MembersInjector(Provider<IMeasuresGroupRepository> measuresGroupRepositoryProvider,
      Provider<IFitnessTestRepository> fitnessTestRepositoryProvider,
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    this.measuresGroupRepositoryProvider = measuresGroupRepositoryProvider;
    this.fitnessTestRepositoryProvider = fitnessTestRepositoryProvider;
    this.serviceWrapperProvider = serviceWrapperProvider;
  }

  public static MembersInjector<MeasuresGroupUploadWorker> create(
      Provider<IMeasuresGroupRepository> measuresGroupRepositoryProvider,
      Provider<IFitnessTestRepository> fitnessTestRepositoryProvider,
      Provider<IApiServiceWrapper> serviceWrapperProvider) {
    // The argument order matches the constructor's. Since each provider has a distinct type,
    // swapping two of them would not compile.
    return new MeasuresGroupUploadWorker_MembersInjector(measuresGroupRepositoryProvider, fitnessTestRepositoryProvider, serviceWrapperProvider);
  }

  @Override
  public void injectMembers(MeasuresGroupUploadWorker instance) {
    // If one get throws, the fields assigned before it keep their new values and the rest stay as
    // they were.
    injectMeasuresGroupRepository(instance, measuresGroupRepositoryProvider.get());
    injectFitnessTestRepository(instance, fitnessTestRepositoryProvider.get());
    injectServiceWrapper(instance, serviceWrapperProvider.get());
  }

  public static void injectMeasuresGroupRepository(MeasuresGroupUploadWorker instance,
      IMeasuresGroupRepository measuresGroupRepository) {
    instance.measuresGroupRepository = measuresGroupRepository;
  }

  public static void injectFitnessTestRepository(MeasuresGroupUploadWorker instance,
      IFitnessTestRepository fitnessTestRepository) {
    instance.fitnessTestRepository = fitnessTestRepository;
  }

  public static void injectServiceWrapper(MeasuresGroupUploadWorker instance,
      IApiServiceWrapper serviceWrapper) {
    instance.serviceWrapper = serviceWrapper;
  }
}
