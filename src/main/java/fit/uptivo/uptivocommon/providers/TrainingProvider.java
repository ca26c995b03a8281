/*
 * Loads one user's trainings from either the remote API services or the local training repository,
 * based on InternetHelper's connectivity check. A month request fetches the remote trainings for
 * the calendar month that holds the date. It then reconciles them with the local rows: synced
 * local trainings that are missing remotely are deleted, and the two lists are merged with
 * duplicates removed by alternate id. Next and previous lookups take one remote candidate, compare
 * it with the nearest local one by start date and keep one of them. The constructor injects every
 * dependency before any method can run. Delete and type-change calls always go to the API.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.ITrainingApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.ITrainingRepository;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.enums.TrainingTypeEnum;
import fit.uptivo.uptivocore.util.CalendarHelper;
import fit.uptivo.uptivocore.util.InternetHelper;
import fit.uptivo.uptivocore.util.StreamUtils;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Observable;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.joda.time.DateTime;
import org.joda.time.LocalDateTime;

import timber.log.Timber;

public class TrainingProvider implements ITrainingProvider {

    private static final String TAG = TrainingProvider.class.getSimpleName();

    @Inject
    ITrainingApiService trainingApiService;

    @Inject
    ITrainingRepository trainingRepository;

    @Inject
    InternetHelper internetHelper;

    @Inject
    IPersonApiService personApiService;

    /**
     * The process-wide profile singleton, captured once; its get() supplies the user id for the
     * person-scoped API queries.
     */
    private final IUserProfileProvider profileProvider = UserProfileProvider.getInstance();

    public TrainingProvider(){
        // Injection runs inside the constructor, so the four @Inject fields are set before any
        // caller can reach a method.
        initialiseInjections();
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<Training> getTraining(int trainingId, int referenceId) {

        // The remote path needs both a connection and a positive referenceId. A training with a
        // reference of 0 or less is read locally by trainingId even when online, so
        // getTraining(12, 0) returns repository row 12.
        if (internetHelper.isConnected() && referenceId > 0) {
            Timber.tag(TAG).i("Loading remote data for training Id: %d", referenceId);
            return trainingApiService.getTraining(referenceId);
        } else {
            Timber.tag(TAG).i("Loading local data for training Id: %d", trainingId);
            // fromCallable defers the repository read until subscription and routes a thrown
            // exception to onError.
            return Observable.fromCallable(() -> trainingRepository.read(trainingId));
        }
    }


    @Override
    public Observable<List<Training>> getTrainingsInMonth(final Date date) {
        if (internetHelper.isConnected()) {
            Timber.tag(TAG).i("Loading remote data for trainings in month: %s", date);

            LocalDateTime trainingDate = new LocalDateTime(date);

            // Both bounds are truncated to midnight on the 1st, and minusMonths(0) keeps the month
            // unchanged. For a date on the 17th at 14:30, previous is the 1st of that month at
            // 00:00:00.000 and next is the 1st of the following month at 00:00:00.000.
            LocalDateTime previous = trainingDate.minusMonths(0).withDayOfMonth(1).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0);
            LocalDateTime next = trainingDate.plusMonths(1).withDayOfMonth(1).withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0);

            // The local reconciliation below runs inside map, once for each remote list emitted,
            // on whatever thread delivers that emission.
            return personApiService.getTrainings(profileProvider.get().getUserId(),
                                                CalendarHelper.convertToIsoString(previous.toDate()),
                                                CalendarHelper.convertToIsoString(next.toDate())).map(remoteTraining -> {

                                                    List<Training> local;

                                                    try {
                                                        // A failed local query is logged and treated as an
                                                        // empty list, so the result then holds only the
                                                        // remote trainings.
                                                        local = trainingRepository.getTrainingsInMonth(date);
                                                    }
                                                    catch (SQLException e) {
                                                        Timber.tag(TAG).e(e, "Error getting training data");
                                                        local = new ArrayList<>();
                                                    }

                                                    // drop synchronized local trainings that no longer exist remotely
                                                    for(Iterator<Training> iterator = local.iterator(); iterator.hasNext(); )
                                                    {
                                                        Training localTraining = iterator.next();

                                                        // Only local trainings with a positive trainingId
                                                        // count as synced. Those with id 0 or less are
                                                        // always kept. With local ids {7, 0} and remote ids
                                                        // {5}, id 7 is deleted and id 0 stays.
                                                        if(localTraining.getTrainingId() > 0 && remoteTraining.stream().noneMatch(t -> t.getTrainingId().equals(localTraining.getTrainingId())))
                                                        {
                                                            try {
                                                                trainingRepository.delete(localTraining);
                                                            }
                                                            catch (SQLException e) {
                                                                Timber.tag(TAG).e(e, "Error deleting training data");
                                                            }

                                                            // The entry leaves the in-memory list even if the
                                                            // database delete threw, so it is absent from this
                                                            // result either way.
                                                            iterator.remove();
                                                        }
                                                    }

                                                    // merge remote and local trainings, unique by alternate id
                                                    List<Training> result = new ArrayList<>();
                                                    // Remote trainings go in first so they come before
                                                    // local ones in the stream passed to the
                                                    // alternate-id filter. When the filter keeps the
                                                    // first occurrence of a key, the remote copy wins.
                                                    result.addAll(remoteTraining);
                                                    result.addAll(local);

                                                    // The stream is sequential, so the remote block
                                                    // keeps its place ahead of the local trainings that
                                                    // remain.
                                                    result = result.stream().filter(StreamUtils.distinctByKey(Training::getAlternateId)).collect(Collectors.toList());
                                                    return result;
                                                });
        } else {
            Timber.tag(TAG).i("Loading local data for trainings in month: %s", date);
            // Offline, the repository's month list is returned as is, with no deletion or merge.
            return Observable.fromCallable(() -> trainingRepository.getTrainingsInMonth(date));
        }
    }


    @Override
    public Observable<Training> getNextTraining(Integer startingTrainingId, Integer startingReferenceId, Date date){

        Timber.tag(TAG).i("Get next training data for date: %s", date.toString());

        // startingTrainingId is never read. The remote query uses startingReferenceId when it is
        // positive, and otherwise uses the user id plus a time.
        if (internetHelper.isConnected()) {
            if (startingReferenceId != null && startingReferenceId > 0)
            {
                return trainingApiService.getNextTraining(startingReferenceId).map(remoteTraining -> {
                                                                                       // The closest local training after date is fetched
                                                                                       // inside map. If either side is null, the other side
                                                                                       // is returned. Otherwise the earlier start wins, and
                                                                                       // a tie goes to the local training: local 09:00
                                                                                       // against remote 10:00 gives the local one.
                                                                                       Training nextTraining = trainingRepository.getNextTraining(date);
                                                                                       if (nextTraining == null) return remoteTraining;
                                                                                       if (remoteTraining == null) return nextTraining;
                                                                                       return nextTraining.getStartDate().compareTo(remoteTraining.getStartDate()) <= 0 ? nextTraining : remoteTraining;
                                                                                   }
                                                                                  );
            } else
            {
                return personApiService.getNextTrainingRef(profileProvider.get().getUserId(),
                                                        CalendarHelper.convertToIsoString(new DateTime(date).plusSeconds(1).toDate())).map(remoteTraining -> {
                                                                                                                                               Training nextTraining = trainingRepository.getNextTraining(date);
                                                                                                                                               if (nextTraining == null) return remoteTraining;
                                                                                                                                               if (remoteTraining == null) return nextTraining;
                                                                                                                                               return nextTraining.getStartDate().compareTo(remoteTraining.getStartDate()) <= 0 ? nextTraining : remoteTraining;
                                                                                                                                           }
                                                                                                                                          );
            }
        } else
        {
            // Maybe.fromCallable completes empty when the repository returns null, so the
            // Observable finishes without emitting any item.
            return Maybe.fromCallable(() -> trainingRepository.getNextTraining(date)).toObservable();
        }
    }

    @Override
    public Observable<Training> getPreviousTraining(Integer startingTrainingId, Integer startingReferenceId, Date date){

        Timber.tag(TAG).i("Get previous training data for date: %s", date.toString());

        if (internetHelper.isConnected()) {
            if (startingReferenceId != null && startingReferenceId > 0)
            {
                return trainingApiService.getPreviousTraining(startingReferenceId).map(remoteTraining -> {
                                                                                           Training previousTraining = trainingRepository.getPreviousTraining(date);
                                                                                           if (previousTraining == null) return remoteTraining;
                                                                                           if (remoteTraining == null) return previousTraining;
                                                                                           // This mirrors the next-training choice in reverse:
                                                                                           // the later start wins, and a tie (>= 0) again keeps
                                                                                           // the local training.
                                                                                           return previousTraining.getStartDate().compareTo(remoteTraining.getStartDate()) >= 0 ? previousTraining : remoteTraining;
                                                                                       }
                                                                                      );
            } else
            {
                // Unlike the next-training query, date is sent without any offset.
                return personApiService.getPrevTrainingRef(profileProvider.get().getUserId(),
                                                        CalendarHelper.convertToIsoString(date)).map(remoteTraining -> {
                                                                                                                                                   Training previousTraining = trainingRepository.getPreviousTraining(date);
                                                                                                                                                   if (previousTraining == null) return remoteTraining;
                                                                                                                                                   if (remoteTraining == null) return previousTraining;
                                                                                                                                                   return previousTraining.getStartDate().compareTo(remoteTraining.getStartDate()) >= 0 ? previousTraining : remoteTraining;
                                                                                                                                               }
                                                                                                                                              );
            }
        } else
        {
            return Maybe.fromCallable(() -> trainingRepository.getPreviousTraining(date)).toObservable();
        }
    }

    @Override
    public Observable<Training> deleteTraining(int trainingId)
    {
        // No connectivity check and no local delete happen here; the result comes entirely from
        // the API.
        return trainingApiService.deleteTraining(trainingId);
    }

    @Override
    public Observable<Training> changeTrainingType(int trainingId, TrainingTypeEnum type)
    {
        // The enum is sent as its training name string, not as the enum itself.
        return trainingApiService.changeTrainingType(trainingId, type.getTrainingName());
    }
}
