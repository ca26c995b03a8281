/*
 * Loads a training's power samples from the person API and turns them into PowerDTOs that carry a
 * timestamp, elapsed seconds, power and zone. Before the request it writes the training's zone
 * thresholds into the PowerZoneEnum constants, which PowerZoneEnum.of then uses for each sample.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.model.dto.PowerDTO;
import fit.uptivo.uptivocommon.model.entity.Training;
import fit.uptivo.uptivocommon.model.enums.PowerZoneEnum;

import io.reactivex.rxjava3.core.Observable;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import timber.log.Timber;

public class PowerProvider implements IPowerProvider {
    private static final String TAG = "CadenceProvider";
    @Inject IPersonApiService personApiService;

    public PowerProvider() {
        // Public constructor, so each new instance gets its own injected personApiService.
        initialiseInjections();
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<List<PowerDTO>> getPowers(final Training training) {
        Timber.tag(TAG).i("Loading remote power data for training Id: %d", training.getTrainingId());

        // These setters change enum constants shared by every PowerZoneEnum user; the values hold
        // until the next getPowers call overwrites them.
        PowerZoneEnum.ZONE_0.setPower(training.getZone0Power());
        PowerZoneEnum.ZONE_1.setPower(training.getZone1Power());
        PowerZoneEnum.ZONE_2.setPower(training.getZone2Power());
        PowerZoneEnum.ZONE_3.setPower(training.getZone3Power());
        PowerZoneEnum.ZONE_4.setPower(training.getZone4Power());
        PowerZoneEnum.ZONE_5.setPower(training.getZone5Power());

        // Each sample p is a pair, with p[0] a millisecond timestamp and p[1] the power; the
        // offset is (timestamp - start) / 1000 in long division, so 1000065500 with a start of
        // 1000000000 gives 65 seconds.
        return personApiService.getPowers(training.getUserId(), training.getBegin(), training.getEnd())
                .map(r -> Arrays.stream(r).map(p -> new PowerDTO(new Date(p[0].longValue()), (p[0].longValue() - training.getStartDate().getTime()) / 1000, p[1].intValue(), PowerZoneEnum.of(p[1].intValue()))).collect(Collectors.toList()));


    }
}
