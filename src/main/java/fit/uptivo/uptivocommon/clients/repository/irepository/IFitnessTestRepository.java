/*
 * Extends IBaseRepository for FitnessTestDTO with one lookup keyed by a measures group id, and
 * that lookup can throw SQLException.
 */
package fit.uptivo.uptivocommon.clients.repository.irepository;

import fit.uptivo.uptivocommon.model.dto.FitnessTestDTO;
import fit.uptivo.uptivocore.repositories.IBaseRepository;

import java.sql.SQLException;

public interface IFitnessTestRepository extends IBaseRepository<FitnessTestDTO> {
    FitnessTestDTO getFitnessTestByMeasuresGroupId(int measuresGroupId) throws SQLException;
}
