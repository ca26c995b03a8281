/*
 * Registers or removes a push installation. Results come through a Consumer of Boolean callback
 * rather than an Observable.
 */
package fit.uptivo.uptivocommon.clients.api.services.interfaces;

import fit.uptivo.uptivocommon.model.dto.NotificationInstallationDTO;

import io.reactivex.rxjava3.functions.Consumer;

public interface IPushNotificationsApiService {
    /**
     * The completion callback receives a Boolean. Its exact meaning is up to the implementation.
     */
    void addInstallation(NotificationInstallationDTO installation, Consumer<Boolean> completion);
    void deleteInstallation(String installationId, Consumer<Boolean> completion);
}
