/*
 * Wraps each task so that when it ends it calls scheduleNext, which polls the next wrapper and
 * hands it to the backing executor; active is null only while nothing is handed on.
 */
package workutils;

import app.dispatch.DispatchRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/** Runs background tasks one after another on a backing executor. */
public final class SerialTaskExecutor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor backing;
    private Runnable active;

    public SerialTaskExecutor(Executor backing) {
        this.backing = backing;
    }

    public synchronized void executeOnBackground(Runnable task) {
        tasks.add(new DispatchRunnable(11, this, task));
        if (active == null) {
            scheduleNext();
        }
    }

    /** Called by each task when it ends (kind 11) to hand on the next one. */
    public synchronized void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            // backing runs inside this lock; monitors are reentrant, so an inline executor such as
            // Runnable::run can call scheduleNext from the task.
            backing.execute(active);
        }
    }
}
