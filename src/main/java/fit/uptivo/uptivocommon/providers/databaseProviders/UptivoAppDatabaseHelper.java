/*
 * Adds measure-group, fitness-test, club and popup tables for the main app on top of the shared
 * training schema. It routes schema upgrades to UptivoMigrationHelper and empties every table when
 * a logout event arrives. It subscribes itself to the default greenrobot EventBus at construction.
 * Its clearDatabase does not call the parent's version; it drops and recreates both the shared and
 * the app tables itself.
 */
package fit.uptivo.uptivocommon.providers.databaseProviders;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.model.dto.FitnessTestDTO;
import fit.uptivo.uptivocommon.model.dto.GroupTrainingDTO;
import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;
import fit.uptivo.uptivocommon.model.entity.HeartRate;
import fit.uptivo.uptivocommon.model.entity.LocationTraining;
import fit.uptivo.uptivocommon.model.entity.PopupData;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.entity.TrainingZone;
import fit.uptivo.uptivocommon.model.enums.UserLoginState;
import fit.uptivo.uptivocommon.providers.databaseProviders.migrationHelpers.UptivoMigrationHelper;
import fit.uptivo.uptivocore.ormLiteWrapper.TableUtilsWrapper;

import java.sql.SQLException;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class UptivoAppDatabaseHelper extends TrainingDatabaseHelper {

    public UptivoAppDatabaseHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int databaseVersion) {
        // Passes the table-utils singleton to the parent; here the event bus is the library
        // default and cannot be injected.
        super(context, databaseName, factory, databaseVersion, TableUtilsWrapper.getInstance());
        // The check keeps this instance from being registered on the default bus a second time.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // The parent creates the shared training tables and throws if that fails, so the app
        // tables below are only attempted once those exist.
        super.onCreate(database, connectionSource);
        try {
            TableUtils.createTable(connectionSource, MeasuresGroupDTO.class);
            TableUtils.createTable(connectionSource, FitnessTestDTO.class);
            TableUtils.createTable(connectionSource, ClubDTO.class);
            TableUtils.createTable(connectionSource, PopupData.class);
        } catch (SQLException e) {
            Timber.e(e, "Can't create database");
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            // The whole migration is delegated; for example, a stored database at version 59
            // opened with version 60 arrives as oldVersion 59, newVersion 60.
            UptivoMigrationHelper.get().updateToLatestVersion(this, connectionSource, oldVersion, newVersion);
        } catch (SQLException e) {
            Timber.e(e, "Can't update databases");
            // Rethrown so a failed migration aborts the open, rather than letting the open helper
            // record the new version over a schema that was not migrated.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void clearDatabase() {
        try {
            // With ignoreErrors false, a drop that fails throws, skipping the remaining drops and
            // all recreations, and is only logged.
            TableUtils.dropTable(connectionSource, Training.class, false);
            TableUtils.dropTable(connectionSource, GroupTrainingDTO.class, false);
            TableUtils.dropTable(connectionSource, LocationTraining.class, false);
            TableUtils.dropTable(connectionSource, HeartRate.class, false);
            TableUtils.dropTable(connectionSource, TrainingZone.class, false);
            TableUtils.dropTable(connectionSource, MeasuresGroupDTO.class, false);
            TableUtils.dropTable(connectionSource, FitnessTestDTO.class, false);
            TableUtils.dropTable(connectionSource, ClubDTO.class, false);
            TableUtils.dropTable(connectionSource, PopupData.class, false);

            // Recreates the shared training tables first, in the same order as the parent's
            // onCreate, then the app tables.
            TableUtils.createTable(connectionSource, GroupTrainingDTO.class);
            TableUtils.createTable(connectionSource, Training.class);
            TableUtils.createTable(connectionSource, LocationTraining.class);
            TableUtils.createTable(connectionSource, HeartRate.class);
            TableUtils.createTable(connectionSource, TrainingZone.class);
            TableUtils.createTable(connectionSource, MeasuresGroupDTO.class);
            TableUtils.createTable(connectionSource, FitnessTestDTO.class);
            TableUtils.createTable(connectionSource, ClubDTO.class);
            TableUtils.createTable(connectionSource, PopupData.class);
        } catch (SQLException e) {
            Timber.e(e, "Can't clear databases");
        }
    }

    @Subscribe
    public void onUserLoginState(UserLoginState loginState) {
        if (loginState == UserLoginState.LOGOUT) {
            clearDatabase();
        }
    }
}
