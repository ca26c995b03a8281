/*
 * Makes UptivoAppDatabaseHelper and TrainerAppDatabaseHelper injectable by fetching each from
 * DBHelper.getInstance() instead of constructing them.
 */
package fit.uptivo.uptivocommon.dagger.di.modules;

import dagger.Module;
import dagger.Provides;

import fit.uptivo.uptivocommon.providers.databaseProviders.DBHelper;
import fit.uptivo.uptivocommon.providers.databaseProviders.TrainerAppDatabaseHelper;
import fit.uptivo.uptivocommon.providers.databaseProviders.UptivoAppDatabaseHelper;

/**
 * Nothing is built here. Both helpers come from DBHelper, which opens each one once per process,
 * so repositories injected with a helper share it with those that ask DBHelper themselves.
 */
@Module
public class DataBaseModule {

    @Provides
    UptivoAppDatabaseHelper provideUptivoDBHelper() {
        // No scope annotation, so Dagger repeats this lookup at every injection point.
        return DBHelper.getInstance().getUptivoAppDBHelper();
    }

    @Provides
    TrainerAppDatabaseHelper provideTrainerAppDBHelper() {
        // Same DBHelper lookup, via getTrainerAppDBHelper().
        return DBHelper.getInstance().getTrainerAppDBHelper();
    }
}
