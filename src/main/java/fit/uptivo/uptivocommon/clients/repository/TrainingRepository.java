package fit.uptivo.uptivocommon.clients.repository;

import com.google.android.gms.maps.model.LatLng;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.model.entity.LocationTraining;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.entity.UploadStatus;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocommon.providers.databaseProviders.DBHelper;
import fit.uptivo.uptivocommon.providers.databaseProviders.UptivoAppDatabaseHelper;
import fit.uptivo.uptivocore.repositories.BaseRepository;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.util.LocationHelper;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

/**
 * Repository for Training rows. Next and previous lookups only consider trainings whose
 * UploadStatus is not 0 or that have a server TrainingId. A local training holds TrainingId 0 (set
 * by the Training constructors) until its upload, so a server id is one above 0.
 */
public class TrainingRepository extends BaseRepository<Training, UptivoAppDatabaseHelper> implements
    ITrainingRepository {

    public TrainingRepository(UptivoAppDatabaseHelper databaseHelper) {
        super(databaseHelper);
    }

    public TrainingRepository() {
        super(DBHelper.getInstance().getUptivoAppDBHelper());
    }

    @Override
    protected Dao<Training, Integer> getDataDao() throws SQLException {
        return _db.getDao(Training.class);
    }

    @Override
    public String[] getSummariesData() throws SQLException {
        // Returns one row with summed calories, summed upps and the row count. With no trainings
        // both sums are SQL NULL and the count is "0".
        String query = "select sum(CaloriesTotal), sum(UppsTotal),count(1) from Training";
        GenericRawResults<String[]> queryRaw = getDataDao().queryRaw(query);
        return queryRaw.getFirstResult();
    }


    /**
     * Gets training by given alternateId.
     *
     * @param alternateId alternate ID
     * @return training with given alternateId
     * @throws SQLException The DAO creation fails.
     */
    @Override
    public Training getTrainingByAlternateId(String alternateId) throws SQLException {
        synchronized (this) {
            List<Training> trainings = getDataDao().queryForEq("AlternateId", alternateId);
            // Returns the first match, or null when none has that AlternateId.
            return trainings != null && trainings.size() > 0 ? trainings.get(0) : null;
        }
    }

    /**
     * Gets id of training that is first training after param
     *
     * @return id of the first training after param
     * @throws SQLException The DAO creation fails.
     */
    @Override
    public Integer getNextId(Timestamp trainingStartTime) throws SQLException {
        synchronized (this) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.US);
            String trainingStartTimeString = simpleDateFormat.format(trainingStartTime);
            // ".999999" moves the bound to the end of the formatted second. For example
            // "…12:00:05" becomes "…12:00:05.999999", so with the strict > a training in the same
            // second is skipped.
            trainingStartTimeString += ".999999";
            // Ascending StartDate puts the nearest later training in the first row.
            String query = String.format("SELECT Id FROM Training WHERE StartDate >  '%s'" +
                    " AND (UploadStatus <> 0 or TrainingId > 0) " +
                    "ORDER BY StartDate",
                trainingStartTimeString);
            GenericRawResults<String[]> queryRaw = getDataDao().queryRaw(query);
            List<String[]> results = queryRaw.getResults();
            if (results.size() < 1) {
                // Returns null when no later training qualifies.
                return null;
            }
            return Integer.valueOf(results.get(0)[0]);
        }
    }

    /**
     * Gets training that is first training after param
     *
     * @return the first training after param
     * @throws SQLException The DAO creation fails.
     */
    @Override
    public Training getNextTraining(Date trainingStartTime) throws SQLException {
        // Same query as getNextId, but the matching row is loaded in full through read.
        synchronized (this) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.US);
            String trainingStartTimeString = simpleDateFormat.format(trainingStartTime);
            trainingStartTimeString += ".999999";
            String query = String.format("SELECT Id FROM Training WHERE StartDate >  '%s'" +
                    " AND (UploadStatus <> 0 or TrainingId > 0) " +
                    "ORDER BY StartDate",
                trainingStartTimeString);
            GenericRawResults<String[]> queryRaw = getDataDao().queryRaw(query);
            List<String[]> results = queryRaw.getResults();
            if (results.size() < 1) {
                return null;
            }
            return read(Integer.parseInt(results.get(0)[0]));
        }
    }

    /**
     * Gets training that is previous one before param
     *
     * @return previous training before param
     * @throws SQLException The DAO creation fails.
     */
    @Override
    public Training getPreviousTraining(Date trainingStartTime) throws SQLException {
        synchronized (this) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
                Locale.US);
            String trainingStartTimeString = simpleDateFormat.format(trainingStartTime);
            // ".000000" marks the start of the second, so with the strict < a training in the same
            // second is not treated as previous.
            trainingStartTimeString += ".000000";
            // Descending order puts the nearest earlier training in the first row.
            String query = String.format("SELECT Id FROM Training WHERE StartDate <  '%s'" +
                    " AND (UploadStatus <> 0 or TrainingId > 0) " +
                    "ORDER BY StartDate DESC",
                trainingStartTimeString);
            GenericRawResults<String[]> queryRaw = getDataDao().queryRaw(query);
            List<String[]> results = queryRaw.getResults();
            if (results.size() < 1) {
                return null;
            }
            return read(Integer.parseInt(results.get(0)[0]));
        }
    }

    @Override
    public String[] getZonesForTraining(int id) throws SQLException {
        // Columns come back in order Zone0Bpm to Zone5Bpm. The result is null when no training has
        // that Id.
        GenericRawResults<String[]> queryRaw = getDataDao().queryRaw(
            "SELECT Zone0Bpm, Zone1Bpm, Zone2Bpm, Zone3Bpm, Zone4Bpm, Zone5Bpm FROM Training WHERE Id = " + id);
        return queryRaw.getFirstResult();
    }

    @Override
    public Integer getPreviousId(Timestamp trainingStartTime) throws SQLException {
        // Same query as getPreviousTraining, but only the Id is returned.
        synchronized (this) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
            String trainingStartTimeString = simpleDateFormat.format(trainingStartTime);
            trainingStartTimeString += ".000000";
            String query = String.format("SELECT Id FROM Training WHERE StartDate <  '%s'" +
                    " AND (UploadStatus <> 0 or TrainingId > 0) " +
                    "ORDER BY StartDate DESC",
                trainingStartTimeString);
            GenericRawResults<String[]> queryRaw = getDataDao().queryRaw(query);
            List<String[]> results = queryRaw.getResults();
            if (results.size() < 1) {
                return null;
            }
            return Integer.valueOf(results.get(0)[0]);
        }
    }

    /**
     * Return all position points and latitude/longitude related to training
     *
     * @param trainingId training id
     * @return all position points related to training
     * @throws SQLException
     */
    @Override
    public ArrayList<LatLng> getPositions(int trainingId) throws SQLException {
        ArrayList<LatLng> positions = new ArrayList<>();
        // An unknown trainingId gives an empty list rather than null.
        Training training = read(trainingId);
        if (training != null) {
            for (LocationTraining locationTraining : training.getPositions()) {
                positions.add(new LatLng(locationTraining.getLatitude(),
                    locationTraining.getLongitude()));
            }
        }
        return positions;
    }

    /**
     * Return distance of training
     *
     * @param trainingId training id
     * @return distance of training
     * @throws SQLException
     */
    @Override
    public int getDistance(int trainingId) throws SQLException {
        ArrayList<LatLng> positions = getPositions(trainingId);
        // The int cast truncates any fractional distance. An unknown id passes an empty list to
        // LocationHelper.
        return (int) LocationHelper.getDistance(positions);
    }

    @Override
    public List<Training> getTrainingsInMonth(Date time) throws SQLException {
        synchronized (this) {
            Date firstDayOfMonth = CalendarHelper.getFirstDayOfMonth(time);
            Date lastDayOfMonth = CalendarHelper.getLastDayOfMonth(time);
            QueryBuilder<Training, Integer> trainingQueryBuilder = getDataDao().queryBuilder();
            Where<Training, Integer> whereClause = trainingQueryBuilder.where();
            // between includes both the first and the last day returned by CalendarHelper.
            whereClause.between("StartDate", firstDayOfMonth, lastDayOfMonth);
            whereClause.and();
            whereClause.ne("Duration", "null");
            return trainingQueryBuilder.query();
        }
    }

    /**
     * Marks training as uploaded and stores its uptivo id
     *
     * @param localId    local training id
     * @param uptivoId   uptivo training id
     * @throws SQLException
     */
    @Override public void synchronizeUploadedTraining(int localId, Integer uptivoId)
        throws SQLException {
        synchronized (this) {
            UpdateBuilder<Training, Integer> updateBuilder = getDataDao().updateBuilder();
            // TrainingId and UPLOADED are written together. An unknown localId updates nothing,
            // and no error is raised.
            updateBuilder.where().eq("Id", localId);
            updateBuilder.updateColumnValue("TrainingId", uptivoId);
            updateBuilder.updateColumnValue("UploadStatus", UploadStatus.UPLOADED);
            updateBuilder.update();
        }
    }

    /**
     * Change type of training with given uptivo id
     *
     * @param uptivoId training id
     * @param label new training type
     * @return true if any training was updated
     * @throws SQLException
     */
    @Override public boolean changeTrainingType(int uptivoId, String label) throws SQLException {
        synchronized (this) {
            UpdateBuilder<Training, Integer> updateBuilder = getDataDao().updateBuilder();
            // Matches on the server TrainingId, not on the local Id.
            updateBuilder.where().eq("TrainingId", uptivoId);
            updateBuilder.updateColumnValue("TrainingType", label);
            return updateBuilder.update() > 0;
        }
    }

    /**
     * Check if training is ready to upload and if it is change its status to DURING_UPLOAD
     *
     * @param trainingId training id
     * @return true if no training was ready to upload and nothing was changed
     * @throws SQLException
     */
    @Override
    public boolean checkAndSetUploadTraining(int trainingId) throws SQLException {
        synchronized (this) {
            UpdateBuilder<Training, Integer> updateBuilder = getDataDao().updateBuilder();
            // The status condition makes this a compare-and-set. Only a READY_TO_UPLOAD row moves
            // to DURING_UPLOAD, so of two calls for the same training only one changes it.
            updateBuilder.where().eq("Id", trainingId).and().eq("UploadStatus",
                UploadStatus.READY_TO_UPLOAD);
            updateBuilder.updateColumnValue("UploadStatus",
                UploadStatus.DURING_UPLOAD);
            // The return is inverted: true means nothing was changed, so the caller should not
            // start an upload.
            return updateBuilder.update() <= 0;
        }
    }

    @Override
    public List<TrainingTypeEnum> getRecentTrainingTypes() throws SQLException {
        synchronized (this) {
            // Gives one row per type, leaving out 'Unspecified' and live trainings.
            String query = "SELECT TrainingType " +
                    "FROM Training WHERE TrainingType NOT IN (" +
                    "'Unspecified'" +
                    ") AND NOT IsLive " +
                    "GROUP BY TrainingType " +
                    "ORDER BY StartDate DESC";
            GenericRawResults<String[]> queryRaw = getDataDao().queryRaw(query);
            // At most three types are kept, in the order the rows come back.
            return queryRaw.getResults().stream().map(row -> TrainingTypeEnum.getAsMapByName().get(row[0])).
                limit(3).collect(Collectors.toList());
        }
    }

    @Override
    public List<Training> getAllUploadedOlderThan(Date date) throws SQLException {

        synchronized (this) {
            QueryBuilder<Training, Integer> trainingQueryBuilder = getDataDao().queryBuilder();
            // Only UPLOADED trainings qualify. The StartDate bound is strict.
            trainingQueryBuilder.where().eq("UploadStatus",
                UploadStatus.UPLOADED).and().lt("StartDate", date);
            return trainingQueryBuilder.query();
        }
    }
}
