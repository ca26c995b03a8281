/*
 * Declares Training queries beyond IBaseRepository: month listings, trainings and ids next to a
 * date, lookup by alternate id, uploaded trainings older than a date, per-training distance,
 * positions and zones, and upload, type, summary and recent-type operations. getPositions returns
 * Google Maps LatLng values, which ties this contract to that Android library.
 */
package fit.uptivo.uptivocommon.clients.repository.irepository;

import com.google.android.gms.maps.model.LatLng;

import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocore.repositories.IBaseRepository;

import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public interface ITrainingRepository extends IBaseRepository<Training> {
    List<Training> getTrainingsInMonth(Date date) throws java.sql.SQLException;
    Training getNextTraining(Date date) throws java.sql.SQLException;
    Training getPreviousTraining(Date date) throws java.sql.SQLException;
    /**
     * Both neighbour-id lookups return a boxed Integer, so a caller that unboxes the result into
     * an int must allow for null.
     */
    Integer getNextId(Timestamp date) throws java.sql.SQLException;
    Integer getPreviousId(Timestamp date) throws java.sql.SQLException;
    Training getTrainingByAlternateId(String alternateId) throws java.sql.SQLException;
    List<Training> getAllUploadedOlderThan(Date date) throws SQLException;
    int getDistance(int trainingId) throws  SQLException;
    ArrayList<LatLng> getPositions(int trainingId) throws  SQLException;
    String[] getZonesForTraining(int trainingId) throws  SQLException;
    /**
     * uptivoId is a boxed Integer, so null can be passed, and nothing is returned, unlike the
     * boolean results of the two methods below.
     */
    void synchronizeUploadedTraining(int trainingId, Integer uptivoId) throws SQLException;
    boolean changeTrainingType(int trainingId, String type) throws SQLException;
    String[] getSummariesData() throws SQLException;
    List<TrainingTypeEnum> getRecentTrainingTypes() throws SQLException;
    boolean checkAndSetUploadTraining(int trainingId) throws SQLException;
}
