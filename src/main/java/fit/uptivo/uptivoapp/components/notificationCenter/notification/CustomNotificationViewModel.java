/*
 * Supplies the notification screen with the title, URL and id carried as extras on the current
 * activity's intent, read through ContextProvider on each call. It reports the notification as
 * read through the notification manager singleton. Injection runs in the constructor before the
 * manager is fetched.
 */
package fit.uptivo.uptivoapp.components.notificationCenter.notification;

import fit.uptivo.uptivoapp.injection.component.ApplicationComponentProvider;
import fit.uptivo.uptivoapp.models.componentModels.CustomNotificationModel;
import fit.uptivo.uptivocommon.providers.INotificationManager;
import fit.uptivo.uptivocommon.providers.NotificationManager;
import fit.uptivo.uptivocore.provider.software.ContextProvider;
import fit.uptivo.uptivocore.view.snackbar.SnackbarConfiguration;
import fit.uptivo.uptivocore.viewmodel.BaseViewModel;

import timber.log.Timber;

public class CustomNotificationViewModel extends BaseViewModel<CustomNotificationModel> {
    public SnackbarConfiguration snackBar = new SnackbarConfiguration();
    private final INotificationManager notificationManager;

    CustomNotificationViewModel() {
        super(new CustomNotificationModel());
        initialiseInjections();
        notificationManager = NotificationManager.getInstance();
    }

    private void initialiseInjections() {
        ApplicationComponentProvider.provideApplicationComponent().inject(this);
    }

    public String getMessageUri() {
        return ContextProvider.getInstance().getActivity().getIntent().getStringExtra("messageUri");
    }

    public String getMessageTitle() {
        return ContextProvider.getInstance().getActivity().getIntent().getStringExtra("messageTitle");
    }

    /**
     * Defaults to -1 when the extra is absent, and markAsRead treats that as no notification.
     */
    private int getNotificationId() {
        return ContextProvider.getInstance().getActivity().getIntent().getIntExtra("notificationId", -1);
    }

    public void markAsRead() {
        int notificationId = getNotificationId();

        // Only ids of zero or above reach the manager; a missing extra gives -1 and nothing is
        // sent. The subscription joins compositeDisposable, and success or failure is only logged,
        // so a failed call leaves the screen as it is.
        if (notificationId >= 0) {
            compositeDisposable.add(notificationManager.setNotificationAsRead(notificationId)
                    .subscribe(notificationDTO -> {
                        Timber.d("Notification set as read");
                    }, throwable -> {
                        Timber.e(throwable, "Failed set notification as read");
                    }));
        }
    }
}
