/*
 * Checks SerialQueueExecutor, kind 3 continuation resumption and SerialTaskExecutor. The executors
 * get a delegate that only records the runnables handed to it, so the test runs them by hand.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import coroutines.ResumableContinuation;
import executor.SerialQueueExecutor;
import futures.SettableResult;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import result.ResultFactory;
import workutils.SerialTaskExecutor;

@RunWith(RobolectricTestRunner.class)
public class FuturesExecutorsTest {
    private final List<Object> seen = new ArrayList<>();
    private final List<Runnable> handed = new ArrayList<>();

    @Test
    public void serialQueueRunsTasksInOrderPastAThrowingOne() {
        SerialQueueExecutor executor = new SerialQueueExecutor(handed::add);
        // second records the worker's own toString while it runs, which shows the running task.
        Runnable second = () -> seen.add(handed.get(0).toString());
        executor.execute(() -> {
            throw new IllegalStateException("first fails");
        });
        executor.execute(second);
        // Two executes hand on one worker: the second task is queued behind the first because the
        // state is no longer IDLE.
        assertEquals(1, handed.size());
        assertEquals("SequentialExecutorWorker{state=QUEUED}", handed.get(0).toString());
        // The worker drains both tasks, and the first one's exception does not stop the second.
        handed.get(0).run();
        assertEquals(List.of("SequentialExecutorWorker{running=" + second + "}"), seen);
        assertEquals("SequentialExecutorWorker{state=IDLE}", handed.get(0).toString());
        // One drain of two tasks counts as a single run.
        assertEquals(1L, executor.runCount);
    }

    @Test
    public void futureResumesOrCancelsContinuation() {
        ResumableContinuation continuation = new ResumableContinuation() {
            public void resumeWith(Object result) {
                seen.add(result);
            }

            public void cancel(Throwable cause) {
                seen.add(cause);
            }
        };
        SettableResult<String> value = new SettableResult<>();
        value.set("v");
        SettableResult<String> failed = new SettableResult<>();
        IOException failure = new IOException();
        failed.setException(failure);
        SettableResult<String> cancelled = new SettableResult<>();
        cancelled.cancel(true);
        for (SettableResult<String> future : List.of(value, failed, cancelled)) {
            // Each future is already settled, so each run resumes or cancels at once.
            new DispatchRunnable(3, future, continuation).run();
        }
        assertEquals("v", seen.get(0));
        // The failure arrives unwrapped inside ResultFactory.Failure, as the same IOException
        // instance.
        assertSame(failure, ((ResultFactory.Failure) seen.get(1)).exception);
        assertEquals(CancellationException.class, seen.get(2).getClass());
    }

    @Test
    public void serialTaskExecutorHandsOnTheNextTaskWhenOneEnds() {
        SerialTaskExecutor executor = new SerialTaskExecutor(handed::add);
        executor.executeOnBackground(() -> seen.add("a"));
        executor.executeOnBackground(() -> seen.add("b"));
        // The second task waits while the first is active, so only one is handed on.
        assertEquals(1, handed.size());
        handed.get(0).run();
        // Running the first wrapper calls scheduleNext, which hands on the second.
        assertEquals(2, handed.size());
        handed.get(1).run();
        assertEquals(List.of("a", "b"), seen);
    }
}
