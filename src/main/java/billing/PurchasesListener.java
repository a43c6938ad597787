/*
 * Receives an outcome and purchases as a raw List, so element types go unchecked.
 */
package billing;

import java.util.List;

/** The caller's listener for purchase updates (kind 16). */
public interface PurchasesListener {
    void onPurchasesUpdated(BillingOutcome outcome, List purchases);
}
