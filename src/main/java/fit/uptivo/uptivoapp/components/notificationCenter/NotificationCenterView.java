/*
 * Activity screen for the notification list, built on the shared `NavigationMenu` base with its
 * own layout and title. It creates both view models before the base class needs them, and colours
 * the swipe-refresh spinner with the accent colour. It listens on the default EventBus from
 * `onCreate` until `onDestroy`. It turns each unread-count event into a menu badge and count.
 * Registering and unregistering must stay paired, or a destroyed screen would keep getting events.
 */
package fit.uptivo.uptivoapp.components.notificationCenter;

import android.os.Bundle;

import androidx.core.content.res.ResourcesCompat;

import fit.uptivo.uptivoapp.R;
import fit.uptivo.uptivoapp.components.navigation.NavigationViewModel;
import fit.uptivo.uptivoapp.core.views.NavigationMenu;
import fit.uptivo.uptivoapp.databinding.ContentNotificationCenterBinding;
import fit.uptivo.uptivoapp.databinding.NotificationCenterViewBinding;
import fit.uptivo.uptivocommon.model.events.UnreadNotificationsCountEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NotificationCenterView extends NavigationMenu<NotificationCenterViewBinding, NotificationCenterViewModel> {

    public NotificationCenterView() {
        super(R.layout.notification_center_view);
    }

    /**
     * Overrides the base hook so the base class uses the notification view model and a navigation
     * view model.
     */
    @Override
    protected void initViewModels() {
        _viewModel = new NotificationCenterViewModel();
        _navigationViewModel = new NavigationViewModel();
    }

    /**
     * The list widgets sit inside the app bar's nested content layout, not in the root binding.
     */
    private ContentNotificationCenterBinding getContentBinding(){
        return _dataBinding.appBar.content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.notifications);

        getContentBinding().notificationCenterSwipeRefreshLayout.setColorSchemeColors(
                ResourcesCompat.getColor(getResources(), R.color.accent_color, null)
        );

        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * The badge shows only for a positive count, so a count of zero or less hides it. The number
     * itself is always passed on.
     */
    @Subscribe
    public void onUnreadNotificationsCountReceived(UnreadNotificationsCountEvent unreadNotificationsCountEvent) {
        if (unreadNotificationsCountEvent.getCount() > 0) setBadgeEnabled(true);
        else setBadgeEnabled(false);
        setUnreadNotifications(unreadNotificationsCountEvent.getCount());
    }
}
