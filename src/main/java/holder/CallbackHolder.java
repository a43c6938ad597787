/*
 * owner is mutable, so setting it to null stops later deliveries to the old owner.
 */
package holder;

/** Holds the owner that a result is delivered to: a BridgePlugin, or a TypefaceCallback that may be cleared. */
public final class CallbackHolder {
    public Object owner;

    public CallbackHolder(Object owner) {
        this.owner = owner;
    }
}
