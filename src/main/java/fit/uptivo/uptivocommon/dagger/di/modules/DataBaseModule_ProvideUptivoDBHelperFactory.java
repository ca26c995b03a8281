/*
 * Wraps DataBaseModule.provideUptivoDBHelper() in a Dagger Factory: get() hands the stored module
 * to the static helper, which calls the module method and null-checks the helper returned.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import fit.uptivo.uptivocommon.providers.databaseProviders.UptivoAppDatabaseHelper;

/**
 * get() asks DataBaseModule every time; DBHelper keeps one UptivoAppDatabaseHelper per process, so
 * all callers share it.
 */
public final class DataBaseModule_ProvideUptivoDBHelperFactory implements Factory<UptivoAppDatabaseHelper> {
    /**
     * The factory's only state; it is final, so the factory always consults one module.
     */
    private final DataBaseModule module;

    public DataBaseModule_ProvideUptivoDBHelperFactory(DataBaseModule module) {
        this.module = module;
    }

    @Override
    public UptivoAppDatabaseHelper get() {
        return provideUptivoDBHelper(module);
    }

    public static DataBaseModule_ProvideUptivoDBHelperFactory create(DataBaseModule module) {
        return new DataBaseModule_ProvideUptivoDBHelperFactory(module);
    }

    /**
     * A null from the module method becomes a NullPointerException here.
     */
    public static UptivoAppDatabaseHelper provideUptivoDBHelper(DataBaseModule instance) {
        // Public static route to the same binding for code that has a module but no factory.
        return Preconditions.checkNotNullFromProvides(instance.provideUptivoDBHelper());
    }
}
