/*
 * Registers and removes push notification installations; deletion takes the installation id as a
 * string path segment. Both calls only report success or failure.
 */
package fit.uptivo.uptivocommon.clients.api.endpoints;

import fit.uptivo.uptivocommon.model.dto.NotificationInstallationDTO;

import io.reactivex.rxjava3.core.Completable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PushNotificationsApiEndpoint {

    /**
     * The trailing slash stays in the request URL.
     */
    @POST("appapi/PushNotifications/installations/")
    Completable addNotificationInstallation(@Body NotificationInstallationDTO installation);

    @DELETE("appapi/PushNotifications/installations/{installationId}")
    Completable deleteNotificationInstallation(@Path("installationId") String installationId);
}
