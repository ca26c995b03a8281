/*
 * Totals the Duration of TrainingZone rows belonging to one training, grouped by their integer
 * Zone, and returns the sums keyed by TrainingZoneEnum. The DAO comes from the app database helper
 * of the DBHelper singleton.
 */
package fit.uptivo.uptivocommon.clients.repository;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.GenericRawResults;

import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingZoneRepository;
import fit.uptivo.uptivocommon.model.entity.TrainingZone;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocommon.providers.databaseProviders.DBHelper;
import fit.uptivo.uptivocommon.providers.databaseProviders.UptivoAppDatabaseHelper;
import fit.uptivo.uptivocore.repositories.BaseRepository;

import java.sql.SQLException;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class TrainingZoneRepository extends BaseRepository<TrainingZone, UptivoAppDatabaseHelper> implements
    ITrainingZoneRepository {

    public TrainingZoneRepository() {
        super(DBHelper.getInstance().getUptivoAppDBHelper());
    }

    @Override
    protected Dao<TrainingZone, Integer> getDataDao() throws SQLException {
        return _db.getDao(TrainingZone.class);
    }

    @Override
    public Map<TrainingZoneEnum, Long> getTotalTimeInZones(int trainingId) throws SQLException {
        Map<TrainingZoneEnum, Long> trainingZones = new EnumMap<>(TrainingZoneEnum.class);
        // Grouping merges rows with the same Zone. Two zone-2 rows lasting 30 and 45 give a single
        // result row of "2", "75". A training with no rows yields an empty map.
        String query = "select t.Zone, sum(t.Duration) " +
            " from TrainingZone t where t.Training_id = " + trainingId + " " +
            "group by t.Zone" + " ";
        GenericRawResults<String[]> queryRaw = getDataDao().queryRaw(query);
        List<String[]> zonesSummary = queryRaw.getResults();
        for (String[] zoneInfo : zonesSummary) {
            // Each Zone text is parsed to an int and turned into its enum through
            // TrainingZoneEnum.get, and each sum is parsed as a long. The EnumMap keeps the
            // entries in the enum's declaration order, whatever order the query returned.
            trainingZones.put(TrainingZoneEnum.get(Integer.parseInt(zoneInfo[0])), Long.parseLong(zoneInfo[1]));
        }
        return trainingZones;
    }

}
