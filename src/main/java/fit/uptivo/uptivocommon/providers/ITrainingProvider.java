/*
 * Declares training queries and changes, each emitting through an Observable: a month's trainings,
 * one training by id and person, the next or previous training, deletion, and a type change.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;

import io.reactivex.rxjava3.core.Observable;

import java.util.Date;
import java.util.List;

public interface ITrainingProvider {
    Observable<List<Training>> getTrainingsInMonth(Date date);
    Observable<Training> getTraining(int trainingId, int personId);
    /**
     * The boxed Integer ids let callers pass null here and in getPreviousTraining.
     */
    Observable<Training> getNextTraining(Integer startId, Integer trainingId, Date day);
    Observable<Training> getPreviousTraining(Integer startId, Integer trainingId, Date day);
    Observable<Training> deleteTraining(int trainingId);
    Observable<Training> changeTrainingType(int trainingId, TrainingTypeEnum newType);
}
