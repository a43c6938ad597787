/*
 * Bundles what kind 12 needs: the worker, its spec for failure messages, the updater that posts
 * the notification, and future. ForegroundTest expects future to end with null, or to fail when
 * the details are null.
 */
package workutils;

import android.content.Context;

import androidx.work.ListenableWorker;

import futures.SettableResult;

import workmodel.WorkSpecRecord;

/** A worker marked important, moved to the foreground by kind 12; future ends when that is done. */
public final class ForegroundRunnable {
    public static final String TAG = "WorkForegroundRunnable";
    public final Context context;
    public final ListenableWorker worker;
    public final WorkSpecRecord workSpec;
    public final ForegroundUpdater updater;
    public final SettableResult<Void> future;

    public ForegroundRunnable(Context context, ListenableWorker worker, WorkSpecRecord workSpec,
            ForegroundUpdater updater, SettableResult<Void> future) {
        this.context = context;
        this.worker = worker;
        this.workSpec = workSpec;
        this.updater = updater;
        this.future = future;
    }
}
