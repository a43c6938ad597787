/*
 * Runs tasks one after another on a delegate. execute queues each task and hands the single worker
 * to the delegate only when the state is IDLE, and the worker then drains the queue.
 */
package executor;

import app.dispatch.DispatchRunnable;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;
import java.util.logging.Logger;

/**
 * Runs its tasks one at a time, in order, on a delegate executor. state is 1 IDLE, 2 QUEUING,
 * 3 QUEUED or 4 RUNNING; the worker (kind 1 of DispatchRunnable) drains the queue.
 */
public final class SerialQueueExecutor implements Executor {
    public static final Logger LOG = Logger.getLogger(SerialQueueExecutor.class.getName());
    /** The pending tasks; also the lock for state and runCount. */
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public int state = 1;
    public long runCount;
    private final Executor delegate;
    private final DispatchRunnable worker = new DispatchRunnable(this);

    public SerialQueueExecutor(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public void execute(Runnable task) {
        synchronized (queue) {
            queue.add(task);
            // A worker that is queued or running takes the task.
            if (state != 1) {
                return;
            }
            state = 2;
        }
        // The delegate is called outside the lock, so a delegate that runs the worker inline can
        // take the lock itself.
        delegate.execute(worker);
        synchronized (queue) {
            // Only a still-QUEUING state becomes QUEUED: the worker may already have run inline
            // and moved the state on, and that newer state must not be overwritten.
            if (state == 2) {
                state = 3;
            }
        }
    }
}
