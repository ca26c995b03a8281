/*
 * Immutable event holding one count; a count of 0 means nothing is unread.
 */
package fit.uptivo.uptivocommon.model.events;

/**
 * The number of unread notifications, posted whenever it is set.
 */
public class UnreadNotificationsCountEvent {

    private final int count;

    public UnreadNotificationsCountEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
