/*
 * Robolectric tests of two SdkInstance jobs: kind 7 queues a consent event built from the
 * instance's state plus its config key and SDK version, and kind 9 runs an SdkTask away from the
 * calling thread.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import config.SdkConfig;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import sdk.EventPayload;
import sdk.SdkInstance;
import sdk.SdkTask;

@RunWith(RobolectricTestRunner.class)
public class SdkTest {
    private final SdkInstance instance = new SdkInstance(new SdkConfig("key1", "sdk/1.0"));

    @Test
    public void consentEventIsQueuedWithStateAndKey() {
        instance.state.put("user", "u1");
        // The instance serves as both target and argument.
        new DispatchRunnable(7, instance, instance).run();
        EventPayload payload = instance.outgoing.poll();
        // The expected value is a Map.of, so the payload must be a Map with exactly these four
        // entries.
        assertEquals(Map.of("op", "consent", "user", "u1", "key", "key1", "sdk", "sdk/1.0"), payload);
    }

    @Test
    public void taskRunsOnTheInstanceWorker() throws Exception {
        CompletableFuture<Thread> ranOn = new CompletableFuture<>();
        new DispatchRunnable(9, (SdkTask) () -> ranOn.complete(Thread.currentThread()), instance).run();
        // Blocks until the task has completed the future, then checks it ran on another thread.
        assertNotSame(Thread.currentThread(), ranOn.get());
    }
}
