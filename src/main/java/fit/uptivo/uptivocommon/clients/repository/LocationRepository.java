/*
 * Stores GPS location points of trainings in the Uptivo app database. It reads a training's points
 * in time order, turns them into string rows split into pages of at most maxItems, and deletes a
 * training's points.
 */
package fit.uptivo.uptivocommon.clients.repository;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.QueryBuilder;

import fit.uptivo.uptivocommon.clients.repository.irepository.ILocationRepository;
import fit.uptivo.uptivocommon.model.entity.LocationTraining;
import fit.uptivo.uptivocommon.providers.databaseProviders.DBHelper;
import fit.uptivo.uptivocommon.providers.databaseProviders.UptivoAppDatabaseHelper;
import fit.uptivo.uptivocore.repositories.BaseRepository;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class LocationRepository extends BaseRepository<LocationTraining, UptivoAppDatabaseHelper>
        implements ILocationRepository
{
    public LocationRepository()
    {
        super(DBHelper.getInstance().getUptivoAppDBHelper());
    }

    @Override
    protected Dao<LocationTraining, Integer> getDataDao() throws SQLException
    {
        return _db.getDao(LocationTraining.class);
    }

    @Override
    public List<LocationTraining> getForTraining(int trainingId) throws SQLException
    {
        QueryBuilder<LocationTraining, Integer> queryBuilder = getDataDao().queryBuilder();
        // Points are ordered by StartDate ascending, so the matrix rows and pages follow time.
        queryBuilder.where().eq("training_id", trainingId);
        queryBuilder.orderBy("StartDate", true);
        return queryBuilder.query();
    }

    @Override
    public List<List<String[]>> getForTrainingAsSplitMatrix(int trainingId, int maxItems) throws SQLException
    {
        AtomicInteger counter = new AtomicInteger();
        Collection<LocationTraining> locations = getForTraining(trainingId);
        Stream<String[]> sorted = locations.stream()
                .map((entry) ->
                {
                    // Each row has five fields: start time in epoch milliseconds, distance,
                    // latitude, longitude and altitude, each formatted by Double.toString.
                    return new String[]{
                            Long.toString(entry.getStartDate().getTime()),
                            Double.toString(entry.getDistance()),
                            Double.toString(entry.getLatitude()),
                            Double.toString(entry.getLongitude()),
                            Double.toString(entry.getAltitude())};
                });
        // The running counter divided by maxItems picks the page: 120 points with maxItems 50 give
        // pages of 50, 50 and 20. No points gives an empty list, and a maxItems of zero throws
        // ArithmeticException.
        Map<Integer, List<String[]>> groupMap = sorted.collect(Collectors.groupingBy(element -> counter.getAndIncrement() / maxItems));
        return new ArrayList<>(groupMap.values());
    }

    @Override
    public void deleteLocationForTraining(int trainingId) throws SQLException
    {
        DeleteBuilder<LocationTraining, Integer> deleteBuilder = getDataDao().deleteBuilder();
        // Removes every location point stored for the training.
        deleteBuilder.where().eq("training_id", trainingId);
        deleteBuilder.delete();
    }
}
