/*
 * Reports billing outcomes by passing the tag BillingClient and a built message to zze.g;
 * notifyFailure then also hands the outcome and token to the caller's listener.
 */
package billing;

import com.google.android.gms.internal.play_billing.zze;

import listener.ResponseListener;

/** A plain stand-in for the store's billing client: it only reports outcomes, and never a purchase. */
public final class BillingClientCore {
    public final BroadcastManager broadcastManager = new BroadcastManager();

    public void logResult(int reason, int operation, BillingOutcome outcome) {
        // Operation 5, reason 2 and TIMEOUT give: Operation 5 ended (reason 2): -3 The service
        // timed out.
        zze.g("BillingClient", "Operation " + operation + " ended (reason " + reason + "): "
                + outcome.responseCode + " " + outcome.debugMessage);
    }

    public void notifyFailure(ResponseListener listener, BillingOutcome outcome, int reason, String token) {
        zze.g("BillingClient", "Request failed (reason " + reason + "): " + outcome.responseCode + " "
                + outcome.debugMessage);
        listener.onResponse(outcome, token);
    }
}
