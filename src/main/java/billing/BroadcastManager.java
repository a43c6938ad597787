/*
 * One mutable listener slot, null until the caller assigns it.
 */
package billing;

/** Delivers purchase updates to the caller's listener, when one is set. */
public final class BroadcastManager {
    public PurchasesListener purchasesListener;
}
