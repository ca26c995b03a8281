/*
 * Marks a single notification as read through a NotificationsApiEndpoint. The constructor injects
 * the Retrofit instance and then builds the endpoint from it. The one operation returns the
 * updated notification. Its request runs on a new thread, and its result is delivered on the
 * Android main thread.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import fit.uptivo.uptivocommon.clients.api.endpoints.NotificationsApiEndpoint;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.INotificationsApiService;
import fit.uptivo.uptivocommon.model.dto.NotificationDTO;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

public class NotificationsApiService implements INotificationsApiService {

    private final NotificationsApiEndpoint apiService;

    /**
     * Filled by the common component during initialiseInjections; it must be set before the
     * constructor calls create.
     */
    @Inject @Named("WITH_AUTH0_AUTHORIZATION")
    Retrofit apiConnection;
    public NotificationsApiService() {
        initialiseInjections();
        apiService = apiConnection.create(NotificationsApiEndpoint.class);
    }

    private void initialiseInjections(){
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public Observable<NotificationDTO> setNotificationAsRead(int notificationId) {
        // The state is always the literal "Read". Schedulers.newThread starts a fresh thread for
        // each subscription instead of reusing the io pool.
        return apiService.setNotificationState(notificationId,"Read")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
