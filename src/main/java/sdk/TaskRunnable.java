/*
 * Runs one action chosen by kind. Kind 1 posts the foreground notification and always settles
 * future: with null on success, or with whatever was thrown.
 */
package sdk;

import android.app.NotificationManager;
import android.content.Context;

import futures.SettableResult;

import java.util.UUID;

import work.ForegroundDetails;

import workutils.ForegroundUpdater;

/** Runnable whose work is selected by kind; kind 1 posts a foreground notification. */
public final class TaskRunnable implements Runnable {
    private final SettableResult future;
    private final ForegroundDetails details;
    private final Context context;
    private final int kind;

    public TaskRunnable(ForegroundUpdater updater, SettableResult future, UUID id, ForegroundDetails details,
            Context context, int kind) {
        this.future = future;
        this.details = details;
        this.context = context;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                try {
                    NotificationManager manager = context.getSystemService(NotificationManager.class);
                    // Posting under details.notificationId replaces any notification already shown
                    // with that id; ForegroundTest expects id 7 to hold the posted notification.
                    manager.notify(details.notificationId, details.notification);
                    future.set(null);
                } catch (Throwable e) {
                    future.setException(e);
                }
                return;
        }
    }
}
