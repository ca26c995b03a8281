/*
 * Declares add-if-absent, bulk removal and prepare-for-update operations on AthletesDTO records on
 * top of IBaseRepository, and each one can throw SQLException.
 */
package fit.uptivo.uptivocommon.clients.repository.irepository;

import fit.uptivo.uptivocommon.model.dto.AthletesDTO;
import fit.uptivo.uptivocore.repositories.IBaseRepository;

import java.sql.SQLException;

public interface IAthleteRepository extends IBaseRepository<AthletesDTO> {
    boolean addAthleteIfNotExist(AthletesDTO athletesDTO) throws java.sql.SQLException;
    void removeAthletes() throws java.sql.SQLException;
    void prepareAthleteToUpdate() throws java.sql.SQLException;
}
