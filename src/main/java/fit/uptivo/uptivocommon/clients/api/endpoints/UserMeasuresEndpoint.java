/*
 * Adds a group of user measures and reads one back by its userMeasureEventId. It uses the api path
 * rather than the appapi one used by UptivoAppsApiEndpoint.
 */
package fit.uptivo.uptivocommon.clients.api.endpoints;

import fit.uptivo.uptivocommon.model.dto.MeasuresGroupDTO;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface UserMeasuresEndpoint {
    @POST("api/UserMeasures/groups")
    Observable<MeasuresGroupDTO> addMeasuresGroup(@Body MeasuresGroupDTO measures);

    @GET("api/UserMeasures/groups/{userMeasureEventId}")
    Observable<MeasuresGroupDTO> getMeasuresGroup(@Path("userMeasureEventId") int userMeasureEventId);
}
