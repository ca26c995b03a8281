/*
 * Builds the list of fitness test scores for the signed-in user as MeasureValueDTO entries. When
 * the device is online it fetches the user's remote measures of the fitness test type, adds scores
 * from locally stored measures groups that have not been uploaded yet, keeps one entry per
 * timestamp and sorts by timestamp. When offline it returns only the not-yet-uploaded local
 * scores, without deduplicating or sorting them. Each local score is read by looking up the
 * fitness test linked to a measures group id.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IFitnessTestRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.IMeasuresGroupRepository;
import fit.uptivo.uptivocommon.model.dto.FitnessTestDTO;
import fit.uptivo.uptivocommon.model.dto.MeasureValueDTO;
import fit.uptivo.uptivocore.util.InternetHelper;
import fit.uptivo.uptivocore.util.StreamUtils;

import io.reactivex.rxjava3.core.Observable;

import java.sql.SQLException;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import timber.log.Timber;

public class FitnessTestProvider implements IFitnessTestProvider {

    private final static String TAG = "FitnessTestProvider";

    /**
     * Taken from the profile singleton when this object is created; its user id decides whose
     * remote measures are requested.
     */
    private final IUserProfileProvider profileProvider = UserProfileProvider.getInstance();

    @Inject
    IPersonApiService personApiService;
    @Inject
    IFitnessTestRepository fitnessTestRepository;
    @Inject
    InternetHelper internetHelper;
    @Inject
    IMeasuresGroupRepository measuresGroupRepository;

    /**
     * Unlike the managers this is not a singleton; each new instance runs injection in its own
     * constructor.
     */
    public FitnessTestProvider() {
        initialiseInjections();
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<List<MeasureValueDTO>> getFitnessTestMeasures() {
        // Connectivity is checked once, when this method builds the Observable, not when it is
        // subscribed.
        if (internetHelper.isConnected()) {
            Timber.tag(TAG).i("Loading remote data for fitness test");
            // 9 is the fitness test measure type
            return personApiService.getMeasures(profileProvider.get().getUserId().intValue(), Integer.valueOf(9)).map(remoteMeasures -> {
                List<MeasureValueDTO> localMeasures = measuresGroupRepository.getAllNotUploadedMeasuresGroup().
                        stream().
                        map(mg -> {
                            try {
                                FitnessTestDTO fitnessTest = fitnessTestRepository.getFitnessTestByMeasuresGroupId(mg.getId());
                                // intValue() drops any fractional part before the value is widened
                                // back to double, so a score holding 37.8 becomes 37.0.
                                return new MeasureValueDTO((double) fitnessTest.getScore().intValue(), mg.getTimeStamp(), mg.getId(), 9);
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                            return null;
                        }).collect(Collectors.toList());

                // Local entries are placed ahead of the remote ones before the timestamp filter
                // runs.
                localMeasures.addAll(remoteMeasures);

                // One entry per timestamp remains, and the result is sorted by ascending
                // timestamp; for example timestamps t3, t1, t1 come out as t1, t3.
                return localMeasures.
                        stream().
                        filter(StreamUtils.distinctByKey(MeasureValueDTO::getTimestamp)).
                        sorted(Comparator.comparing(MeasureValueDTO::getTimestamp)).
                        collect(Collectors.toList());

            });
        }

        Timber.tag(TAG).i("Loading local data for fitness test");
        // fromCallable delays the repository reads until subscription, and the order the
        // repository returns the groups in is kept.
        return Observable.fromCallable(() -> measuresGroupRepository.getAllNotUploadedMeasuresGroup().
                stream().
                map(mg -> {
                    try {
                        FitnessTestDTO fitnessTest = fitnessTestRepository.getFitnessTestByMeasuresGroupId(mg.getId());
                        return new MeasureValueDTO((double) fitnessTest.getScore().intValue(), mg.getTimeStamp(), mg.getId(), 9);
                    } catch (SQLException e) {
                        e.printStackTrace();
                    }
                    return null;
                }).collect(Collectors.toList()));
    }
}
