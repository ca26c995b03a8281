/*
 * Assembles a ProviderComponent whose seven accessors each return a provider interface obtained
 * from one ProviderModule. Callers use create(), or builder() with an optional providerModule(...)
 * call and then build(). The resulting ProviderComponentImpl keeps that module and forwards every
 * accessor to the matching static ProviderModule factory method. Nothing is cached here, so
 * whether repeated calls share an instance is up to the module.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.dagger.di.modules.ProviderModule;
import fit.uptivo.uptivocommon.dagger.di.modules.ProviderModule_ProvideCadenceProviderFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ProviderModule_ProvideFitnessTestProviderFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ProviderModule_ProvideHeartRateProviderFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ProviderModule_ProvideHitsProviderFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ProviderModule_ProvideLocationProviderFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ProviderModule_ProvidePowerProviderFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.ProviderModule_ProvideTrainingProviderFactory;
import fit.uptivo.uptivocommon.providers.ICadenceProvider;
import fit.uptivo.uptivocommon.providers.IFitnessTestProvider;
import fit.uptivo.uptivocommon.providers.IHeartRateProvider;
import fit.uptivo.uptivocommon.providers.IHitsProvider;
import fit.uptivo.uptivocommon.providers.ILocationProvider;
import fit.uptivo.uptivocommon.providers.IPowerProvider;
import fit.uptivo.uptivocommon.providers.ITrainingProvider;

public final class DaggerProviderComponent {
  private DaggerProviderComponent() {}

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(): each call gets a fresh Builder and therefore a newly
   * constructed default ProviderModule, so two create() results never share a module.
   */
  public static ProviderComponent create() {
    return builder().build();
  }

  private static final class ProviderComponentImpl implements ProviderComponent {
    private final ProviderComponentImpl providerComponentImpl = this;
    /**
     * Shared by all seven accessors and set only in the constructor, so every provider from one
     * component comes from the same module instance.
     */
    private final ProviderModule providerModule;

    private ProviderComponentImpl(ProviderModule providerModule) {
      this.providerModule = providerModule;
    }

    @Override
    public ITrainingProvider TRAINING_PROVIDER() {
      // Passes the stored module to the factory's static method and returns the result unchanged,
      // with no null check or wrapping in this class.
      return ProviderModule_ProvideTrainingProviderFactory.provideTrainingProvider(
          providerModule);
    }

    @Override
    public IHeartRateProvider HEART_RATE_PROVIDER() {
      return ProviderModule_ProvideHeartRateProviderFactory.provideHeartRateProvider(
          providerModule);
    }

    @Override
    public ILocationProvider LOCATION_PROVIDER() {
      return ProviderModule_ProvideLocationProviderFactory.provideLocationProvider(
          providerModule);
    }

    @Override
    public IFitnessTestProvider FITNESS_TEST_PROVIDER() {
      return ProviderModule_ProvideFitnessTestProviderFactory.provideFitnessTestProvider(
          providerModule);
    }

    @Override
    public IHitsProvider HITS_PROVIDER() {
      return ProviderModule_ProvideHitsProviderFactory.provideHitsProvider(
          providerModule);
    }

    @Override
    public ICadenceProvider CADENCE_PROVIDER() {
      return ProviderModule_ProvideCadenceProviderFactory.provideCadenceProvider(
          providerModule);
    }

    @Override
    public IPowerProvider POWER_PROVIDER() {
      return ProviderModule_ProvidePowerProviderFactory.providePowerProvider(
          providerModule);
    }
  }

  public static final class Builder {
    private ProviderModule providerModule;

    private Builder() {}

    /**
     * A module given through providerModule() wins. Otherwise a default is created and stored in
     * this builder, so calling build() twice on one builder yields two components sharing that
     * same default module.
     */
    public ProviderComponent build() {
      if (providerModule == null) {
        this.providerModule = new ProviderModule();
      }
      return new ProviderComponentImpl(providerModule);
    }

    /**
     * Refuses null through Preconditions.checkNotNull, which throws NullPointerException. It only
     * affects components built after this call and returns the builder for chaining.
     */
    public Builder providerModule(ProviderModule providerModule) {
      this.providerModule = Preconditions.checkNotNull(providerModule);
      return this;
    }
  }
}
