/*
 * Holds shared outcome constants, and the private constructor prevents instances.
 */
package billing;

public final class BillingOutcomes {
    public static final BillingOutcome TIMEOUT = new BillingOutcome(-3, "The service timed out.");

    private BillingOutcomes() {
    }
}
