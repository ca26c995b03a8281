/*
 * Singleton that forwards notification calls to the notifications API service taken from the
 * injected service wrapper. The instance is built when the class loads, and its constructor fills
 * the injected field before reading the service from it.
 */
package fit.uptivo.uptivocommon.providers;

import fit.uptivo.uptivocommon.clients.api.IApiServiceWrapper;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.INotificationsApiService;
import fit.uptivo.uptivocommon.model.dto.NotificationDTO;

import io.reactivex.rxjava3.core.Observable;

import javax.inject.Inject;

public class NotificationManager implements INotificationManager {
    private final INotificationsApiService notificationsApiService;
    private static final INotificationManager instance = new NotificationManager();


    @Inject IApiServiceWrapper serviceWrapper;


    public static INotificationManager getInstance() {
        return instance;
    }

    private NotificationManager() {
        // Must come before the next line, which reads serviceWrapper set by this injection.
        initialiseInjections();
        notificationsApiService = serviceWrapper.getNotificationsService();
    }

    protected void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<NotificationDTO> setNotificationAsRead(int notificationId) {
        // Returns the service's Observable unchanged, with no scheduler applied.
        return notificationsApiService.setNotificationAsRead(notificationId);
    }
}
