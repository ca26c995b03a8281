/*
 * Hands out an AthleteManager through a component built around one AthleteModule.
 * athleteModule(...) on the Builder rejects null; build() falls back to a new AthleteModule when
 * none was given, and create() is that fallback path. ATHLETE_MANAGER() passes the kept module to
 * the static factory method on each call.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.dagger.di.modules.AthleteModule;
import fit.uptivo.uptivocommon.dagger.di.modules.AthleteModule_ProvideAthleteManagerFactory;
import fit.uptivo.uptivocommon.providers.AthleteManager;

public final class DaggerAthleteComponent {
  private DaggerAthleteComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static AthleteComponent create() {
    return new Builder().build();
  }

  public static final class Builder {
    private AthleteModule athleteModule;

    private Builder() {
    }

    public Builder athleteModule(AthleteModule athleteModule) {
      this.athleteModule = Preconditions.checkNotNull(athleteModule);
      return this;
    }

    /**
     * The default module is stored back into the builder, so repeated build() calls share one
     * AthleteModule.
     */
    public AthleteComponent build() {
      if (athleteModule == null) {
        this.athleteModule = new AthleteModule();
      }
      return new AthleteComponentImpl(athleteModule);
    }
  }

  private static final class AthleteComponentImpl implements AthleteComponent {
    private final AthleteModule athleteModule;

    private final AthleteComponentImpl athleteComponentImpl = this;

    private AthleteComponentImpl(AthleteModule athleteModuleParam) {
      this.athleteModule = athleteModuleParam;
    }

    /**
     * Nothing is held here, so every call asks the module again through provideAthleteManager.
     */
    @Override
    public AthleteManager ATHLETE_MANAGER() {
      return AthleteModule_ProvideAthleteManagerFactory.provideAthleteManager(athleteModule);
    }
  }
}
