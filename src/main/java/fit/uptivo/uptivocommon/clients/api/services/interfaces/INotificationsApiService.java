/*
 * Marks one notification read by its id and emits the updated notification.
 */
package fit.uptivo.uptivocommon.clients.api.services.interfaces;

import fit.uptivo.uptivocommon.model.dto.NotificationDTO;

import io.reactivex.rxjava3.core.Observable;

public interface INotificationsApiService {
    Observable<NotificationDTO> setNotificationAsRead(int id);
}
