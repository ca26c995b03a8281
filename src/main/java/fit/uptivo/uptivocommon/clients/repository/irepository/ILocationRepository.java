/*
 * Declares LocationTraining operations keyed by training id beyond IBaseRepository: fetch, delete,
 * and a nested List<List<String[]>> form that also takes a count.
 */
package fit.uptivo.uptivocommon.clients.repository.irepository;

import fit.uptivo.uptivocommon.model.entity.LocationTraining;
import fit.uptivo.uptivocore.repositories.IBaseRepository;

import java.sql.SQLException;
import java.util.List;

public interface ILocationRepository extends IBaseRepository<LocationTraining> {
    List<LocationTraining> getForTraining(int trainingId) throws SQLException;
    void deleteLocationForTraining(int trainingId) throws SQLException;
    List<List<String[]>> getForTrainingAsSplitMatrix(int trainingId, int count) throws java.sql.SQLException;

}
