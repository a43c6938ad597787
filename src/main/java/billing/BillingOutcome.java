/*
 * Immutable pair of a response code and a debug message; it has no equals, so outcomes compare by
 * identity.
 */
package billing;

/** The outcome of a billing operation. */
public final class BillingOutcome {
    public final int responseCode;
    public final String debugMessage;

    public BillingOutcome(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }
}
