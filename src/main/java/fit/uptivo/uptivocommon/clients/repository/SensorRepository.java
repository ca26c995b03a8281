package fit.uptivo.uptivocommon.clients.repository;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;

import fit.uptivo.uptivocommon.clients.repository.irepository.ISensorRepository;
import fit.uptivo.uptivocommon.model.dto.SensorDTO;
import fit.uptivo.uptivocommon.model.entity.UploadStatus;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;
import fit.uptivo.uptivocommon.providers.databaseProviders.TrainerAppDatabaseHelper;
import fit.uptivo.uptivocore.repositories.BaseRepository;

import java.sql.SQLException;

import javax.inject.Inject;

/**
 * Sensor repository on the trainer app database. _db comes from injection, not from a constructor
 * argument.
 */
public class SensorRepository extends BaseRepository<SensorDTO, TrainerAppDatabaseHelper> implements
    ISensorRepository {

    @Inject TrainerAppDatabaseHelper databaseHelper;

    public SensorRepository() {
        // Injection has to run before _db is assigned. Otherwise databaseHelper is still null and
        // every DAO call fails.
        initialiseInjections();
        this._db = databaseHelper;
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    protected Dao<SensorDTO, Integer> getDataDao() throws SQLException {
        return _db.getDao(SensorDTO.class);
    }

    @Override
    public boolean synchronizeSensor(int localId, Integer sensorId) throws SQLException {
        UpdateBuilder<SensorDTO, Integer> updateBuilder = getDataDao().updateBuilder();
        updateBuilder.where().eq("Id", localId);
        updateBuilder.updateColumnValue("SensorId", sensorId);
        // Storing the server SensorId also marks the row UPLOADED. Returns false when no row has
        // localId.
        updateBuilder.updateColumnValue("UploadStatus", UploadStatus.UPLOADED);
        return updateBuilder.update() > 0;
    }

    @Override public void deleteByHardwareId(String hardwareId) throws SQLException {
        DeleteBuilder<SensorDTO, Integer> deleteBuilder = getDataDao().deleteBuilder();
        // Deletes every row with that HardwareId, and nothing if none match.
        deleteBuilder.where().eq("HardwareId", hardwareId);
        deleteBuilder.delete();
    }

    /**
     * Add sensor if not exist. Return true if sensor has been added or false if not.
     *
     * @param sensor Sensor which can be added
     * @return true if sensor has been added or false if not.
     */
    @Override public boolean addSensorIfNotExist(SensorDTO sensor) throws SQLException {
        UpdateBuilder<SensorDTO, Integer> updateBuilder = getDataDao().updateBuilder();
        // A sensor already stored under the same SensorId is set back to UPLOADED, undoing the
        // REMOVED mark from prepareSensorsToUpdate. Such a sensor is not inserted a second time.
        updateBuilder.updateColumnValue("UploadStatus", UploadStatus.UPLOADED).where().eq("SensorId", sensor
            .getSensorId());
        int updateBuilderResult = updateBuilder.update();

        // The insert is also skipped when a row with the same local Id exists, even if its
        // SensorId differs.
        if (updateBuilderResult > 0 || getDataDao().idExists(sensor.getId())) {
            return false;
        }
        return getDataDao().create(sensor) > 0;
    }

    /**
     * Marks all sensors as REMOVED before the sensor list is updated. Sensors found again are set back to UPLOADED
     * in {@link #addSensorIfNotExist(SensorDTO)}; the rest are deleted by {@link #removeUnassignedSensors()}.
     *
     * @throws SQLException
     */
    @Override public void prepareSensorsToUpdate() throws SQLException {
        UpdateBuilder<SensorDTO, Integer> updateBuilder = getDataDao().updateBuilder();
        // There is no where clause, so every sensor row is marked REMOVED.
        updateBuilder.updateColumnValue("UploadStatus", UploadStatus.REMOVED);
        updateBuilder.update();
    }

    /**
     * Deletes sensors whose UploadStatus is REMOVED.
     *
     * @throws SQLException
     */
    @Override public void removeUnassignedSensors() throws SQLException {
        DeleteBuilder<SensorDTO, Integer> deleteBuilder = getDataDao().deleteBuilder();
        deleteBuilder.where().eq("UploadStatus", UploadStatus.REMOVED);
        deleteBuilder.delete();
    }
}
