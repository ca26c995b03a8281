/*
 * Abstract ORMLite open helper that owns the training tables both app databases share: group
 * trainings, trainings, location trainings, heart rates and training zones. Subclasses call
 * super.onCreate to get these tables and super.clearDatabase to empty them before handling their
 * own tables.
 */
package fit.uptivo.uptivocommon.providers.databaseProviders;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import fit.uptivo.uptivocommon.model.dto.GroupTrainingDTO;
import fit.uptivo.uptivocommon.model.entity.HeartRate;
import fit.uptivo.uptivocommon.model.entity.LocationTraining;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.entity.TrainingZone;
import fit.uptivo.uptivocore.ormLiteWrapper.ITableUtils;

import java.sql.SQLException;

import timber.log.Timber;

public abstract class TrainingDatabaseHelper extends OrmLiteSqliteOpenHelper {

    /**
     * Table-utils implementation supplied through the subclass constructors.
     */
    private ITableUtils tableUtils;

    TrainingDatabaseHelper(Context context,
                           String databaseName,
                           SQLiteDatabase.CursorFactory factory,
                           int databaseVersion,
                           ITableUtils helper) {
        super(context, databaseName, factory, databaseVersion);
        tableUtils = helper;
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            TableUtils.createTable(connectionSource, GroupTrainingDTO.class);
            TableUtils.createTable(connectionSource, Training.class);
            TableUtils.createTable(connectionSource, LocationTraining.class);
            TableUtils.createTable(connectionSource, HeartRate.class);
            TableUtils.createTable(connectionSource, TrainingZone.class);
        } catch (SQLException e) {
            Timber.e(e, "Can't create database");
            // Rethrown unchecked so a failed schema creation aborts opening the database instead
            // of leaving a partly built schema in place.
            throw new RuntimeException(e);
        }
    }

    protected void clearDatabase() throws SQLException {
        try {
            // Drops run from LocationTraining to GroupTrainingDTO and creation runs the other way
            // round, starting with GroupTrainingDTO. With ignoreErrors false, the first drop that
            // fails skips everything after it, including recreation, and is only logged.
            TableUtils.dropTable(connectionSource, LocationTraining.class, false);
            TableUtils.dropTable(connectionSource, HeartRate.class, false);
            TableUtils.dropTable(connectionSource, TrainingZone.class, false);
            TableUtils.dropTable(connectionSource, Training.class, false);
            TableUtils.dropTable(connectionSource, GroupTrainingDTO.class, false);

            TableUtils.createTable(connectionSource, GroupTrainingDTO.class);
            TableUtils.createTable(connectionSource, Training.class);
            TableUtils.createTable(connectionSource, LocationTraining.class);
            TableUtils.createTable(connectionSource, HeartRate.class);
            TableUtils.createTable(connectionSource, TrainingZone.class);
        } catch (SQLException e) {
            Timber.e(e, "Can't clear databases");
        }
    }
}
