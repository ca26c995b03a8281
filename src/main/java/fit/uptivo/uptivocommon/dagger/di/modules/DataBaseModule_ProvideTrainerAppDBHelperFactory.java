/*
 * Exposes DataBaseModule.provideTrainerAppDBHelper() as a Factory<TrainerAppDatabaseHelper>. get()
 * forwards to the static helper, which calls the module and rejects a null helper.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.providers.databaseProviders.TrainerAppDatabaseHelper;

/**
 * get() asks DataBaseModule every time; DBHelper keeps one TrainerAppDatabaseHelper per process, so
 * all callers share it.
 */
public final class DataBaseModule_ProvideTrainerAppDBHelperFactory implements Factory<TrainerAppDatabaseHelper> {
    /**
     * Final and set in the constructor; the factory keeps nothing else.
     */
    private final DataBaseModule module;

    public DataBaseModule_ProvideTrainerAppDBHelperFactory(DataBaseModule module) {
        this.module = module;
    }

    /**
     * Delegates so that get() and the static entry point share one null check.
     */
    @Override
    public TrainerAppDatabaseHelper get() {
        return provideTrainerAppDBHelper(module);
    }

    public static DataBaseModule_ProvideTrainerAppDBHelperFactory create(DataBaseModule module) {
        return new DataBaseModule_ProvideTrainerAppDBHelperFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static TrainerAppDatabaseHelper provideTrainerAppDBHelper(DataBaseModule instance) {
        // Static, so a caller holding only a DataBaseModule can get the helper.
        return Preconditions.checkNotNullFromProvides(instance.provideTrainerAppDBHelper());
    }
}
