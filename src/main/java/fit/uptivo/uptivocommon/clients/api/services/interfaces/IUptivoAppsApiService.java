/*
 * Declares the app-side API. It covers token retrieval, posting measurements and group trainings,
 * devices and sensors, and club and athlete lookups. Many methods both return an Observable and
 * take Consumer callbacks, so results can come through either path. It inherits the CSV upload and
 * training save calls from its two parent interfaces.
 */
package fit.uptivo.uptivocommon.clients.api.services.interfaces;

import fit.uptivo.uptivocommon.model.dto.AthletesDTO;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.model.dto.DeviceInfoDTO;
import fit.uptivo.uptivocommon.model.dto.GenericDeviceDTO;
import fit.uptivo.uptivocommon.model.dto.GroupTrainingDTO;
import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;
import fit.uptivo.uptivocommon.model.dto.SensorDTO;
import fit.uptivo.uptivocommon.model.dto.TokenDTO;
import fit.uptivo.uptivocommon.model.dto.TrainerInfoDTO;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;

public interface IUptivoAppsApiService extends ITrainingDataApiService, ITrainingSaveService {
    /**
     * getToken returns nothing, and results arrive only through the onSuccess or onError Consumer.
     */
    void getToken(TrainerInfoDTO trainerInfo, Consumer<TokenDTO> onSuccess, Consumer<Throwable> onError);
    /**
     * Both callbacks take a MeasuresGroupDTO, so the error path receives a DTO rather than a
     * Throwable.
     */
    Observable<MeasuresGroupDTO> postBodyCompositionMeasurement(MeasuresGroupDTO measuresGroup, Consumer<MeasuresGroupDTO> onSuccess, Consumer<MeasuresGroupDTO> onError);
    /**
     * This overload has only a success callback, while the next one adds an error callback that
     * also receives the DTO.
     */
    Observable<GroupTrainingDTO> postGroupTraining(GroupTrainingDTO groupTrainingDTO, Consumer<GroupTrainingDTO> onSuccess);
    Observable<GroupTrainingDTO> postGroupTraining(GroupTrainingDTO groupTrainingDTO, Consumer<GroupTrainingDTO> onSuccess, Consumer<GroupTrainingDTO> onError);
    Observable<List<GenericDeviceDTO>> getGenericDevices(Consumer<List<GenericDeviceDTO>> onSuccess);
    Observable<SensorDTO> pairSensor(SensorDTO sensor, Consumer<SensorDTO> onSuccess);
    /**
     * Deletion takes a boxed Integer device id with no callback and emits the SensorDTO.
     */
    Observable<SensorDTO> deleteSensor(Integer deviceId);
    Observable<ClubDTO> getClub(Consumer<ClubDTO> onSuccess);
    Observable<List<AthletesDTO>> getAthletes(Consumer<List<AthletesDTO>> onSuccess);
    /**
     * Returns void and takes no callback, so the caller gets no result signal.
     */
    void registerDevice(String repName, DeviceInfoDTO deviceInfo);
}
