/*
 * Builds a RepositoryComponent exposing eleven repository interfaces, each obtained from one
 * shared RepositoryModule. Calling create(), or builder() with an optional repositoryModule(...)
 * call and then build(), yields a RepositoryComponentImpl. That implementation holds the module
 * and routes each accessor through the matching static RepositoryModule factory method. No result
 * is cached in this class, so whether instances are reused across calls depends entirely on the
 * module. The setup follows the same path as the provider, synchronization and wrapper components
 * in this package.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.clients.repository.irepository.IAthleteRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IClubRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IFitnessTestRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IGroupTrainingRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IHeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ILocationRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IMeasuresGroupRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IPopupRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ISensorRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingZoneRepository;
import fit.uptivo.uptivocommon.dagger.di.modules.RepositoryModule;
import fit.uptivo.uptivocommon.dagger.di.modules.RepositoryModule_ProvideAthleteRepositoryFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.RepositoryModule_ProvideClubRepositoryFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.RepositoryModule_ProvideFitnessTestRepositoryFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.RepositoryModule_ProvideGroupTrainingRepositoryFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.RepositoryModule_ProvideHeartRateRepositoryFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.RepositoryModule_ProvideLocationRepositoryFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.RepositoryModule_ProvideMeasureEventRepositoryFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.RepositoryModule_ProvidePopupRepositoryFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.RepositoryModule_ProvideSensorRepositoryFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.RepositoryModule_ProvideTrainingRepositoryFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.RepositoryModule_ProvideTrainingZoneRepositoryFactory;

public final class DaggerRepositoryComponent {
  private DaggerRepositoryComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Equivalent to builder().build(). Each call creates a new default RepositoryModule, so two
   * create() results never share a module.
   */
  public static RepositoryComponent create() {
    return builder().build();
  }

  private static final class RepositoryComponentImpl implements RepositoryComponent {
    private final RepositoryComponentImpl repositoryComponentImpl = this;
    /**
     * The component's only state: final and set by the constructor, so all eleven accessors draw
     * from one module instance for the component's lifetime.
     */
    private final RepositoryModule repositoryModule;

    private RepositoryComponentImpl(RepositoryModule repositoryModule) {
      this.repositoryModule = repositoryModule;
    }

    @Override
    public IHeartRateRepository HEART_RATE_REPOSITORY() {
      // Every accessor follows this pattern: call the factory's static method with the stored
      // module and return its result untouched, with no null check or wrapping here.
      return RepositoryModule_ProvideHeartRateRepositoryFactory.provideHeartRateRepository(
          repositoryModule);
    }

    @Override
    public ILocationRepository LOCATION_REPOSITORY() {
      return RepositoryModule_ProvideLocationRepositoryFactory.provideLocationRepository(
          repositoryModule);
    }

    @Override
    public ITrainingRepository TRAINING_REPOSITORY() {
      return RepositoryModule_ProvideTrainingRepositoryFactory.provideTrainingRepository(
          repositoryModule);
    }

    @Override
    public ITrainingZoneRepository TRAINING_ZONE_REPOSITORY() {
      return RepositoryModule_ProvideTrainingZoneRepositoryFactory.provideTrainingZoneRepository(
          repositoryModule);
    }

    @Override
    public IAthleteRepository ATHELETE_REPOSITORY() {
      return RepositoryModule_ProvideAthleteRepositoryFactory.provideAthleteRepository(
          repositoryModule);
    }

    @Override
    public ISensorRepository SENSOR_REPOSITORY() {
      return RepositoryModule_ProvideSensorRepositoryFactory.provideSensorRepository(
          repositoryModule);
    }

    @Override
    public IGroupTrainingRepository GROUP_TRAINING_REPOSITORY() {
      return RepositoryModule_ProvideGroupTrainingRepositoryFactory.provideGroupTrainingRepository(
          repositoryModule);
    }

    @Override
    public IMeasuresGroupRepository MEASURE_EVENT_REPOSITORY() {
      // MEASURE_EVENT_REPOSITORY is backed by provideMeasureEventRepository but returns an
      // IMeasuresGroupRepository. A search by return type will not find this accessor under the
      // same name.
      return RepositoryModule_ProvideMeasureEventRepositoryFactory.provideMeasureEventRepository(
          repositoryModule);
    }

    @Override
    public IFitnessTestRepository FITNESS_TEST_REPOSITORY() {
      return RepositoryModule_ProvideFitnessTestRepositoryFactory.provideFitnessTestRepository(
          repositoryModule);
    }

    @Override
    public IClubRepository CLUB_REPOSITORY() {
      return RepositoryModule_ProvideClubRepositoryFactory.provideClubRepository(
          repositoryModule);
    }

    @Override
    public IPopupRepository POPUP_REPOSITORY() {
      return RepositoryModule_ProvidePopupRepositoryFactory.providePopupRepository(
          repositoryModule);
    }
  }

  public static final class Builder {
    private RepositoryModule repositoryModule;

    private Builder() {}

    /**
     * Creates a new RepositoryModule only when none was supplied, and stores it in the builder. A
     * second build() on the same builder therefore reuses that module rather than creating
     * another.
     */
    public RepositoryComponent build() {
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      return new RepositoryComponentImpl(repositoryModule);
    }

    /**
     * Null is refused through Preconditions.checkNotNull, which throws NullPointerException. The
     * call returns this builder for chaining and must come before build() to affect the component
     * built.
     */
    public Builder repositoryModule(RepositoryModule repositoryModule) {
      this.repositoryModule = Preconditions.checkNotNull(repositoryModule);
      return this;
    }
  }
}
