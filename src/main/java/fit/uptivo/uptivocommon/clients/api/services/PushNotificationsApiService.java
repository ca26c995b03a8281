/*
 * Sends create and delete requests for notification installations through a Retrofit endpoint
 * built from the injected connection named WITH_AUTH0_AUTHORIZATION. Each outcome goes to an
 * optional Boolean callback instead of a returned stream. Each call subscribes itself on a fresh
 * thread, delivers its result on the Android main thread and keeps its subscription in one shared
 * CompositeDisposable. The constructor must fill the injected connection before the endpoint is
 * created.
 */
package fit.uptivo.uptivocommon.clients.api.services;

import fit.uptivo.uptivocommon.clients.api.endpoints.PushNotificationsApiEndpoint;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPushNotificationsApiService;
import fit.uptivo.uptivocommon.model.dto.NotificationInstallationDTO;
import fit.uptivo.uptivocommon.providers.CommonComponentProvider;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit2.Retrofit;

import timber.log.Timber;

public class PushNotificationsApiService implements IPushNotificationsApiService {

    // Objects
    private final PushNotificationsApiEndpoint apiService;

    /**
     * Collects the subscriptions that addInstallation and deleteInstallation start, so both share
     * one container.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable(); // dispose observables

    // Injections
    @Inject
    @Named("WITH_AUTH0_AUTHORIZATION")
    Retrofit apiConnection;

    public PushNotificationsApiService() {
        // Injection must come first: apiConnection stays null until the common component fills it,
        // so the create call below depends on this order.
        initialiseInjections();
        apiService = apiConnection.create(PushNotificationsApiEndpoint.class);
    }

    private void initialiseInjections() {
        CommonComponentProvider.provideCommonComponent().inject(this);
    }

    @Override
    public void addInstallation(NotificationInstallationDTO DTO, Consumer<Boolean> onSuccess) {
        // The callback gets true on completion and false on any error, always on the main thread.
        // With a null callback the outcome is only logged through Timber.
        compositeDisposable.add(
                apiService.addNotificationInstallation(DTO)
                    .subscribeOn(Schedulers.newThread())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(() -> {
                                Timber.d("Notification installation successfully updated");
                                if(onSuccess != null)
                                    onSuccess.accept(true);
                            }, throwable -> {
                                Timber.e(throwable, "Failed updating notification installation");
                                if(onSuccess != null)
                                    onSuccess.accept(false);
                            }
                    )
        );
    }

    @Override
    public void deleteInstallation(String id, Consumer<Boolean> onSuccess) {
        // Same flow as addInstallation: a completed delete reports true, and any failure is logged
        // with its throwable and reported as false.
        compositeDisposable.add(
                apiService.deleteNotificationInstallation(id)
                        .subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(() -> {
                                    Timber.d("Notification installation successfully deleted");
                                    if(onSuccess != null)
                                        onSuccess.accept(true);
                                }, throwable -> {
                                    Timber.e(throwable, "Failed deleting notification installation");
                                    if(onSuccess != null)
                                        onSuccess.accept(false);
                                }
                        )
        );
    }
}
