/*
 * Two provision methods hand out the database helpers bound in DataBaseModule, each resolved by
 * its concrete class.
 */
package fit.uptivo.uptivocommon.dagger.di.components;

import dagger.Component;

import fit.uptivo.uptivocommon.dagger.di.modules.DataBaseModule;
import fit.uptivo.uptivocommon.providers.databaseProviders.TrainerAppDatabaseHelper;
import fit.uptivo.uptivocommon.providers.databaseProviders.UptivoAppDatabaseHelper;

/**
 * Dagger implements this from DataBaseModule. Both helpers open the same database file, so the two
 * provisions differ only in the tables and migrations of the helper handed out.
 */
@Component(modules = DataBaseModule.class)
public interface DataBaseComponent {

    /**
     * The method names are what dependent code calls, so renaming one means updating its callers.
     */
    UptivoAppDatabaseHelper UPTIVO_APP_DATABASE_HELPER();

    TrainerAppDatabaseHelper TRAINER_APP_DATABASE_HELPER();
}
