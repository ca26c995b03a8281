/*
 * Stores heart-rate samples for trainings in the Uptivo app database and derives figures from
 * them. Aggregates are computed with raw SQL, returned as strings, and parsed into ints. Samples
 * are also grouped into time buckets and split into pages, or turned into chart points timed in
 * seconds from the training start. Before chart points are built, the injected training repository
 * supplies zone values that are written into the shared TrainingZoneEnum constants.
 */
package fit.uptivo.uptivocommon.clients.repository;

import android.util.ArrayMap;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.stmt.DeleteBuilder;

import fit.uptivo.uptivocommon.clients.repository.irepository.IHeartRateRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.model.HeartRateChartData;
import fit.uptivo.uptivocommon.model.entity.HeartRate;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;
import fit.uptivo.uptivocommon.providers.databaseProviders.DBHelper;
import fit.uptivo.uptivocommon.providers.databaseProviders.UptivoAppDatabaseHelper;
import fit.uptivo.uptivocore.repositories.BaseRepository;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.inject.Inject;

public class HeartRateRepository extends BaseRepository<HeartRate, UptivoAppDatabaseHelper>
        implements IHeartRateRepository
{

    @Inject
    ITrainingRepository trainingRepository;

    public HeartRateRepository()
    {
        super(DBHelper.getInstance().getUptivoAppDBHelper());
        // trainingRepository stays null until this runs, so prepareTrainingZone depends on it.
        initialiseInjections();
    }

    private void initialiseInjections()
    {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    protected Dao<HeartRate, Integer> getDataDao() throws SQLException
    {
        return _db.getDao(HeartRate.class);
    }

    @Override
    public Collection<HeartRate> getForTraining(int trainingId) throws SQLException
    {
        Dao<HeartRate, Integer> dataDao = getDataDao();
        Map<String, Object> whereMap = new ArrayMap<>();
        // A single equality condition, so every sample of the training is returned.
        whereMap.put("Training_id", trainingId);

        return dataDao.queryForFieldValues(whereMap);
    }

    @Override
    public Integer getAvgBpm(int trainingId) throws SQLException
    {
        String avg = aggregateHeartRateForTraining("avg", trainingId);
        // SQL AVG returns fractional text, so it is parsed as a double and truncated: "123.7"
        // gives 123. No samples gives 0.
        return avg == null ? 0 : (int) Double.parseDouble(avg);
    }

    @Override
    public Integer getMaxBpm(int trainingId) throws SQLException
    {
        String max = aggregateHeartRateForTraining("max", trainingId);
        // MAX returns the stored integer text; no samples gives 0.
        return max == null ? 0 : Integer.parseInt(max);
    }

    @Override
    public List<List<String[]>> getForTrainingAsSplitMatrix(int trainingId, int maxItems, int compressionInSeconds) throws SQLException
    {
        AtomicInteger counter = new AtomicInteger();
        // Bucket key: milliseconds are rounded to seconds, then divided by compressionInSeconds
        // with integer division. With 5: 12 345 600 ms → 12346 s → key 2469. A
        // compressionInSeconds of zero throws ArithmeticException.
        Stream<String[]> sorted = getForTraining(trainingId).stream()
                .collect(Collectors.groupingBy(heartRate -> (int) (Math.round(((double) heartRate.getDate().getTime()) / 1000) / compressionInSeconds)))
                .entrySet().stream()
                .sorted(Map.Entry.comparingByKey())
                .map((entry) ->
                {
                    // The bucket's mean bpm is rounded to the nearest int. The paired time is the
                    // bucket start, key × compression × 1000, for example 2469 → 12 345 000 ms.
                    int avgBpm = (int) Math.round(entry.getValue().stream().mapToDouble(heartRate -> heartRate.getBpm()).average().orElse(0));
                    return new String[]{Long.toString((long) entry.getKey() * compressionInSeconds * 1000), Integer.toString(avgBpm)};
                });
        // The counter numbers the sorted buckets 0, 1, 2 and so on, and dividing by maxItems gives
        // the page: with maxItems 100, buckets 0–99 land on page 0. A maxItems of zero throws
        // ArithmeticException.
        Map<Integer, List<String[]>> groupMap = sorted.collect(Collectors.groupingBy(element -> counter.getAndIncrement() / maxItems));
        return new ArrayList<>(groupMap.values());
    }

    @Override
    public int getAvgHeartRateInTime(Date begin, Date end) throws SQLException
    {
        // The time window covers samples from all trainings, not just one.
        return getAggregateHeartRateInTime(begin, end, "AVG");
    }

    @Override
    public int getMaxHeartRateInTime(Date begin, Date end) throws SQLException
    {
        return getAggregateHeartRateInTime(begin, end, "MAX");
    }

    /**
     * @return Returns avg, max, min aggregate for heart rate for specific training in this exact order
     * @throws SQLException
     */
    @Override
    public List<Integer> getAggregatedHeartRateDataForTraining(int trainingId) throws SQLException
    {
        Dao<HeartRate, Integer> dataDao = getDataDao();
        GenericRawResults<String[]> resultList = dataDao.queryRaw("SELECT AVG(Bpm),  MAX(Bpm), MIN(Bpm) " +
                "FROM HeartRate " +
                "WHERE Training_id = " + trainingId);

        String[] firstResult = resultList.getFirstResult();
        // An aggregate over no rows still yields one row of nulls, which is mapped to three zeros.
        if (firstResult[0] == null && firstResult[1] == null && firstResult[2] == null)
        {
            return new ArrayList<Integer>()
            {{
                add(0);
                add(0);
                add(0);
            }};
        }
        // Each value is parsed as a double and truncated, so "97.5" gives 97. The order is avg,
        // max, min.
        return Stream.of(firstResult)
                .map(s -> Double.valueOf(s).intValue())
                .collect(Collectors.toList());
    }

    private int getAggregateHeartRateInTime(Date begin, Date end, String aggregateFunction) throws SQLException
    {
        Timestamp beginTimestamp = new Timestamp(begin.getTime());
        Timestamp endTimestamp = new Timestamp(end.getTime());
        Dao<HeartRate, Integer> dataDao = getDataDao();
        // The bounds are inserted as Timestamp.toString text in quotes, and BETWEEN includes both
        // ends.
        String aggrValue = dataDao.queryRaw("SELECT " + aggregateFunction + "(Bpm)" +
                " FROM HeartRate" +
                " WHERE Date BETWEEN '" + beginTimestamp + "'" + " AND " + "'" + endTimestamp + "'"
        ).getFirstResult()[0];
        // No samples in the window gives 0; fractional averages are truncated.
        return aggrValue != null ? (int) Double.parseDouble(aggrValue) : 0;
    }

    @Override
    public List<HeartRateChartData> getHeartRateChartDataForTraining(int trainingId) throws SQLException
    {
        Dao<HeartRate, Integer> dataDao = getDataDao();
        List<String[]> resultList = dataDao
                .queryRaw("SELECT HR.bpm, (strftime('%s',HR.Date) - strftime('%s',T.StartDate)) " +
                        "FROM `HeartRate` AS HR " +
                        " INNER JOIN `Training` AS T " +
                        " ON HR.`training_id` = T.`Id` " +
                        "WHERE T.`Id` = " + trainingId
                ).getResults();
        // Zone values for this training are written to the enum first, then each point's zone is
        // looked up with TrainingZoneEnum.of.
        prepareTrainingZone(trainingId);
        return convertToModel(resultList);
    }

    private List<HeartRateChartData> convertToModel(List<String[]> results)
    {
        List<HeartRateChartData> heartRateChartDataList = new ArrayList<>();
        for (String[] raw : results)
        {
            // bpm comes back as text, so it is parsed as a double and truncated.
            int bpm = (int) Double.parseDouble(raw[0]);
            heartRateChartDataList.add(new HeartRateChartData(Long.parseLong(raw[1]), bpm, TrainingZoneEnum.of(bpm)));
        }
        return heartRateChartDataList;
    }

    @SuppressWarnings("Duplicates")
    private void prepareTrainingZone(int trainingId) throws SQLException
    {
        String[] zonesForTraining = trainingRepository.getZonesForTraining(trainingId);
        // Values are applied only when exactly six are returned. Otherwise the shared enum
        // constants keep whatever an earlier call set.
        if (zonesForTraining != null && zonesForTraining.length == 6)
        {
            TrainingZoneEnum.NO_TRAINING.setHeartRate(Integer.parseInt(zonesForTraining[0]));
            TrainingZoneEnum.MINIMUM_EFFORT.setHeartRate(Integer.parseInt(zonesForTraining[1]));
            TrainingZoneEnum.WEIGHT_CONTROL.setHeartRate(Integer.parseInt(zonesForTraining[2]));
            TrainingZoneEnum.AEROBIC.setHeartRate(Integer.parseInt(zonesForTraining[3]));
            TrainingZoneEnum.ANAEROBIC.setHeartRate(Integer.parseInt(zonesForTraining[4]));
            TrainingZoneEnum.MAXIMUM_EFFORT.setHeartRate(Integer.parseInt(zonesForTraining[5]));
        }
    }

    private String aggregateHeartRateForTraining(String min, int trainingId) throws SQLException
    {
        GenericRawResults<String[]> resultList = getDataDao().queryRaw(
                "select " + min + "(h.Bpm) from " +
                        "HeartRate h where (" +
                        "h.Training_id = " + trainingId + ")");
        String[] result = resultList.getFirstResult();
        // null means no row or an empty row; callers turn it into 0.
        return result == null || result.length <= 0 ? null : result[0];
    }

    @Override
    public void deleteHeartRateForTraining(int trainingId) throws SQLException
    {
        DeleteBuilder<HeartRate, Integer> deleteBuilder = getDataDao().deleteBuilder();
        deleteBuilder.where().eq("Training_id", trainingId);
        deleteBuilder.delete();
    }
}
