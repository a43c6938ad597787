/*
 * onResponse takes an outcome and a token, which may be null; onResult takes only the outcome.
 */
package listener;

import billing.BillingOutcome;

/** The caller's listener for billing requests (kinds 15, 17 and 18). */
public interface ResponseListener {
    void onResponse(BillingOutcome outcome, String token);

    void onResult(BillingOutcome outcome);
}
