/*
 * Declares ClubDTO operations beyond IBaseRepository: add-if-absent, a name lookup by id, and bulk
 * or id-list removal; only getClubName declares no SQLException.
 */
package fit.uptivo.uptivocommon.clients.repository.irepository;

import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocore.repositories.IBaseRepository;

import java.sql.SQLException;
import java.util.List;

public interface IClubRepository extends IBaseRepository<ClubDTO> {
    boolean addClubIfNotExist(ClubDTO clubDTO) throws java.sql.SQLException;
    String getClubName(int id);
    void removeClubs() throws java.sql.SQLException;
    void removeMissingClubs(List<Integer> ids) throws java.sql.SQLException;
}
