/*
 * Declares one query beyond IBaseRepository that maps TrainingZoneEnum keys to Long totals for a
 * training id.
 */
package fit.uptivo.uptivocommon.clients.repository.irepository;

import fit.uptivo.uptivocommon.model.entity.TrainingZone;
import fit.uptivo.uptivocommon.model.enums.TrainingZoneEnum;
import fit.uptivo.uptivocore.repositories.IBaseRepository;

import java.sql.SQLException;
import java.util.Map;

public interface ITrainingZoneRepository extends IBaseRepository<TrainingZone> {
    Map<TrainingZoneEnum, Long> getTotalTimeInZones(int trainingId) throws SQLException;
}
