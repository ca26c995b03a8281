/*
 * Declares SensorDTO operations beyond IBaseRepository: add-if-absent, removal of unassigned
 * sensors, prepare-for-update, synchronization with an uptivo id, and deletion by a hardware id
 * string.
 */
package fit.uptivo.uptivocommon.clients.repository.irepository;

import fit.uptivo.uptivocommon.model.dto.SensorDTO;
import fit.uptivo.uptivocore.repositories.IBaseRepository;

import java.sql.SQLException;

public interface ISensorRepository extends IBaseRepository<SensorDTO> {
    boolean addSensorIfNotExist(SensorDTO sensorDTO) throws java.sql.SQLException;
    void removeUnassignedSensors() throws java.sql.SQLException;
    void prepareSensorsToUpdate() throws java.sql.SQLException;
    boolean synchronizeSensor(int id, Integer uptivoId) throws SQLException;
    void deleteByHardwareId(String idHardware) throws SQLException;
}
