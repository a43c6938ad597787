/*
 * scheduledTime is volatile, so a change made on one thread is seen by the thread running the
 * task.
 */
package measurement;

/** The caller's task, run by kind 20 when it is pending. */
public abstract class DelayedTask {
    /** 0 when the task is not pending. */
    public volatile long scheduledTime;

    public abstract void execute();
}
