/*
 * Brings an older on-device SQLite schema up to the current layout by running a fixed chain of
 * numbered version steps between 29 and 60. updateToLatestVersion calls every step in ascending
 * order, and each step returns at once when oldVersionCode is already at or above its own number,
 * so only steps newer than the stored schema do any work. Most steps add a column with a raw ALTER
 * TABLE sent through an ORMLite DAO, issued only when OrmLiteHelpers.columnExist returns false,
 * and some then backfill values with UPDATE statements. The rest create whole tables from entity
 * classes through TableUtils, and one shared instance is handed out by get().
 */
package fit.uptivo.uptivocommon.providers.databaseProviders.migrationHelpers;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import fit.uptivo.uptivocommon.model.dto.AthletesDTO;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.model.dto.FitnessTestDTO;
import fit.uptivo.uptivocommon.model.dto.GroupTrainingDTO;
import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;
import fit.uptivo.uptivocommon.model.entity.PopupData;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocore.repositories.IMigrationHelper;
import fit.uptivo.uptivocore.util.OrmLiteHelpers;

import java.sql.SQLException;

public class TrainerAppMigrationHelper implements IMigrationHelper {

    /**
     * Lazily created single instance, assigned only inside the synchronized get().
     */
    private static TrainerAppMigrationHelper instance;

    /**
     * Private so that get() is the only way to obtain an instance.
     */
    private TrainerAppMigrationHelper(){

    }

    /**
     * synchronized makes the null check and the assignment one atomic step, so two threads calling
     * get() at the same time still receive the same instance.
     */
    public static synchronized TrainerAppMigrationHelper get() {
        if (instance == null) {
            instance = new TrainerAppMigrationHelper();
        }
        return instance;
    }


    /**
     * Steps must stay in ascending order because later steps alter tables that earlier ones
     * create; for example, upgradeToVersion47 adds columns to clubdto, which upgradeToVersion45
     * creates. Only oldVersionCode decides which steps run: with oldVersionCode 50, every call up
     * to upgradeToVersion50 returns at once and steps 51 through 60 do their work. An SQLException
     * from any step propagates and stops the chain, so later steps do not run.
     */
    @Override
    public  <T extends OrmLiteSqliteOpenHelper> void updateToLatestVersion(T helper, ConnectionSource connectionSource, int oldVersionCode, int newVersionCode) throws SQLException {
        upgradeToVersion29(helper, oldVersionCode);
        upgradeToVersion30(helper, oldVersionCode);
        upgradeToVersion31(helper, oldVersionCode);
        upgradeToVersion32(helper, oldVersionCode);
        upgradeToVersion33(helper, oldVersionCode);
        upgradeToVersion35(helper, oldVersionCode);
        upgradeToVersion37(helper, oldVersionCode);
        upgradeToVersion38(helper, oldVersionCode);
        upgradeToVersion39(helper, oldVersionCode);
        upgradeToVersion40(helper, oldVersionCode);
        upgradeToVersion41(helper, oldVersionCode);
        upgradeToVersion42(helper, oldVersionCode);
        // Steps that create tables take the ConnectionSource, while steps that add columns only
        // need the helper's DAOs.
        upgradeToVersion43(helper, connectionSource, oldVersionCode);
        upgradeToVersion45(helper, connectionSource, oldVersionCode);
        upgradeToVersion47(helper, oldVersionCode);
        upgradeToVersion48(helper, oldVersionCode);
        upgradeToVersion49(helper, oldVersionCode);
        upgradeToVersion50(helper, oldVersionCode);
        upgradeToVersion51(helper, oldVersionCode);
        upgradeToVersion53(helper, oldVersionCode);
        upgradeToVersion54(helper, connectionSource, oldVersionCode);
        upgradeToVersion55(helper, oldVersionCode);
        upgradeToVersion56(helper, oldVersionCode);
        upgradeToVersion57(helper, oldVersionCode);
        upgradeToVersion58(helper, oldVersionCode);
        upgradeToVersion59(helper, oldVersionCode);
        upgradeToVersion60(helper, oldVersionCode);
    }

    private void upgradeToVersion29(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        // Guard shared by every step: a step runs only when the stored schema predates its number,
        // so oldVersionCode 28 runs this step and 29 skips it.
        if(oldVersionCode >= 29) return;

        // The ALTER is issued only when columnExist returns false, because SQLite rejects ADD
        // COLUMN for a name the table already has. This check lets the step run on a table that
        // already holds the column.
        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "GroupTrainingId"))
        {
            // it doesn't exist
            helper.getDao(Training.class).executeRaw("ALTER TABLE Training ADD COLUMN GroupTrainingId INTEGER");
        }

        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "GroupTrainingId_FK"))
        {
            // it doesn't exist
            helper.getDao(Training.class).executeRaw("ALTER TABLE Training ADD COLUMN GroupTrainingId_FK INTEGER");
        }

    }
    private void upgradeToVersion30(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 30) return;

        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "UploadStatus"))
        {
            // it doesn't exist
            helper.getDao(Training.class).executeRaw("ALTER TABLE Training ADD COLUMN UploadStatus INTEGER DEFAULT 0 ;");
        }
        // The backfill runs after the column is added and replaces the default 0 that the ALTER
        // gave existing rows: rows with a TrainingId get 3, and rows without one get 1.
        helper.getDao(Training.class).queryRaw("UPDATE Training SET UploadStatus = 3 WHERE TrainingId IS NOT NULL");
        helper.getDao(Training.class).queryRaw("UPDATE Training SET UploadStatus = 1 WHERE TrainingId IS NULL");
    }

    private void upgradeToVersion31(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 31) return;

        // executeRaw and queryRaw send the SQL text as written on the DAO's connection, so the
        // Training DAO can change the GroupTrainingDTO table here.
        if (!OrmLiteHelpers.columnExist(helper, Training.class, "GroupTrainingDTO", "UploadStatus"))
        {
            // it doesn't exist
            helper.getDao(Training.class).executeRaw("ALTER TABLE GroupTrainingDTO ADD COLUMN UploadStatus INTEGER DEFAULT 0 ;");
        }
        // Same backfill as the Training table in the previous step, keyed on GroupTrainingId: rows
        // with an id get 3, and rows without one get 1.
        helper.getDao(Training.class).queryRaw("UPDATE GroupTrainingDTO SET UploadStatus = 3 WHERE GroupTrainingId IS NOT NULL");
        helper.getDao(Training.class).queryRaw("UPDATE GroupTrainingDTO SET UploadStatus = 1 WHERE GroupTrainingId IS NULL");

        // These three updates run in order, and each can overwrite the one before, so a row keeps
        // the value from the last statement that matches it. A row with GroupTrainingId NULL and
        // TrainingId NULL gets 0 and keeps it. A row with GroupTrainingId 7 and TrainingId NULL
        // skips the first statement, because NULL = 0 is not true, gets 1 from the second, and
        // keeps 1 because the third needs a non-null TrainingId.
        helper.getDao(Training.class).queryRaw("UPDATE Training SET UploadStatus = 0 WHERE GroupTrainingId IS NULL OR TrainingId = 0");
        helper.getDao(Training.class).queryRaw("UPDATE Training SET UploadStatus = 1 WHERE GroupTrainingId IS NOT NULL AND (TrainingId IS NULL OR TrainingId = 0)");
        helper.getDao(Training.class).queryRaw("UPDATE Training SET UploadStatus = 3 WHERE TrainingId IS NOT NULL");
    }

    private void upgradeToVersion32(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 32) return;
        // New SensorDTO rows default to 3.
        if (!OrmLiteHelpers.columnExist(helper, Training.class, "SensorDTO", "UploadStatus"))
        {
            // it doesn't exist
            helper.getDao(Training.class).executeRaw("ALTER TABLE SensorDTO ADD COLUMN UploadStatus INTEGER DEFAULT 3 ;");
        }
        // Rows with a SensorId are set to 3, and rows without one are set to 4.
        helper.getDao(Training.class).queryRaw("UPDATE SensorDTO SET UploadStatus = 3 WHERE SensorId IS NOT NULL");
        helper.getDao(Training.class).queryRaw("UPDATE SensorDTO SET UploadStatus = 4 WHERE SensorId IS NULL");
    }

    private void upgradeToVersion33(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 33) return;
        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "TrainingType"))
        {
            // it doesn't exist
            helper.getDao(Training.class).executeRaw("ALTER TABLE Training ADD COLUMN TrainingType STRING;");
        }
        // Only NULL values are filled, so a training that already has a type keeps it, and every
        // other row ends up as 'Unspecified'.
        helper.getDao(Training.class).executeRaw("UPDATE Training SET TrainingType = 'Unspecified' WHERE TrainingType IS NULL");
    }

    private void upgradeToVersion35(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 35) return;
        // SQLite compares table names without regard to case, so athletesdto here and AthletesDTO
        // in upgradeToVersion41 name the same table.
        if (!OrmLiteHelpers.columnExist(helper, Training.class, "athletesdto", "UploadStatus"))
        {
            helper.getDao(Training.class).executeRaw("ALTER TABLE athletesdto ADD COLUMN UploadStatus INTEGER DEFAULT 3 ;");
        }
        // Unlike the earlier backfills, this UPDATE has no WHERE clause, so every athlete row is
        // set to 3.
        helper.getDao(Training.class).queryRaw("UPDATE athletesdto SET UploadStatus = 3");
    }

    private void upgradeToVersion37(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 37) return;
        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "ClubId"))
        {
            // Existing trainings receive ClubId 0 through the default.
            helper.getDao(Training.class).executeRaw("ALTER TABLE Training ADD COLUMN ClubId INTEGER DEFAULT 0 ;");
        }
    }

    private void upgradeToVersion38(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 38) return;
        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "HRIsUploaded"))
        {
            // SQLite accepts ADD COLUMN with NOT NULL only when a non-null DEFAULT is given. That
            // default is also what existing trainings get here: TRUE for both flags.
            helper.getDao(Training.class).executeRaw("ALTER TABLE Training ADD COLUMN HRIsUploaded BOOLEAN NOT NULL DEFAULT TRUE ;");
        }
        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "GPSIsUploaded"))
        {
            helper.getDao(Training.class).executeRaw("ALTER TABLE Training ADD COLUMN GPSIsUploaded BOOLEAN NOT NULL DEFAULT TRUE ;");
        }
    }

    private void upgradeToVersion39(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 39) return;
        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "IsCleanedUp"))
        {
            // Existing trainings start with IsCleanedUp FALSE.
            helper.getDao(Training.class).executeRaw("ALTER TABLE Training ADD COLUMN IsCleanedUp BOOLEAN NOT NULL DEFAULT FALSE ;");
        }
    }

    private void upgradeToVersion40(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 40) return;
        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "UppsTotal"))
        {
            // Training and GroupTrainingDTO are checked separately, so a column already present in
            // one table does not stop it being added to the other.
            helper.getDao(Training.class).executeRaw("ALTER TABLE Training ADD COLUMN UppsTotal INTEGER DEFAULT 0 ;");
        }
        if (!OrmLiteHelpers.columnExist(helper, GroupTrainingDTO.class, "GroupTrainingDTO", "UppsTotal"))
        {
            helper.getDao(GroupTrainingDTO.class).executeRaw("ALTER TABLE GroupTrainingDTO ADD COLUMN UppsTotal INTEGER DEFAULT 0 ;");
        }
    }

    private void upgradeToVersion41(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 41) return;
        // Existing athletes get IsDemo FALSE and Height 0 through the defaults.
        if (!OrmLiteHelpers.columnExist(helper, AthletesDTO.class, "AthletesDTO", "IsDemo"))
        {
            helper.getDao(AthletesDTO.class).executeRaw("ALTER TABLE AthletesDTO ADD COLUMN IsDemo BOOLEAN NOT NULL DEFAULT FALSE ;");
        }
        if (!OrmLiteHelpers.columnExist(helper, AthletesDTO.class, "AthletesDTO", "Height"))
        {
            helper.getDao(AthletesDTO.class).executeRaw("ALTER TABLE AthletesDTO ADD COLUMN Height INTEGER DEFAULT 0 ;");
        }
    }

    private void upgradeToVersion42(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 42) return;
        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "GrossDuration"))
        {
            // No default is given, so existing trainings hold NULL in GrossDuration.
            helper.getDao(Training.class).executeRaw("ALTER TABLE Training ADD COLUMN GrossDuration STRING;");
        }
    }

    private void upgradeToVersion43(OrmLiteSqliteOpenHelper helper, ConnectionSource connectionSource, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 43) return;
        // TableUtils.createTable issues a plain CREATE TABLE built from each class's annotations,
        // unlike createTableIfNotExists. It therefore throws SQLException if the table already
        // exists, and the oldVersionCode guard is what keeps this step from running on a newer
        // schema.
        TableUtils.createTable(connectionSource, MeasuresGroupDTO.class);
        TableUtils.createTable(connectionSource, FitnessTestDTO.class);

    }

    private void upgradeToVersion45(OrmLiteSqliteOpenHelper helper, ConnectionSource connectionSource, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 45) return;
        // This creates the club table that later steps call clubdto. Steps 47 onward add columns
        // to it, so this step must run before them.
        TableUtils.createTable(connectionSource, ClubDTO.class);

    }

    private void upgradeToVersion47(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 47) return;
        // Each column is checked on its own, so a database that holds only one of the two columns
        // still receives the other.
        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "EnableTrainerAwards"))
        {
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN EnableTrainerAwards BOOLEAN NOT NULL DEFAULT FALSE;");
        }
        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "WebSiteUri"))
        {
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN WebSiteUri STRING;");
        }
    }

    private void upgradeToVersion48(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 48) return;

        // Existing clubs get FALSE for this flag, as they do for most club flags added in later
        // steps.
        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "EnableLiveTrainings"))
        {
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN EnableLiveTrainings BOOLEAN NOT NULL DEFAULT FALSE;");
        }
    }

    private void upgradeToVersion49(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 49) return;

        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "EnableActivities"))
        {
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN EnableActivities BOOLEAN NOT NULL DEFAULT FALSE;");
        }
    }

    private void upgradeToVersion50(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 50) return;

        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "EnableOnlinePayments"))
        {
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN EnableOnlinePayments BOOLEAN NOT NULL DEFAULT FALSE;");
        }
    }
    private void upgradeToVersion51(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 51) return;

        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "DisableUserRankings"))
        {
            // Unlike the other club flags, this column defaults to TRUE, so existing clubs start
            // with DisableUserRankings set.
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN DisableUserRankings BOOLEAN NOT NULL DEFAULT TRUE;");
        }
    }

    private void upgradeToVersion53(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 53) return;

        // The existence check uses the Training class and table.
        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "IsLive"))
        {
            // The statement changes the Training table even though it is sent through the ClubDTO
            // DAO; the raw SQL runs as written whichever DAO carries it.
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE Training ADD COLUMN IsLive BOOLEAN NOT NULL DEFAULT FALSE;");
        }
    }

    private void upgradeToVersion54(OrmLiteSqliteOpenHelper helper, ConnectionSource connectionSource, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 54) return;

        // Same createTable rule as the other table steps: it throws if the PopupData table already
        // exists.
        TableUtils.createTable(connectionSource, PopupData.class);
    }

    private void upgradeToVersion55(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 55) return;

        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "EnableStore"))
        {
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN EnableStore BOOLEAN NOT NULL DEFAULT FALSE;");
        }
    }

    private void upgradeToVersion56(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 56) return;

        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "EnableGeoloc"))
        {
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN EnableGeoloc BOOLEAN NOT NULL DEFAULT FALSE;");
        }
    }

    private void upgradeToVersion57(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 57) return;

        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "CustomBrandingId"))
        {
            // No default is given, so existing clubs hold NULL in CustomBrandingId.
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN CustomBrandingId STRING;");
        }
    }

    private void upgradeToVersion58(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 58) return;

        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "EnableVideos"))
        {
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN EnableVideos BOOLEAN NOT NULL DEFAULT FALSE;");
        }
    }

    private void upgradeToVersion59(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 59) return;

        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "SensorTypes"))
        {
            // Existing clubs hold NULL in SensorTypes until a value is written.
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN SensorTypes STRING;");
        }
    }

    /**
     * Last step in the chain. A new version step goes after this one, with the same guard, and
     * must also be added at the end of updateToLatestVersion.
     */
    private void upgradeToVersion60(OrmLiteSqliteOpenHelper helper, int oldVersionCode) throws SQLException {
        if(oldVersionCode >= 60) return;

        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "ClubPolicyUri"))
        {
            // No default is given, so existing clubs keep NULL in ClubPolicyUri.
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN ClubPolicyUri STRING;");
        }
    }
}
