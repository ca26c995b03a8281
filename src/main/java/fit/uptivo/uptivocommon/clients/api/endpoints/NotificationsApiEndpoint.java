/*
 * Sets the state of one notification with a PUT whose body is the state string, and emits the
 * updated notification.
 */
package fit.uptivo.uptivocommon.clients.api.endpoints;

import fit.uptivo.uptivocommon.model.dto.NotificationDTO;

import io.reactivex.rxjava3.core.Observable;

import retrofit2.http.Body;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface NotificationsApiEndpoint {
    @PUT("api/Notifications/{notificationId}/state")
    Observable<NotificationDTO> setNotificationState(@Path("notificationId") int notificationId, @Body String state);

}
