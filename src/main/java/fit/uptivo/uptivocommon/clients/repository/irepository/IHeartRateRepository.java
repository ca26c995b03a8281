package fit.uptivo.uptivocommon.clients.repository.irepository;

import fit.uptivo.uptivocommon.model.HeartRateChartData;
import fit.uptivo.uptivocommon.model.entity.HeartRate;
import fit.uptivo.uptivocore.repositories.IBaseRepository;

import java.sql.SQLException;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public interface IHeartRateRepository extends IBaseRepository<HeartRate> {
    Collection<HeartRate> getForTraining(int trainingId) throws SQLException;

    /**
     * Returns a boxed Integer, so callers that unbox it must allow for null.
     */
    Integer getMaxBpm(int trainingId) throws SQLException;
    
    Integer getAvgBpm(int trainingId) throws SQLException;
    
    void deleteHeartRateForTraining(int trainingId) throws SQLException;
    
    /**
     * Returns lists of string-array rows; the location variant of this method takes count but no
     * points argument.
     */
    List<List<String[]>> getForTrainingAsSplitMatrix(int trainingId, int count, int points) throws java.sql.SQLException;

    /**
     * Returns a primitive int, so, unlike getAvgBpm, it cannot report an absent value as null.
     */
    int getAvgHeartRateInTime(Date first, Date last) throws java.sql.SQLException;

    int getMaxHeartRateInTime(Date first, Date last) throws java.sql.SQLException;

    /**
     * For each trainingPart calculates an average HR and constructs a list of HRs.
     * @return List<HeartRateChartData> returns a list where every element contains data for one training part
     */
    List<HeartRateChartData> getHeartRateChartDataForTraining(int trainingId) throws SQLException;

    /**
     * For each trainingPart calculates an average HR and constructs a list of HRs.
     * @param trainingId id of a selected training
     * @return List<Integer> ->  where
     *      1. element - avg HR for all training parts
     *      ...
     *      n-1 element contains additional point for last training part
     *      n element contains a list where last element is avg Hr in the whole training
     */
    List<Integer> getAggregatedHeartRateDataForTraining(int trainingId) throws SQLException;
}
