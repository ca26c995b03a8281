/*
 * Loads the signed-in user's notifications and exposes them to data binding as an adapter and a
 * loading flag. Creating the object injects the API service, reads the user profile and starts the
 * first fetch at once. Pull-to-refresh and the error snackbar's retry call the same fetch again. A
 * confirmed "read all" marks everything read on the server and then in the model. Each outstanding
 * request adds to one counter, and the loading flag reads from that counter. After each fetch or
 * read-all, the unread count is written back to the user profile provider.
 */
package fit.uptivo.uptivoapp.components.notificationCenter;

import android.content.res.Resources;
import android.view.View;

import androidx.databinding.Bindable;

import com.google.android.material.snackbar.Snackbar;

import fit.uptivo.uptivoapp.BR;
import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.notificationCenter.adapter.NotificationAdapter;
import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.NotificationCenterModel;
import fit.uptivo.uptivocommon.clients.api.services.interfaces.IPersonApiService;
import fit.uptivo.uptivocommon.model.dto.PersonDTO;
import fit.uptivo.uptivocommon.model.events.CheckSplashDialogEvent;
import fit.uptivo.uptivocommon.providers.IUserProfileProvider;
import fit.uptivo.uptivocommon.providers.UserProfileProvider;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.util.AlertDialogBuilder;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import timber.log.Timber;

public class NotificationCenterViewModel extends BaseViewModel<NotificationCenterModel> {

    private final Resources resources;
    private final PersonDTO user;
    protected IUserProfileProvider userProfileProvider;
    /**
     * Filled in by `initialiseInjections`, so it is null until the constructor has called that
     * method.
     */
    @Inject
    IPersonApiService personApiService;
    /**
     * Counts requests that are still running. With two overlapping requests it goes 0→1→2. When
     * the first ends it drops to 1, and loading is still shown. When the second ends it reaches 0.
     */
    private int loadingActivityCounter;
    private NotificationAdapter notificationAdapter;
    public SnackbarConfiguration snackBar = new SnackbarConfiguration();

    /**
     * The order matters. Injection and `user` must be set before `getData`, which uses
     * `personApiService` and `user.getUserId()`.
     */
    public NotificationCenterViewModel() {
        super(new NotificationCenterModel());
        initialiseInjections();
        userProfileProvider = UserProfileProvider.getInstance();
        resources = ContextProvider.getInstance().getActivity().getResources();
        user = userProfileProvider.get();
        getData();
    }

    private void incLoadingActivityCounter() {
        loadingActivityCounter++;
        notifyPropertyChanged(BR.isLoading);
    }

    /**
     * Never goes below zero, so an extra decrement cannot hide the spinner for a later request.
     */
    private void decLoadingActivityCounter() {
        if (loadingActivityCounter > 0)
            loadingActivityCounter--;
        notifyPropertyChanged(BR.isLoading);
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    private void createNotificationsAdapter() {
        notificationAdapter = new NotificationAdapter(_model.getNotifications());
    }

    /**
     * On success, the adapter is rebuilt from the new list and bound again. The profile's unread
     * count is updated so other screens can match it. On failure, the counter is still
     * decremented, so the spinner stops before the retry snackbar appears.
     */
    private void getData() {
        incLoadingActivityCounter();
        compositeDisposable.add(personApiService.getNotifications(user.getUserId())
                .subscribe(notifications -> {
                    _model.setNotifications(notifications);
                    userProfileProvider.setUnreadNotificationsCount(_model.getUnreadNotificationsCount());
                    decLoadingActivityCounter();
                    createNotificationsAdapter();

                    notifyPropertyChanged(BR.notificationsAdapter);
                }, throwable -> {
                    decLoadingActivityCounter();
                    errorRetrievingData();
                    Timber.e(throwable, "Failed get notifications");
                })
        );
    }

    /**
     * An indefinite snackbar stays on screen until the user acts. Its Retry button runs the whole
     * fetch again.
     */
    private void errorRetrievingData() {
        snackBar.newState(resources.getString(R.string.error_retrieiving_data))
                .setType(SnackbarConfiguration.Type.DEFAULT)
                .setDuration(Snackbar.LENGTH_INDEFINITE)
                .setAction(resources.getString(R.string.retry), view -> getData())
                .commit();
    }

    @Bindable
    public boolean getIsLoading() {
        return loadingActivityCounter > 0;
    }

    public void onRefresh() {
        getData();
    }

    @Bindable
    public NotificationAdapter getNotificationsAdapter() {
        return notificationAdapter;
    }

    /**
     * Asks for confirmation first. Only "yes" sends the request, which passes the newest
     * notification id to the server. On success, `notifyChange` refreshes every bound property,
     * not just one, because each item's read state changes. "No" posts a `CheckSplashDialogEvent`
     * on the EventBus instead.
     */
    public void readAll(View v) {
        String message = resources.getString(R.string.notification_read_all_confirmation_body);
        String title = resources.getString(R.string.notification_read_all_confirmation_title);

        var alertDialog = AlertDialogBuilder.getInstance().createYesNoCustomInfoDialog(
                title,
                message,
                resources.getString(R.string.notification_read_all),
                resources.getString(R.string.cancel),
                (dialog, which) -> { //yes button click
                    incLoadingActivityCounter();
                    compositeDisposable.add(personApiService.setAllNotificationsAsRead(
                                    user.getUserId(),
                                    _model.getLatestNotificationId()
                            )
                            .subscribe(() -> {
                                _model.setAllNotificationsAsRead();
                                userProfileProvider.setUnreadNotificationsCount(0);
                                // The loading counter is lowered after the refresh, so the list is
                                // updated before the spinner goes away.
                                notifyChange();
                                decLoadingActivityCounter();
                            }, throwable -> {
                                decLoadingActivityCounter();
                                Timber.e(throwable, "Failed set all notifications as read");
                            }));
                },
                (dialog, which) -> EventBus.getDefault().post(new CheckSplashDialogEvent())); //no button click
        alertDialog.show();
    }
}
