/*
 * Retrofit calls of the app API under appapi/UptivoApps: device registration, token issue, reads
 * of athletes, generic devices and the club, and uploads of trainings, heartbeats, sensors and
 * measures. getToken takes a TrainerInfoDTO, the same type registerDevice returns.
 * UptivoAuthenticator renews tokens through this path and skips its own renewal when a 401 comes
 * from it.
 */
package fit.uptivo.uptivocommon.clients.api.endpoints;

import fit.uptivo.uptivocommon.model.dto.AthletesDTO;
import fit.uptivo.uptivocommon.model.dto.ClubDTO;
import fit.uptivo.uptivocommon.model.dto.DeviceInfoDTO;
import fit.uptivo.uptivocommon.model.dto.GenericDeviceDTO;
import fit.uptivo.uptivocommon.model.dto.GroupTrainingDTO;
import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;
import fit.uptivo.uptivocommon.model.dto.SensorDTO;
import fit.uptivo.uptivocommon.model.dto.TokenDTO;
import fit.uptivo.uptivocommon.model.dto.TrainerInfoDTO;
import fit.uptivo.uptivocommon.model.entity.Training;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface UptivoAppsApiEndpoint {
    @GET("appapi/UptivoApps/athletes")
    Observable<List<AthletesDTO>> getAthletes();

    @GET("appapi/UptivoApps/devices/generic")
    Observable<List<GenericDeviceDTO>> getGenericDevices();

    @POST("appapi/UptivoApps/grouptrainings")
    Observable<GroupTrainingDTO> addGroupTraining(@Body GroupTrainingDTO trainingSession);

    @POST("appapi/UptivoApps/trainings")
    Observable<Training> addTraining(@Body Training training);

    /**
     * Posts the whole session again under its id to the uploading path, and emits the server's
     * copy.
     */
    @POST("appapi/UptivoApps/grouptrainings/{groupTrainingId}/uploading")
    Observable<GroupTrainingDTO> updateTraining(@Path("groupTrainingId") int groupTrainingId, @Body GroupTrainingDTO trainingSession);

    @GET("appapi/UptivoApps/club")
    Observable<ClubDTO> getClub();

    /**
     * Each String[] in data is one row of the body list; the call only reports success or failure.
     */
    @POST("appapi/UptivoApps/users/{userId}/heartbeats")
    Completable addHeartbeats(@Path("userId") int userId, @Body List<String[]> data);

    @POST("appapi/UptivoApps/self")
    Observable<TrainerInfoDTO> registerDevice(@Query("registrationCode") String registrationCode, @Body DeviceInfoDTO deviceInfo);

    @POST("appapi/UptivoApps/token")
    Observable<TokenDTO> getToken(@Body TrainerInfoDTO trainerInfo);

    @POST("appapi/UptivoApps/sensors")
    Observable<SensorDTO> addSensor(@Body SensorDTO sensor);

    @DELETE("appapi/UptivoApps/sensors/{sensorId}")
    Observable<SensorDTO> deleteSensor(@Path("sensorId") int sensorId);

    /**
     * Same body type as UserMeasuresEndpoint.addMeasuresGroup, but on the appapi path.
     */
    @POST("appapi/UptivoApps/usermeasures/groups")
    Observable<MeasuresGroupDTO> addMeasuresGroup(@Body MeasuresGroupDTO measures);
}
