/*
 * Adds the trainer-side tables (athletes, sensors, measure groups, fitness tests, clubs, popup
 * data) on top of the shared training schema. It creates them after the parent's tables, hands
 * version upgrades to TrainerAppMigrationHelper, and wipes every table when a logout event
 * arrives. The helper subscribes itself to the event bus in its constructor, so it receives
 * UserLoginState events while it stays registered. Failures while creating, upgrading or clearing
 * are logged here rather than rethrown.
 */
package fit.uptivo.uptivocommon.providers.databaseProviders;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import fit.uptivo.uptivocommon.model.dto.AthletesDTO;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.model.dto.FitnessTestDTO;
import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;
import fit.uptivo.uptivocommon.model.dto.SensorDTO;
import fit.uptivo.uptivocommon.model.entity.PopupData;
import fit.uptivo.uptivocommon.model.enums.UserLoginState;
import fit.uptivo.uptivocommon.providers.databaseProviders.migrationHelpers.TrainerAppMigrationHelper;
import fit.uptivo.uptivocore.ormLiteWrapper.ITableUtils;
import fit.uptivo.uptivocore.ormLiteWrapper.TableUtilsWrapper;
import fit.uptivo.uptivocore.wrappers.eventBus.EventBusWrapper;
import fit.uptivo.uptivocore.wrappers.eventBus.IEventBus;

import java.sql.SQLException;

import org.greenrobot.eventbus.Subscribe;

import timber.log.Timber;

public class TrainerAppDatabaseHelper extends TrainingDatabaseHelper {

    /**
     * Convenience constructor that plugs in the shared event bus and table-utils singletons; the
     * other constructor takes both as parameters so they can be replaced.
     */
    public TrainerAppDatabaseHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int databaseVersion) {
        this(context, databaseName, factory, databaseVersion, EventBusWrapper.getInstance(), TableUtilsWrapper.getInstance());
    }

    public TrainerAppDatabaseHelper(Context context, String databaseName, SQLiteDatabase.CursorFactory factory, int databaseVersion, IEventBus eventBus, ITableUtils tableUtils) {
        super(context, databaseName, factory, databaseVersion, tableUtils);
        // The check keeps this instance from being registered on the bus a second time.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        // The parent creates the shared training tables first and throws if that fails, so the
        // trainer tables are only attempted once those exist.
        super.onCreate(database, connectionSource);
        try {
            TableUtils.createTable(connectionSource, AthletesDTO.class);
            TableUtils.createTable(connectionSource, SensorDTO.class);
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
            // opened with version 60 arrives here as oldVersion 59, newVersion 60.
            TrainerAppMigrationHelper.get().updateToLatestVersion(this, connectionSource, oldVersion, newVersion);
        } catch (SQLException e) {
            Timber.e(e, "Can't update database");
        }
    }

    /**
     * Called by the event bus for each posted UserLoginState; only LOGOUT clears the data, and
     * every other state is ignored.
     */
    @Subscribe
    public void onUserLoginState(UserLoginState loginState) throws SQLException {
        if (loginState == UserLoginState.LOGOUT) {
            clearDatabase();
        }
    }

    @Override
    protected void clearDatabase() throws SQLException {
        // The parent first drops and recreates the shared training tables, then this method does
        // the same for the trainer tables, leaving every table present but empty.
        super.clearDatabase();
        try {
            // With ignoreErrors false, a drop that fails, such as on a missing table, throws and
            // jumps to the catch, skipping the remaining drops and all recreations below.
            TableUtils.dropTable(getConnectionSource(), AthletesDTO.class, false);
            TableUtils.dropTable(getConnectionSource(), SensorDTO.class, false);
            TableUtils.dropTable(getConnectionSource(), MeasuresGroupDTO.class, false);
            TableUtils.dropTable(getConnectionSource(), FitnessTestDTO.class, false);
            TableUtils.dropTable(getConnectionSource(), ClubDTO.class, false);
            TableUtils.dropTable(getConnectionSource(), PopupData.class, false);
            TableUtils.createTable(getConnectionSource(), AthletesDTO.class);
            TableUtils.createTable(getConnectionSource(), SensorDTO.class);
            TableUtils.createTable(getConnectionSource(), MeasuresGroupDTO.class);
            TableUtils.createTable(getConnectionSource(), FitnessTestDTO.class);
            TableUtils.createTable(getConnectionSource(), ClubDTO.class);
            TableUtils.createTable(getConnectionSource(), PopupData.class);
        } catch (SQLException e) {
            Timber.e(e, "Can't clear database");
        }
    }
}
