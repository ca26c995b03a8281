/*
 * Declares GroupTrainingDTO queries beyond IBaseRepository: trainings not yet uploaded, trainings
 * in a date's month, a joined TrainersJournalModel view, and marking or reverting synchronization
 * by local id.
 */
package fit.uptivo.uptivocommon.clients.repository.irepository;

import fit.uptivo.uptivocommon.model.TrainersJournalModel;
import fit.uptivo.uptivocommon.model.dto.GroupTrainingDTO;
import fit.uptivo.uptivocore.repositories.IBaseRepository;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public interface IGroupTrainingRepository extends IBaseRepository<GroupTrainingDTO> {
    List<GroupTrainingDTO> getAllNotUploadedTraining() throws java.sql.SQLException;
    Collection<GroupTrainingDTO> getTrainingsInMonth(Date date) throws java.sql.SQLException;
    /**
     * Takes the group training's local id.
     */
    TrainersJournalModel joinedData(int id) throws java.sql.SQLException;
    /**
     * Pairs a local id with an uptivoId, while revertSynchronizationRequest below takes only the
     * local id.
     */
    boolean synchronizeGroupTraining(int id, int uptivoId) throws java.sql.SQLException;
    boolean revertSynchronizationRequest(int id) throws java.sql.SQLException;
}
