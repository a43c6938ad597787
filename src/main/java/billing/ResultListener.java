/*
 * Receives an outcome and items; BillingTest expects r_2.e beside the TIMEOUT outcome.
 */
package billing;

import com.google.android.gms.internal.play_billing.r_2;

/** The caller's listener for a query that returns a list (kind 13). */
public interface ResultListener {
    void onResult(BillingOutcome outcome, r_2 items);
}
