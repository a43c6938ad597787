/*
 * Holds one configuration, a state map and a concurrent queue of outgoing payloads, and runs tasks
 * on its own single thread.
 */
package sdk;

import config.SdkConfig;

import java.util.HashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One SDK instance: its state, its outgoing queue of events and its worker thread. */
public final class SdkInstance {
    public final SdkConfig config;
    public final HashMap<String, String> state = new HashMap<>();
    /** Payloads waiting to be sent; sending them is the analytics server's part. */
    public final ConcurrentLinkedQueue<EventPayload> outgoing = new ConcurrentLinkedQueue<>();
    /**
     * A single-thread executor runs tasks one at a time, in submission order.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();

    public SdkInstance(SdkConfig config) {
        this.config = config;
    }

    public void enqueue(EventPayload payload) {
        // The concurrent queue lets any thread enqueue without locking.
        outgoing.add(payload);
    }

    public void execute(SdkTask task) {
        worker.execute(task);
    }
}
