/*
 * Declares MeasuresGroupDTO queries beyond IBaseRepository: groups not yet uploaded, lookup by
 * uptivo id, synchronization with an uptivo id, id lookups around a date or id, and uploaded
 * groups older than a date.
 */
package fit.uptivo.uptivocommon.clients.repository.irepository;

import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;
import fit.uptivo.uptivocore.repositories.IBaseRepository;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.List;

public interface IMeasuresGroupRepository extends IBaseRepository<MeasuresGroupDTO> {
    List<MeasuresGroupDTO> getAllNotUploadedMeasuresGroup() throws java.sql.SQLException;
    MeasuresGroupDTO getMeasuresGroupByUptivoId(int id) throws SQLException;
    /**
     * uptivoId is a boxed Integer here, so callers may pass null, unlike the int ids elsewhere.
     */
    boolean synchronizeMeasuresGroup(int id, Integer uptivoId) throws SQLException;
    Integer getPreviousId(Timestamp date) throws java.sql.SQLException;
    List<MeasuresGroupDTO> getAllUploadedOlderThan(Date date) throws SQLException;
    List<Integer> getAllMeasuresGroupIdAfter(int id) throws SQLException;
}
