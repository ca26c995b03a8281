/*
 * Keeps the notification center's list of items, rebuilt from DTOs and ordered newest first. It
 * also tracks the highest notification id seen and counts unread items from each item's read flag.
 */
package fit.uptivo.uptivoapp.models.componentModels;

import fit.uptivo.uptivocommon.model.dto.NotificationDTO;
import fit.uptivo.uptivocore.model.base.BaseModel;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class NotificationCenterModel extends BaseModel {
    private final List<NotificationItemModel> notifications = new ArrayList<>();
    /**
     * Starts at 0 and is never lowered, so it holds the highest id across all setNotifications
     * calls, not just the latest list. Example: ids 5, 9 and 7, then a later call with only id 3,
     * still leaves 9.
     */
    private int latestNotificationId;

    public List<NotificationItemModel> getNotifications() {
        return notifications;
    }

    public void setNotifications(List<NotificationDTO> notificationDTOs) {
        notifications.clear();
        notificationDTOs.forEach((notif) -> {
            notifications.add(new NotificationItemModel(notif));
            if (latestNotificationId < notif.notificationId) {
                latestNotificationId = notif.notificationId;
            }
        });
        // Sorting runs once, after every item is added, using SortByTimestamp for descending
        // timestamps.
        notifications.sort(new SortByTimestamp());
    }

    public int getLatestNotificationId() {
        return latestNotificationId;
    }

    /**
     * Changes only the local read flags; nothing here sends the change anywhere else.
     */
    public void setAllNotificationsAsRead(){
        notifications.forEach((n)->n.setIsRead(true));
    }

    /**
     * Recounted from the current items on every call, so it reflects setAllNotificationsAsRead
     * immediately.
     */
    public int getUnreadNotificationsCount(){
        return (int)notifications.stream().filter(NotificationItemModel::getIsUnread).count();
    }

    static class SortByTimestamp implements Comparator<NotificationItemModel> {
        @Override
        public int compare(NotificationItemModel a, NotificationItemModel b) {
            // Comparing b with a reverses the natural Date order, which puts the newest item
            // first; every timestamp must be non-null.
            return b.getTimestamp().compareTo(a.getTimestamp());
        }
    }
}
