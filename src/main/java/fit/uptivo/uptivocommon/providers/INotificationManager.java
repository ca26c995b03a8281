/*
 * Declares one call that marks a notification read by its id and emits the resulting
 * NotificationDTO.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.model.dto.NotificationDTO;

import io.reactivex.rxjava3.core.Observable;

public interface INotificationManager {
    Observable<NotificationDTO> setNotificationAsRead(int notificationId);
}
