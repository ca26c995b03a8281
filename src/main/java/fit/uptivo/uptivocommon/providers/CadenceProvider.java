/*
 * Fetches a training's cadence samples from the person API and turns each raw sample into a
 * CadenceDTO. The request covers the training's user and its begin and end times, and the
 * conversion runs on the Observable's emitted array.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.model.dto.CadenceDTO;
import fit.uptivo.uptivocommon.model.entity.Training;

import io.reactivex.rxjava3.core.Observable;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import timber.log.Timber;

public class CadenceProvider implements ICadenceProvider {
    private final static String TAG = "CadenceProvider";

    @Inject IPersonApiService personApiService;

    public CadenceProvider() {
        initialiseInjections();
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<List<CadenceDTO>> getCadences(Training training) {
        Timber.tag(TAG).i("Loading remote cadence data for training Id: %d", training.getTrainingId());

        // Each sample holds an epoch-millisecond timestamp and a cadence value; the offset is in
        // whole seconds from the training start, truncated by integer division, so a sample 90,500
        // ms after the start gives 90.
        return personApiService.getCadences(training.getUserId(), training.getBegin(), training.getEnd())
                .map(cadence -> Arrays.stream(cadence)
                        .map(c -> new CadenceDTO(new Date(c[0].longValue()),
                                (c[0].longValue() - training.getStartDate().getTime()) / 1000, c[1].intValue()))
                        .collect(Collectors.toList()));
    }
}
