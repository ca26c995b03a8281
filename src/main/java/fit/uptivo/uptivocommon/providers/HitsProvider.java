/*
 * Loads hit samples for a Training from the person API and turns each raw numeric row into a
 * HitDTO. The constructor pulls personApiService from the common component, so getHits can be
 * called as soon as the object exists.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.model.dto.HitDTO;
import fit.uptivo.uptivocommon.model.entity.Training;

import io.reactivex.rxjava3.core.Observable;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import timber.log.Timber;

public class HitsProvider implements IHitsProvider {

    private static final String TAG = "HitsProvider";

    @Inject
    IPersonApiService personApiService;

    public HitsProvider() {
        initialiseInjections();
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<List<HitDTO>> getHits(Training training) {
        Timber.tag(TAG).i("Loading remote hits data for training Id: %d", training.getTrainingId());
        // The request is bounded by the training's user id, begin and end. Each row is read by
        // fixed position: index 0 becomes a Date as milliseconds since the epoch, indexes 1 and 10
        // are narrowed to int, and the rest pass through unchanged. A row shorter than 19 entries
        // throws inside map, and subscribers receive that as an error. An empty response gives an
        // empty list.
        return personApiService.getHits(training.getUserId(), training.getBegin(), training.getEnd())
                .map(data -> Arrays.stream(data).map(e -> new HitDTO(
                        new Date(e[0].longValue()),
                        e[1].intValue(),
                        e[2],
                        e[3],
                        e[4],
                        e[5],
                        e[6],
                        e[7],
                        e[8],
                        e[9],
                        e[10].intValue(),
                        e[11],
                        e[12],
                        e[13],
                        e[14],
                        e[15],
                        e[16],
                        e[17],
                        e[18])).collect(Collectors.toList()));
    }
}
