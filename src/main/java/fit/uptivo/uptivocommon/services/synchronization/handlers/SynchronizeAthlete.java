/*
 * Downloads the athlete list from the apps API service and mirrors it, with each athlete's
 * sensors, into the local repositories. The constructor passes the DTO class to the base handler
 * and then fills the injected fields, which stay null until that injection runs. Saving keeps a
 * fixed order: both repositories are prepared, every athlete and its sensors are added, then
 * unassigned sensors are removed.
 */
package fit.uptivo.uptivocommon.services.synchronization.handlers;

import fit.uptivo.uptivocommon.clients.api.services.interfaces.IUptivoAppsApiService;
import fit.uptivo.uptivocommon.clients.repository.irepository.IAthleteRepository;
import fit.uptivo.uptivocommon.clients.repository.irepository.ISensorRepository;
import fit.uptivo.uptivocommon.model.dto.AthletesDTO;
import fit.uptivo.uptivocommon.model.dto.SensorDTO;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;

import io.reactivex.rxjava3.core.Observable;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import timber.log.Timber;

public class SynchronizeAthlete extends BaseSynchronizationHandler<AthletesDTO>
{
    @Inject
    IAthleteRepository athleteRepository;
    @Inject
    ISensorRepository sensorRepository;
    @Inject
    IUptivoAppsApiService service;

    public SynchronizeAthlete()
    {
        super(AthletesDTO.class);
        initialiseInjections();
    }

    @Override
    public Observable onStart()
    {
        // The service gets a callback that hands the downloaded list to saveAthletes.
        return service.getAthletes((dtos) -> {saveAthletes(dtos);});
    }

    private void initialiseInjections()
    {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    private void saveAthletes(List<AthletesDTO> dtos)
    {
        try{
            // A SQLException from either prepare call skips the whole save, including the removal
            // of unassigned sensors.
            sensorRepository.prepareSensorsToUpdate();
            athleteRepository.prepareAthleteToUpdate();

            dtos.forEach(dto -> {
                    try {
                        // A failure for one athlete is logged and the loop moves on; an athlete
                        // with an empty sensor array skips saveSensors.
                        athleteRepository.addAthleteIfNotExist(dto);
                        if(dto.getSensors().length < 1) return;
                        saveSensors(dto.getSensors(), dto);

                    } catch (java.sql.SQLException e) {
                        Timber.e(e, "Error adding athlete");
                    }
                });

            sensorRepository.removeUnassignedSensors();

        }catch (SQLException e)
        {
            Timber.e(e, "Error saving athlete");
        }
    }

    private void saveSensors(SensorDTO[] sensors, AthletesDTO athlete)
    {
        Arrays.stream(sensors).forEach(sensor ->
                    {
                        try
                        {
                            // Each sensor is linked to its owning athlete before it is stored.
                            sensor.setAthlete(athlete);
                            sensorRepository.addSensorIfNotExist(sensor);
                        }catch(java.sql.SQLException e)
                        {
                            Timber.e(e, "Error adding sensors");
                        }
                    });
    }
}
