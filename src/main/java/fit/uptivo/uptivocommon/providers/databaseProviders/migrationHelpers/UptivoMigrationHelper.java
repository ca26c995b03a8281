/*
 * Brings an ORMLite-managed SQLite schema from an older numbered version up to the latest one.
 * updateToLatestVersion calls the version steps in ascending order, and each step returns at once
 * when oldVersion already reaches its target, so a database at version N runs exactly the steps
 * numbered above N. Most steps add one or two columns behind an OrmLiteHelpers.columnExist check,
 * several create whole tables with TableUtils, one changes a column type and one empties stored
 * rows. The only shared state is the lazily built singleton handed out by get().
 */
package fit.uptivo.uptivocommon.providers.databaseProviders.migrationHelpers;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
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
import fit.uptivo.uptivocore.repositories.IMigrationHelper;
import fit.uptivo.uptivocore.util.OrmLiteHelpers;

import java.sql.SQLException;

public class UptivoMigrationHelper implements IMigrationHelper {

    /**
     * Set on the first call to get() and never reset, so every caller shares one instance.
     */
    private static UptivoMigrationHelper instance;

    /**
     * Private so that get() is the only way to obtain an instance.
     */
    private UptivoMigrationHelper() {

    }

    /**
     * Synchronized so that two threads making the first call at the same time cannot each build
     * their own instance; later calls return the stored one.
     */
    public static synchronized UptivoMigrationHelper get() {
        if (instance == null) {
            instance = new UptivoMigrationHelper();
        }
        return instance;
    }

    /**
     * Passes the same unchanged oldVersion to every step, so the starting version alone decides
     * which steps run. For example, oldVersion 45 skips steps 23 through 45 and applies 47 through
     * 60, while oldVersion 22 applies every step. A SQLException from any step propagates out and
     * stops the steps after it. newVersion goes only to step 26, and it plays no part in choosing
     * the steps.
     */
    @Override
    public <T extends OrmLiteSqliteOpenHelper> void updateToLatestVersion(T helper, ConnectionSource source, int oldVersion, int newVersion) throws SQLException {
        // Without this early return, equal versions below 60 would still run the later steps. For
        // example, 45 to 45 would add the columns of steps 47 and up.
        if (oldVersion == newVersion) {
            return;
        }

        // Keep the calls in ascending order, because later steps rely on earlier ones. For
        // example, clubdto is created in step 45 and then altered by the steps from 47 on.
        upgradeToVersion23(helper, oldVersion);
        upgradeToVersion24(helper, source, oldVersion);
        // For any oldVersion below 26, this wipes rows from the listed tables. The steps after it
        // still run, because they test the unchanged oldVersion.
        upgradeToVersion26(helper, source, oldVersion, newVersion);
        upgradeToVersion27(helper, oldVersion);
        upgradeToVersion28(helper, oldVersion);
        upgradeToVersion29(helper, source, oldVersion);
        upgradeToVersion30(helper, oldVersion);
        upgradeToVersion34(helper, oldVersion);
        upgradeToVersion37(helper, oldVersion);
        upgradeToVersion38(helper, oldVersion);
        upgradeToVersion39(helper, oldVersion);
        upgradeToVersion40(helper, oldVersion);
        upgradeToVersion42(helper, oldVersion);
        upgradeToVersion43(helper, source, oldVersion);
        upgradeToVersion45(helper, source, oldVersion);
        upgradeToVersion47(helper, oldVersion);
        upgradeToVersion48(helper, oldVersion);
        upgradeToVersion49(helper, oldVersion);
        upgradeToVersion50(helper, oldVersion);
        upgradeToVersion51(helper, oldVersion);
        upgradeToVersion53(helper, oldVersion);
        upgradeToVersion54(helper, source, oldVersion);
        upgradeToVersion55(helper, oldVersion);
        upgradeToVersion56(helper, oldVersion);
        upgradeToVersion57(helper, oldVersion);
        upgradeToVersion58(helper, oldVersion);
        upgradeToVersion59(helper, oldVersion);
        upgradeToVersion60(helper, oldVersion);
    }

    /**
     * Adds IsSynchronized as a nullable column, so rows that already exist hold NULL there rather
     * than false. The columnExist guard lets the step run against a schema that already has the
     * column without failing on a duplicate ALTER.
     */
    public void upgradeToVersion23(OrmLiteSqliteOpenHelper helper, int oldVersion) throws SQLException {
        if (oldVersion >= 23) {
            return;
        }

        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "IsSynchronized")) {
            helper.getDao(Training.class).executeRaw("ALTER TABLE Training ADD COLUMN IsSynchronized BOOLEAN;");
        }
    }

    /**
     * Delegates to OrmLiteHelpers.changeColumnTypeInTable to give the MaxSpeed column of Training
     * the DOUBLE PRECISION type. This runs before step 26 empties the Training table.
     */
    public void upgradeToVersion24(OrmLiteSqliteOpenHelper helper, ConnectionSource source, int oldVersion) throws SQLException {
        if (oldVersion >= 24) {
            return;
        }

        OrmLiteHelpers.changeColumnTypeInTable(helper, source, Training.class, "MaxSpeed", "DOUBLE PRECISION");
    }

    /**
     * Empties the listed tables through clearDatabase for any database older than 26. The helper
     * and newVersion parameters are accepted but not read.
     */
    public void upgradeToVersion26(OrmLiteSqliteOpenHelper helper, ConnectionSource source, int oldVersion, int newVersion) {
        if (oldVersion >= 26) {
            return;
        }

        clearDatabase(source);
        // No version is written here: this runs inside onUpgrade, where getWritableDatabase throws
        // "getDatabase called recursively"; the open helper stores newVersion once onUpgrade ends.
    }

    /**
     * Adds Distance as a nullable column, so LocationTraining rows stored before this step hold
     * NULL there.
     */
    public void upgradeToVersion27(OrmLiteSqliteOpenHelper helper, int oldVersion) throws SQLException {
        if (oldVersion >= 27) {
            return;
        }

        if (!OrmLiteHelpers.columnExist(helper, LocationTraining.class, "LocationTraining", "Distance")) {
            helper.getDao(Training.class).executeRaw("ALTER TABLE LocationTraining ADD COLUMN Distance DOUBLE PRECISION;");
        }
    }

    public void upgradeToVersion28(OrmLiteSqliteOpenHelper helper, int oldVersion) throws SQLException {
        if (oldVersion >= 28) {
            return;
        }

        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "GPSIsSynchronized")) {
            // SQLite accepts ADD COLUMN with NOT NULL only when a non-null default is given. The
            // FALSE default therefore fills every existing Training row, both here and in the
            // HRIsSynchronized statement below.
            helper.getDao(Training.class).executeRaw("ALTER TABLE Training ADD COLUMN GPSIsSynchronized BOOLEAN NOT NULL DEFAULT FALSE;");
        }

        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "HRIsSynchronized")) {
            helper.getDao(Training.class).executeRaw("ALTER TABLE Training ADD COLUMN HRIsSynchronized BOOLEAN NOT NULL DEFAULT FALSE;");
        }
    }

    private void upgradeToVersion29(OrmLiteSqliteOpenHelper helper, ConnectionSource source, int oldVersion) throws SQLException {
        if (oldVersion >= 29) {
            return;
        }

        // Precondition: the GroupTrainingDTO table must not exist yet. createTable issues a plain
        // CREATE TABLE, unlike createTableIfNotExists, and its SQLException would end the
        // migration before the column steps below.
        TableUtils.createTable(source, GroupTrainingDTO.class);

        // GroupTrainingId and GroupTrainingId_FK are both added as nullable integers, so trainings
        // stored before this step have no group value.
        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "GroupTrainingId")) {
            helper.getDao(Training.class).executeRaw("ALTER TABLE Training ADD COLUMN GroupTrainingId INTEGER;");
        }

        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "GroupTrainingId_FK")) {
            helper.getDao(Training.class).executeRaw("ALTER TABLE Training ADD COLUMN GroupTrainingId_FK INTEGER;");
        }
    }

    private void upgradeToVersion30(OrmLiteSqliteOpenHelper helper, int oldVersion) throws SQLException {
        if (oldVersion >= 30) {
            return;
        }

        //Add UploadStatus column
        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "UploadStatus")) {
            // DEFAULT 0 only matters for rows inserted later without a value, because the two
            // updates below overwrite every existing row.
            helper.getDao(Training.class).executeRaw("ALTER TABLE Training ADD COLUMN UploadStatus INTEGER DEFAULT 0 ;");
        }
        //Sætter UploadStatus ud fra om TrainingId er sat
        helper.getDao(Training.class).queryRaw("UPDATE Training SET UploadStatus = 3 WHERE TrainingId IS NOT NULL");
        // Together with the update above, every existing row ends up with 3 when TrainingId is set
        // and 1 when it is null. For example, one row with TrainingId 17 and one with NULL become
        // 3 and 1. Both updates run whenever this step runs, even if the column already existed.
        helper.getDao(Training.class).queryRaw("UPDATE Training SET UploadStatus = 1 WHERE TrainingId IS NULL");
    }

    private void upgradeToVersion34(OrmLiteSqliteOpenHelper helper, int oldVersion) throws SQLException {
        if (oldVersion >= 34) {
            return;
        }

        // Adds TrainingType as nullable text. The update below then replaces every NULL with
        // 'Unspecified', so no stored training is left with a NULL type.
        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "TrainingType")) {
            helper.getDao(Training.class).executeRaw("ALTER TABLE Training ADD COLUMN TrainingType STRING;");
        }
        helper.getDao(Training.class).executeRaw("UPDATE Training SET TrainingType = 'Unspecified' WHERE TrainingType IS NULL");
    }

    private void upgradeToVersion37(OrmLiteSqliteOpenHelper helper, int oldVersion) throws SQLException {
        if (oldVersion >= 37) {
            return;
        }

        // Trainings stored before this step get ClubId 0 from the default.
        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "ClubId")) {
            helper.getDao(Training.class).executeRaw("ALTER TABLE Training ADD COLUMN ClubId INTEGER DEFAULT 0 ;");
        }
    }

    /**
     * Tilføjer boolen kolonner Heartrate 'isUploaded' + GPS 'isUploaded' til Training-table
     * Default 'true'
     */
    private void upgradeToVersion38(OrmLiteSqliteOpenHelper helper, int oldVersion) throws SQLException {
        if (oldVersion >= 38) {
            return;
        }

        // Unlike the FALSE defaults of step 28, TRUE here means every training stored before the
        // upgrade reads true for both HRIsUploaded and GPSIsUploaded.
        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "HRIsUploaded")) {
            helper.getDao(Training.class).executeRaw("ALTER TABLE Training ADD COLUMN HRIsUploaded BOOLEAN NOT NULL DEFAULT TRUE ;");
        }

        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "GPSIsUploaded")) {
            helper.getDao(Training.class).executeRaw("ALTER TABLE Training ADD COLUMN GPSIsUploaded BOOLEAN NOT NULL DEFAULT TRUE ;");
        }
    }

    /**
     * Tilføjer 'IsCleanedUp' kolonne.
     */
    private void upgradeToVersion39(OrmLiteSqliteOpenHelper helper, int oldVersion) throws SQLException {
        if (oldVersion >= 39) {
            return;
        }

        // The NOT NULL default gives every existing training false for IsCleanedUp.
        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "IsCleanedUp")) {
            helper.getDao(Training.class).executeRaw("ALTER TABLE Training ADD COLUMN IsCleanedUp BOOLEAN NOT NULL DEFAULT FALSE ;");
        }
    }

    /**
     * Tilføjer 'UppsTotal' til Trænings kolonne.
     */
    private void upgradeToVersion40(OrmLiteSqliteOpenHelper helper, int oldVersion) throws SQLException {
        if (oldVersion >= 40) {
            return;
        }

        // Existing rows get UppsTotal 0 from the default, but the column still accepts NULL in
        // later writes.
        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "UppsTotal")) {
            helper.getDao(Training.class).executeRaw("ALTER TABLE Training ADD COLUMN UppsTotal INTEGER DEFAULT 0 ;");
        }
    }

    /**
     * Tilføjer 'GrossDuration' til Trænings kolonne.
     */
    private void upgradeToVersion42(OrmLiteSqliteOpenHelper helper, int oldVersion) throws SQLException {
        if (oldVersion >= 42) {
            return;
        }

        // GrossDuration is nullable text, so trainings stored before this step read NULL.
        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "GrossDuration")) {
            helper.getDao(Training.class).executeRaw("ALTER TABLE Training ADD COLUMN GrossDuration STRING;");
        }
    }

    /**
     * Tilføjer 'MeasuresGroupDTO', og 'FitnessTestDTO'
     */
    private void upgradeToVersion43(OrmLiteSqliteOpenHelper helper, ConnectionSource source, int oldVersion) throws SQLException {
        if (oldVersion >= 43) {
            return;
        }

        // Both DTO tables are created in one step. If the first createTable fails, the second is
        // not attempted and the error leaves updateToLatestVersion.
        TableUtils.createTable(source, MeasuresGroupDTO.class);
        TableUtils.createTable(source, FitnessTestDTO.class);
    }

    /**
     * Tilføjer 'ClubDTO'.
     */
    private void upgradeToVersion45(OrmLiteSqliteOpenHelper helper, ConnectionSource source, int oldVersion) throws SQLException {
        if (oldVersion >= 45) {
            return;
        }

        // Steps 47 to 60 alter this table under the raw name clubdto, so they need it to exist
        // before they run.
        TableUtils.createTable(source, ClubDTO.class);
    }

    /**
     * Tilføjer 'EnableTrainerAwards' og 'WebSiteUri' til ClubDTO
     */
    private void upgradeToVersion47(OrmLiteSqliteOpenHelper helper, int oldVersion) throws SQLException {
        if (oldVersion >= 47) {
            return;
        }

        // Each clubdto column is checked on its own, so a table that already has one of the two
        // columns still gets the other.
        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "EnableTrainerAwards")) {
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN EnableTrainerAwards BOOLEAN NOT NULL DEFAULT FALSE;");
        }

        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "WebSiteUri")) {
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN WebSiteUri STRING;");
        }
    }

    /**
     * Tilføjer 'EnableLiveTrainings' til ClubDTO'en
     * EnableLiveTrainings styre om klubben har live træninger aktiveret
     */
    private void upgradeToVersion48(OrmLiteSqliteOpenHelper helper, int oldVersion) throws SQLException {
        if (oldVersion >= 48) {
            return;
        }

        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "EnableLiveTrainings")) {
            // As with the other club flags added in steps 48, 49, 50, 55, 56 and 58, NOT NULL
            // DEFAULT FALSE fills every stored club row with false.
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN EnableLiveTrainings BOOLEAN NOT NULL DEFAULT FALSE;");
        }
    }


    /**
     * Tilføjer 'EnableActivities' til ClubDTO'en
     * EnableActivities styre om klubben har aktivitet aktiveret
     */
    private void upgradeToVersion49(OrmLiteSqliteOpenHelper helper, int oldVersion) throws SQLException {
        if (oldVersion >= 49) {
            return;
        }

        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "EnableActivities")) {
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN EnableActivities BOOLEAN NOT NULL DEFAULT FALSE;");
        }
    }


    /**
     * Tilføjer 'EnableOnlinePayments' til ClubDTO'en
     * EnableOnlinePayments styre om klubben har online betalinger aktiveret
     */
    private void upgradeToVersion50(OrmLiteSqliteOpenHelper helper, int oldVersion) throws SQLException {
        if (oldVersion >= 50) {
            return;
        }

        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "EnableOnlinePayments")) {
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN EnableOnlinePayments BOOLEAN NOT NULL DEFAULT FALSE;");
        }
    }


    /**
     * Tilføjer 'DisableUserRankings' til ClubDTO'en
     * DisableUserRankings styre om klubben har rankings deaktiveret for brugeren
     */
    private void upgradeToVersion51(OrmLiteSqliteOpenHelper helper, int oldVersion) throws SQLException {
        if (oldVersion >= 51) {
            return;
        }

        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "DisableUserRankings")) {
            // Unlike the other club flags, DisableUserRankings defaults to TRUE, so every club
            // stored before this step reads true.
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN DisableUserRankings BOOLEAN NOT NULL DEFAULT TRUE;");
        }
    }


    /**
     * Tilføjer 'IsLive' til Training'en
     * IsLive styrer om en træning er en live træning eller ej
     */
    private void upgradeToVersion53(OrmLiteSqliteOpenHelper helper, int oldVersion) throws SQLException {
        if (oldVersion >= 53) {
            return;
        }

        // The existence check and the ALTER both name the Training table. Trainings stored before
        // this step get false for IsLive.
        if (!OrmLiteHelpers.columnExist(helper, Training.class, "Training", "IsLive")) {
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE Training ADD COLUMN IsLive BOOLEAN NOT NULL DEFAULT FALSE;");
        }
    }

    /**
     * Tilføjer 'PopupData' til databasen
     */
    private void upgradeToVersion54(OrmLiteSqliteOpenHelper helper, ConnectionSource source, int oldVersion) throws SQLException {
        if (oldVersion >= 54) {
            return;
        }

        // Like the other createTable steps, this expects the PopupData table not to exist yet. If
        // it does, the SQLException stops steps 55 through 60.
        TableUtils.createTable(source, PopupData.class);
    }

    /**
     * Tilføjer 'EnableStore' til ClubDTO'en
     */
    private void upgradeToVersion55(OrmLiteSqliteOpenHelper helper, int oldVersion) throws SQLException {
        if (oldVersion >= 55) {
            return;
        }

        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "EnableStore")) {
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN EnableStore BOOLEAN NOT NULL DEFAULT FALSE;");
        }
    }

    /**
     * Tilføjer 'EnableGeoloc' til ClubDTO'en
     */
    private void upgradeToVersion56(OrmLiteSqliteOpenHelper helper, int oldVersion) throws SQLException {
        if (oldVersion >= 56) {
            return;
        }

        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "EnableGeoloc")) {
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN EnableGeoloc BOOLEAN NOT NULL DEFAULT FALSE;");
        }
    }

    /**
     * Tilføjer 'CustomBrandingId' til ClubDTO'en
     */
    private void upgradeToVersion57(OrmLiteSqliteOpenHelper helper, int oldVersion) throws SQLException {
        if (oldVersion >= 57) {
            return;
        }

        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "CustomBrandingId")) {
            // CustomBrandingId, and the SensorTypes and ClubPolicyUri columns of the next steps,
            // are nullable text, so clubs stored before them read NULL.
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN CustomBrandingId STRING;");
        }
    }

    /**
     * Tilføjer 'EnableVideos' til ClubDTO'en
     */
    private void upgradeToVersion58(OrmLiteSqliteOpenHelper helper, int oldVersion) throws SQLException {
        if (oldVersion >= 58) {
            return;
        }

        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "EnableVideos")) {
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN EnableVideos BOOLEAN NOT NULL DEFAULT FALSE;");
        }
    }

    /**
     * Tilføjer 'SensorTypes' til ClubDTO'en
     */
    private void upgradeToVersion59(OrmLiteSqliteOpenHelper helper, int oldVersion) throws SQLException {
        if (oldVersion >= 59) {
            return;
        }

        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "SensorTypes")) {
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN SensorTypes STRING;");
        }
    }

    /**
     * Tilføjer 'ClubPolicyUri' til ClubDTO'en
     */
    private void upgradeToVersion60(OrmLiteSqliteOpenHelper helper, int oldVersion) throws SQLException {
        if (oldVersion >= 60) {
            return;
        }

        if (!OrmLiteHelpers.columnExist(helper, ClubDTO.class, "clubdto", "ClubPolicyUri")) {
            helper.getDao(ClubDTO.class).executeRaw("ALTER TABLE clubdto ADD COLUMN ClubPolicyUri STRING;");
        }
    }

    /**
     * Deletes the rows of eight tables but keeps their schemas. A SQLException from any clearTable
     * call stops the sequence at that table and is caught here. The tables after it keep their
     * rows, and updateToLatestVersion goes on to step 27.
     */
    private void clearDatabase(ConnectionSource source) {
        try {
            TableUtils.clearTable(source, Training.class);
            TableUtils.clearTable(source, LocationTraining.class);
            TableUtils.clearTable(source, HeartRate.class);
            TableUtils.clearTable(source, TrainingZone.class);
            TableUtils.clearTable(source, MeasuresGroupDTO.class);
            TableUtils.clearTable(source, FitnessTestDTO.class);
            TableUtils.clearTable(source, ClubDTO.class);
            TableUtils.clearTable(source, PopupData.class);
        } catch (SQLException ex) {
        }
    }
}
