/*
 * Checks billing dispatch kinds: timeout kinds reach their listeners with the shared TIMEOUT
 * outcome, kind 14 cancels an unfinished future, and kind 16 logs instead of delivering when no
 * purchases listener is set.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import billing.BillingClientCore;
import billing.BillingOutcome;
import billing.BillingOutcomes;
import billing.ResultListener;
import com.google.android.gms.internal.play_billing.r_2;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.FutureTask;
import listener.ResponseListener;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    private final BillingClientCore client = new BillingClientCore();
    private final List<Object> seen = new ArrayList<>();

    @Test
    public void timeoutsReachTheirListeners() {
        ResponseListener listener = new ResponseListener() {
            public void onResponse(BillingOutcome outcome, String token) {
                seen.addAll(Arrays.asList("response", outcome, token));
            }

            public void onResult(BillingOutcome outcome) {
                seen.addAll(Arrays.asList("result", outcome));
            }
        };
        // The kind 13 listener records the outcome and items untagged, so they come first in the
        // expected list.
        new DispatchRunnable(13, client, (ResultListener) (outcome, items) -> seen.addAll(List.of(outcome, items))).run();
        for (int kind : new int[] {15, 17, 18}) {
            new DispatchRunnable(kind, client, listener).run();
        }
        BillingOutcome timeout = BillingOutcomes.TIMEOUT;
        // Expected order traced: kind 13 gives TIMEOUT and r_2.e; 15 gives response, TIMEOUT and a
        // null token; 17 gives result and TIMEOUT; 18 again gives response, TIMEOUT and null.
        // BillingOutcome has no equals, so each outcome must be the TIMEOUT instance itself.
        assertEquals(Arrays.asList(timeout, r_2.e, "response", timeout, null, "result", timeout, "response", timeout,
                null), seen);
        assertEquals(-3, timeout.responseCode);
    }

    @Test
    public void slowTaskIsCancelledUnlessDone() {
        FutureTask<Object> slow = new FutureTask<>(() -> null);
        FutureTask<Object> done = new FutureTask<>(() -> null);
        done.run();
        // slow never ran, so it is cancelled and its runnable runs; done already finished, so
        // neither happens.
        new DispatchRunnable(14, slow, (Runnable) () -> seen.add("slow")).run();
        new DispatchRunnable(14, done, (Runnable) () -> seen.add("done")).run();
        assertTrue(slow.isCancelled());
        assertFalse(done.isCancelled());
        assertEquals(List.of("slow"), seen);
    }

    @Test
    public void purchasesUpdateReachesTheListenerWhenSet() {
        BillingOutcome outcome = new BillingOutcome(0, "ok");
        // There is no listener yet, so this run only logs, and the last assertion reads that log
        // as the first BillingClient entry.
        new DispatchRunnable(16, client, outcome).run();
        client.broadcastManager.purchasesListener = (result, purchases) -> seen.add(result);
        new DispatchRunnable(16, client, outcome).run();
        assertEquals(List.of(outcome), seen);
        assertEquals("No valid listener is set in BroadcastManager", ShadowLog.getLogsForTag("BillingClient").get(0).msg);
    }
}
