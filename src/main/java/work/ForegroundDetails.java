/*
 * Immutable id and notification; posting with an id already in use replaces that notification
 * rather than adding another.
 */
package work;

import android.app.Notification;

/** The notification that a worker running in the foreground shows. */
public final class ForegroundDetails {
    public final int notificationId;
    public final Notification notification;

    public ForegroundDetails(int notificationId, Notification notification) {
        this.notificationId = notificationId;
        this.notification = notification;
    }
}
