/*
 * Reads and updates MeasuresGroupDTO rows through the DAO taken from the app database helper held
 * by the DBHelper singleton. A row counts as not uploaded while its MeasureEventId is null.
 * synchronizeMeasuresGroup writes that column, which moves the row out of the not-uploaded query
 * and into the uploaded-older-than query. The remaining methods look rows up by that server value,
 * or by test date for fitness tests.
 */
package fit.uptivo.uptivocommon.clients.repository;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;

import fit.uptivo.uptivocommon.clients.repository.irepository.IMeasuresGroupRepository;
import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;
import fit.uptivo.uptivocommon.providers.databaseProviders.DBHelper;
import fit.uptivo.uptivocommon.providers.databaseProviders.UptivoAppDatabaseHelper;
import fit.uptivo.uptivocore.repositories.BaseRepository;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class MeasuresGroupRepository extends BaseRepository<MeasuresGroupDTO, UptivoAppDatabaseHelper> implements
    IMeasuresGroupRepository {

    public MeasuresGroupRepository() {
        super(DBHelper.getInstance().getUptivoAppDBHelper());
    }

    @Override
    protected Dao<MeasuresGroupDTO, Integer> getDataDao() throws SQLException {
        return _db.getDao(MeasuresGroupDTO.class);
    }


    @Override
    public List<MeasuresGroupDTO> getAllNotUploadedMeasuresGroup() throws SQLException {
        // The lock is on this instance, so it only excludes other blocks synchronized on the same
        // repository. The raw-query and update methods in this class take no lock.
        synchronized (this) {
            QueryBuilder<MeasuresGroupDTO, Integer> queryBuilder = getDataDao().queryBuilder();
            Where<MeasuresGroupDTO, Integer> where = queryBuilder.where();
            where.isNull("MeasureEventId");
            return queryBuilder.query();
        }
    }

    /**
     * Get all uploaded measures group older than {@code date}.
     *
     * @return list of uploaded measures group
     */
    @Override
    public List<MeasuresGroupDTO> getAllUploadedOlderThan(Date date) throws SQLException {
        synchronized (this) {
            QueryBuilder<MeasuresGroupDTO, Integer> dataDao = getDataDao().queryBuilder();
            // Both conditions must hold. A row whose TimeStamp equals date exactly is excluded,
            // because lt is strict.
            dataDao.where().isNotNull("MeasureEventId").and().lt(
                "TimeStamp", date);
            return dataDao.query();
        }
    }


    @Override
    public List<Integer> getAllMeasuresGroupIdAfter(int uptivoId) throws SQLException {
        // The comparison is strict, so passing 10 returns 11, 12 and so on, but not 10. Rows with
        // a null MeasureEventId never satisfy the comparison in SQL. There is no ORDER BY, so the
        // order of the result is not fixed.
        GenericRawResults<String[]> queryRaw = getDataDao().queryRaw(
            "SELECT MeasureEventId FROM MeasuresGroupDTO WHERE MeasureEventId > " + uptivoId);
        List<Integer> trainings = new ArrayList<>();
        // Reads the first column of each raw row, which is text, back into an Integer.
        queryRaw.getResults().forEach(row -> trainings.add(Integer.valueOf(row[0])));
        return trainings;
    }


    /**
     * Gets Measures Group by uptivo id.
     *
     * @param uptivoId uptivo id
     * @return {@link MeasuresGroupDTO} with given uptivo id
     * @throws SQLException The DAO creation fails.
     */
    @Override
    public MeasuresGroupDTO getMeasuresGroupByUptivoId(int uptivoId) throws SQLException {
        // Several rows can share a MeasureEventId. Only the first one is returned, and null is
        // returned when none match.
        List<MeasuresGroupDTO> measuresIds = getDataDao().queryForEq("MeasureEventId",
            uptivoId);
        return measuresIds != null && !measuresIds.isEmpty() ? measuresIds.get(0) : null;
    }

    @Override public boolean synchronizeMeasuresGroup(int localId, Integer uptivoId) throws SQLException {
        UpdateBuilder<MeasuresGroupDTO, Integer> updateBuilder = getDataDao().updateBuilder();
        // Matches on the local primary key. The method returns false when no row has localId.
        updateBuilder.where().eq("Id", localId);
        updateBuilder.updateColumnValue("MeasureEventId", uptivoId);
        return updateBuilder.update() > 0;
    }

    /**
     * Gets id of the latest fitness test measures group before param
     *
     * @return id of the latest fitness test measures group before param
     * @throws SQLException The DAO creation fails.
     */
    @Override public Integer getPreviousId(Timestamp nextTestTimeStamp) throws SQLException {
        // The pattern drops milliseconds, and Locale.US keeps the digits ASCII. A new formatter is
        // built per call, so no formatter state is shared.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);
        String date = simpleDateFormat.format(nextTestTimeStamp);
        // The appended zero fraction makes the bound the start of the input's second. A TestDate
        // later within that same second is therefore not treated as earlier.
        date += ".000000";
        String query = String.format(
            "SELECT Id FROM MeasuresGroupDTO WHERE (TestDate < '%s') AND (MeasureType = 'FitnessTest')  ORDER BY TestDate DESC",
            date);
        GenericRawResults<String[]> queryRaw = getDataDao().queryRaw(query);
        List<String[]> results = queryRaw.getResults();
        // Returns null when no earlier fitness test exists.
        if (results.size() < 1) {
            return null;
        }
        return Integer.valueOf(results.get(0)[0]);
    }
}
