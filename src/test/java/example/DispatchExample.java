/*
 * A single Robolectric test that prints instead of asserting: it forwards a deep link through a
 * bridge plugin, runs two tasks on a serial executor and reports a billing result to a listener.
 */
package example;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import app.dispatch.DispatchRunnable;
import billing.BillingClientCore;
import billing.ResultListener;
import deeplink.DeepLinkData;
import executor.SerialQueueExecutor;
import holder.CallbackHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import plugin.BridgePlugin;

/** A caller and its host: run with mvn -q test -Dtest=DispatchExample. */
@RunWith(RobolectricTestRunner.class)
public class DispatchExample {
    @Test
    public void run() {
        BridgePlugin plugin = new BridgePlugin();
        // The channel prints each call and ignores the reply argument.
        plugin.channel = (method, arguments, reply) -> System.out.println("bridge: " + method + " " + arguments);
        DeepLinkData link = new DeepLinkData("myapp://open/item?id=42&ref=mail", "pass", false);
        new DispatchRunnable(10, new CallbackHolder(plugin), link).run();
        // Idling the main looper runs whatever the dispatch posted there before the test moves on.
        shadowOf(Looper.getMainLooper()).idle();

        // Runnable::run executes each task it is handed on the calling thread.
        SerialQueueExecutor executor = new SerialQueueExecutor(Runnable::run);
        executor.execute(() -> System.out.println("task 1"));
        executor.execute(() -> System.out.println("task 2"));

        ResultListener listener = (outcome, items) ->
                System.out.println("billing: " + outcome.responseCode + " " + outcome.debugMessage + " " + items);
        // Kind 13 sends a fresh client's outcome and items to the printing listener.
        new DispatchRunnable(13, new BillingClientCore(), listener).run();
    }
}
