/*
 * Gives access to two database helpers, one for the main app and one for the trainer app, both
 * drawn from a single DataBaseModule. The Builder takes an optional module and rejects null;
 * build() makes a new DataBaseModule when none was given and hands it to DataBaseComponentImpl.
 * Each helper accessor passes that same module to its own static provide method and keeps no
 * result.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.dagger.di.modules.DataBaseModule;
import fit.uptivo.uptivocommon.dagger.di.modules.DataBaseModule_ProvideTrainerAppDBHelperFactory;
import fit.uptivo.uptivocommon.dagger.di.modules.DataBaseModule_ProvideUptivoDBHelperFactory;
import fit.uptivo.uptivocommon.providers.databaseProviders.TrainerAppDatabaseHelper;
import fit.uptivo.uptivocommon.providers.databaseProviders.UptivoAppDatabaseHelper;

public final class DaggerDataBaseComponent {
  private DaggerDataBaseComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static DataBaseComponent create() {
    return new Builder().build();
  }

  private static final class DataBaseComponentImpl implements DataBaseComponent {
    private final DataBaseModule dataBaseModule;

    private final DataBaseComponentImpl dataBaseComponentImpl = this;

    private DataBaseComponentImpl(DataBaseModule dataBaseModuleParam) {
      this.dataBaseModule = dataBaseModuleParam;
    }

    /**
     * Both accessors go to the same module but to different methods, provideUptivoDBHelper here
     * and provideTrainerAppDBHelper below, so the helper returned depends only on which accessor
     * is called.
     */
    @Override
    public UptivoAppDatabaseHelper UPTIVO_APP_DATABASE_HELPER() {
      return DataBaseModule_ProvideUptivoDBHelperFactory.provideUptivoDBHelper(dataBaseModule);
    }

    @Override
    public TrainerAppDatabaseHelper TRAINER_APP_DATABASE_HELPER() {
      return DataBaseModule_ProvideTrainerAppDBHelperFactory.provideTrainerAppDBHelper(dataBaseModule);
    }
  }

  public static final class Builder {
    private DataBaseModule dataBaseModule;

    private Builder() {
    }

    public Builder dataBaseModule(DataBaseModule dataBaseModule) {
      this.dataBaseModule = Preconditions.checkNotNull(dataBaseModule);
      return this;
    }

    /**
     * The fallback module is written into the builder field, so later build() calls on this
     * builder reuse it.
     */
    public DataBaseComponent build() {
      if (dataBaseModule == null) {
        this.dataBaseModule = new DataBaseModule();
      }
      return new DataBaseComponentImpl(dataBaseModule);
    }
  }
}
