/*
 * Tests the two ORMLite helpers that the DBHelper singleton hands out, one for the app database
 * and one for the trainer database. Fresh databases must reach version 60 with their tables, and
 * logout through UserProfileProvider must empty them. Upgrades from older versions must keep, fill
 * or drop data as their migration steps require. Each upgrade test first writes the "Uptivo" file
 * by hand with oldDatabase, stamps it with an old version and closes it, and the assertions that
 * follow rely on the helper then opening and upgrading that file.
 */
package fit.uptivo.uptivocommon.providers.databaseProviders;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.test.core.app.ApplicationProvider;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;

import fit.uptivo.AppTestBase;
import fit.uptivo.uptivocommon.clients.repository.AthleteRepository;
import fit.uptivo.uptivocommon.clients.repository.ClubRepository;
import fit.uptivo.uptivocommon.clients.repository.HeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.MeasuresGroupRepository;
import fit.uptivo.uptivocommon.clients.repository.SensorRepository;
import fit.uptivo.uptivocommon.clients.repository.TrainingRepository;
import fit.uptivo.uptivocommon.model.dto.AthletesDTO;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.model.dto.FitnessTestDTO;
import fit.uptivo.uptivocommon.model.dto.GroupTrainingDTO;
import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.dto.SensorDTO;
import fit.uptivo.uptivocommon.model.entity.HeartRate;
import fit.uptivo.uptivocommon.model.entity.LocationTraining;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.entity.TrainingZone;
import fit.uptivo.uptivocommon.model.entity.UploadStatus;
import fit.uptivo.uptivocommon.model.enums.CachedValues;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.CacheProvider;

import org.junit.Test;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class DatabaseHelpersTest extends AppTestBase {
    /**
     * Tables present even in the oldest schemas tested, built from today's entity classes.
     */
    private static final List<Class<?>> TRAINING_TABLES = List.of(Training.class, LocationTraining.class, HeartRate.class, TrainingZone.class);
    /**
     * Table.column names that oldDatabase drops to rebuild a Training table from version 28 or
     * earlier. Each name is split at its dot into a table and a column.
     */
    private static final String[] TRAINING_COLUMNS_SINCE_29 = {"Training.GroupTrainingId", "Training.GroupTrainingId_FK",
            "Training.UploadStatus", "Training.TrainingType", "Training.ClubId", "Training.HRIsUploaded", "Training.GPSIsUploaded",
            "Training.IsCleanedUp", "Training.UppsTotal", "Training.GrossDuration", "Training.IsLive"};

    /**
     * Writes the app's database file as an older version left it: today's tables less the columns
     * that later migration steps add.
     */
    private static SQLiteDatabase oldDatabase(int version, List<Class<?>> tables, String... laterColumns) throws SQLException {
        Context context = ApplicationProvider.getApplicationContext();
        // Opens the database named "Uptivo" in the app's private storage, the file the later
        // helper access is expected to upgrade.
        SQLiteDatabase db = context.openOrCreateDatabase("Uptivo", Context.MODE_PRIVATE, null);
        ConnectionSource source = new AndroidConnectionSource(db);
        for (Class<?> table : tables) {
            // Creates each table from the current entity mapping, so the file starts with today's
            // columns before any are removed.
            TableUtils.createTable(source, table);
        }
        for (String column : laterColumns) {
            String[] tableAndColumn = column.split("\\.");
            // For example, "Training.IsLive" becomes table Training and column IsLive.
            db.execSQL("ALTER TABLE " + tableAndColumn[0] + " DROP COLUMN " + tableAndColumn[1]);
        }
        // SQLiteOpenHelper runs onUpgrade when the stored version is below its own, so this stamp
        // decides which migration steps run.
        db.setVersion(version);
        return db;
    }

    private static Set<String> tables(OrmLiteSqliteOpenHelper helper) throws SQLException {
        // Any DAO can run raw SQL on the shared connection, and Training's is used only to reach
        // sqlite_master. Names are lowercased so checks match however an entity spells its table,
        // for example "Training".
        return helper.getDao(Training.class).queryRaw("SELECT name FROM sqlite_master WHERE type = 'table'").getResults()
                .stream().map(row -> row[0].toLowerCase()).collect(Collectors.toSet());
    }

    private static Training training(long start) {
        // Only the begin time is set, which is all these tests need to store a training.
        Training training = new Training();
        training.setBegin(new Date(start));
        return training;
    }

    @Test
    public void appDatabaseIsCreatedWithItsTablesAndEmptiedOnLogout() throws SQLException {
        TrainingRepository trainings = new TrainingRepository();
        ClubRepository clubs = new ClubRepository();
        UptivoAppDatabaseHelper helper = DBHelper.getInstance().getUptivoAppDBHelper();
        // A database created fresh starts directly at version 60.
        assertEquals(60, helper.getReadableDatabase().getVersion());
        assertTrue(tables(helper).containsAll(List.of("training", "locationtraining", "heartrate", "trainingzone",
                "grouptrainingdto", "measuresgroupdto", "fitnesstestdto", "clubdto", "popupdata")));

        // Stores one row of each kind of data, plus a cached user profile, so logout's clearing is
        // checked across all of them.
        trainings.create(training(1_700_000_000_000L));
        ClubDTO club = new ClubDTO();
        club.setClubId(7);
        club.setName("Gym");
        clubs.create(club);
        new MeasuresGroupRepository().create(new MeasuresGroupDTO(42, new Date(), "FitnessTest", "UptivoYMCAStep", null));
        CacheProvider.getInstance().set(CachedValues.USER_PROFILE, new PersonDTO());
        helper.getDao(GroupTrainingDTO.class).create(new GroupTrainingDTO());

        UserProfileProvider.getInstance().logout();

        assertTrue(trainings.read().isEmpty());
        assertEquals(0, helper.getDao(GroupTrainingDTO.class).countOf());
        assertTrue(clubs.read().isEmpty());
        assertTrue(new MeasuresGroupRepository().read().isEmpty());
        assertNull(CacheProvider.getInstance().get(CachedValues.USER_PROFILE));
        // After logout the training table still accepts a row and reads back exactly one, so its
        // rows were emptied while the table remained.
        trainings.create(training(1_700_000_000_000L));
        assertEquals(1, trainings.read().size());
    }

    @Test
    public void appUpgradeFrom28KeepsTrainingsAndMarksWhichAreUploaded() throws SQLException {
        // Builds a version 28 app database: the current training tables without the columns added
        // from 29 on.
        SQLiteDatabase old = oldDatabase(28, TRAINING_TABLES, TRAINING_COLUMNS_SINCE_29);
        // The first row has TrainingId 501 and the second has none. SQLite gives them ids 1 and 2
        // in insert order, which the reads below use.
        old.execSQL("INSERT INTO Training (StartDate, Begin, TrainingId) VALUES ('2019-05-01 10:00:00.000000', '2019-05-01T10:00:00.000+0000', 501)");
        old.execSQL("INSERT INTO Training (StartDate, Begin) VALUES ('2019-05-02 10:00:00.000000', '2019-05-02T10:00:00.000+0000')");
        old.close();

        TrainingRepository trainings = new TrainingRepository();
        Training uploaded = trainings.read(1);
        Training recorded = trainings.read(2);
        assertEquals(Integer.valueOf(501), uploaded.getTrainingId());
        // The upgrade sets the upload status from TrainingId: 501 gives UPLOADED and null gives
        // READY_TO_UPLOAD. The missing type becomes "Unspecified".
        assertEquals(UploadStatus.UPLOADED, uploaded.getUploadStatus());
        assertEquals(UploadStatus.READY_TO_UPLOAD, recorded.getUploadStatus());
        assertEquals("Unspecified", recorded.getTrainingType());
        // Heart rates and routes of trainings recorded before 38 count as uploaded.
        assertTrue(recorded.getUploadedHRData());

        UptivoAppDatabaseHelper helper = DBHelper.getInstance().getUptivoAppDBHelper();
        // The whole upgrade chain reaches 60 and creates tables that the hand-built file lacked.
        assertEquals(60, helper.getReadableDatabase().getVersion());
        assertTrue(tables(helper).containsAll(List.of("grouptrainingdto", "measuresgroupdto", "fitnesstestdto", "clubdto", "popupdata")));
    }

    @Test
    public void appUpgradeFromBefore26StartsWithNoTrainings() throws SQLException {
        SQLiteDatabase old = oldDatabase(25, TRAINING_TABLES, TRAINING_COLUMNS_SINCE_29);
        // The sync flags and LocationTraining's Distance are also dropped, so the file matches a
        // pre-26 schema.
        old.execSQL("ALTER TABLE Training DROP COLUMN HRIsSynchronized");
        old.execSQL("ALTER TABLE Training DROP COLUMN GPSIsSynchronized");
        old.execSQL("ALTER TABLE LocationTraining DROP COLUMN Distance");
        old.execSQL("INSERT INTO Training (StartDate, Begin) VALUES ('2017-05-01 10:00:00.000000', '2017-05-01T10:00:00.000+0000')");
        // A heart rate tied to training 1 shows that dependent rows are discarded too.
        old.execSQL("INSERT INTO HeartRate (Bpm, Training_id) VALUES (120, 1)");
        old.close();

        TrainingRepository trainings = new TrainingRepository();
        // Upgrading from before 26 discards the stored trainings and their heart rates.
        assertTrue(trainings.read().isEmpty());
        assertTrue(new HeartRateRepository().read().isEmpty());
        Training training = trainings.create(training(1_700_000_000_000L));
        // A training created after this upgrade reads back as NOT_UPLOADED, unlike the
        // READY_TO_UPLOAD that migrated trainings get.
        assertEquals(UploadStatus.NOT_UPLOADED, trainings.read(training.getId()).getUploadStatus());
        assertEquals(60, DBHelper.getInstance().getUptivoAppDBHelper().getReadableDatabase().getVersion());
    }

    @Test
    public void trainerDatabaseIsCreatedWithAthletesAndSensorsAndEmptiedOnLogout() throws SQLException {
        AthleteRepository athletes = new AthleteRepository();
        SensorRepository sensors = new SensorRepository();
        // The trainer database holds the app's tables plus athletes and sensors.
        assertTrue(tables(DBHelper.getInstance().getTrainerAppDBHelper()).containsAll(List.of("training", "grouptrainingdto",
                "athletesdto", "sensordto", "measuresgroupdto", "fitnesstestdto", "clubdto", "popupdata")));

        AthletesDTO athlete = new AthletesDTO();
        athlete.setUserId(42);
        athlete.setNickname("annie");
        athletes.create(athlete);
        sensors.create(new SensorDTO(42, "H10", "BLE:a1b2c3", "Polar H10"));
        // Athletes are read by user id, so 42 finds the nickname just stored.
        assertEquals("annie", athletes.read(42).getNickname());
        assertEquals(1, sensors.read().size());

        UserProfileProvider.getInstance().logout();

        // After logout, reading a missing athlete returns null.
        assertNull(athletes.read(42));
        assertTrue(sensors.read().isEmpty());
    }

    @Test
    public void trainerUpgradeFrom48AddsEveryLaterClubColumn() throws SQLException {
        // Builds a version 48 trainer database with every trainer table, with IsLive removed from
        // Training and nine columns removed from clubdto.
        SQLiteDatabase old = oldDatabase(48, List.of(GroupTrainingDTO.class, Training.class, LocationTraining.class, HeartRate.class,
                        TrainingZone.class, AthletesDTO.class, SensorDTO.class, MeasuresGroupDTO.class, FitnessTestDTO.class, ClubDTO.class),
                "Training.IsLive", "clubdto.EnableActivities", "clubdto.EnableOnlinePayments", "clubdto.DisableUserRankings",
                "clubdto.EnableStore", "clubdto.EnableGeoloc", "clubdto.CustomBrandingId", "clubdto.EnableVideos",
                "clubdto.SensorTypes", "clubdto.ClubPolicyUri");
        // Only the id and name are set, so every later club column must be added by the upgrade.
        old.execSQL("INSERT INTO clubdto (Id, Name) VALUES (7, 'Gym')");
        old.close();

        TrainerAppDatabaseHelper helper = DBHelper.getInstance().getTrainerAppDBHelper();
        Dao<ClubDTO, Integer> clubs = helper.getDao(ClubDTO.class);
        ClubDTO club = clubs.queryForId(7);
        // The club stored under version 48 keeps its name after the upgrade.
        assertEquals("Gym", club.getName());
        // Clubs stored before 51 hide the user rankings.
        assertEquals(Boolean.TRUE, club.getDisableUserRankings());
        assertEquals(60, helper.getReadableDatabase().getVersion());
        // popupdata, absent from the hand-built file, must be created by a later step.
        assertTrue(tables(helper).contains("popupdata"));
    }
}
