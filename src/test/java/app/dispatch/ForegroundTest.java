/*
 * Checks kind 12. Given foreground details, it posts the notification, runs the worker in the
 * foreground and ends the future with null; given none, it fails the future with a message that
 * names the worker class.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;
import futures.SettableResult;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import work.ForegroundDetails;
import workmodel.WorkSpecRecord;
import workutils.ForegroundRunnable;
import workutils.ForegroundUpdater;
import workutils.SerialTaskExecutor;

@RunWith(RobolectricTestRunner.class)
public class ForegroundTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * A trivial worker, built with a random id and null or empty parameters otherwise.
     */
    private final ListenableWorker worker = new Worker(context,
            new WorkerParameters(UUID.randomUUID(), null, List.of(), null, 0, null, null, null, null, null)) {
        public Result doWork() {
            return Result.success();
        }
    };
    /**
     * Runnable::run makes the serial executor run inline, so everything has finished when run
     * returns and get does not block.
     */
    private final ForegroundRunnable runnable = new ForegroundRunnable(context, worker, new WorkSpecRecord("app.Sync"),
            new ForegroundUpdater(new SerialTaskExecutor(Runnable::run)), new SettableResult<>());

    @Test
    public void notificationIsPostedAndWorkerRunsInForeground() throws Exception {
        Notification notification = new Notification.Builder(context, "work").build();
        SettableResult<ForegroundDetails> info = new SettableResult<>();
        // The details are set before the run, so kind 12 finds them ready.
        info.set(new ForegroundDetails(7, notification));
        new DispatchRunnable(12, info, runnable).run();
        assertEquals(null, runnable.future.get());
        assertTrue(worker.isRunInForeground());
        // The shadow NotificationManager holds the very same notification under id 7.
        assertSame(notification, shadowOf(context.getSystemService(NotificationManager.class)).getNotification(7));
    }

    @Test
    public void missingForegroundInfoFailsTheFuture() throws Exception {
        SettableResult<ForegroundDetails> info = new SettableResult<>();
        // A future completed with null carries no details, which is the failure case.
        info.set(null);
        new DispatchRunnable(12, info, runnable).run();
        try {
            runnable.future.get();
        } catch (ExecutionException e) {
            // The message includes app.Sync from the WorkSpecRecord.
            assertEquals("Worker was marked important (app.Sync) but did not provide ForegroundInfo",
                    e.getCause().getMessage());
            return;
        }
        // Reached only if get returned normally instead of throwing.
        throw new AssertionError("future did not fail");
    }
}
