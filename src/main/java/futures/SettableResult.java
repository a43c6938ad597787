/*
 * Adds named completion methods to CompletableFuture; each returns false when the future was
 * already completed, leaving the first outcome in place.
 */
package futures;

import app.dispatch.PendingFuture;

import java.util.concurrent.CompletableFuture;

/** A future completed by whoever holds it. */
public class SettableResult<V> extends CompletableFuture<V> implements PendingFuture<V> {
    public boolean set(V value) {
        return complete(value);
    }

    public boolean setException(Throwable failure) {
        return completeExceptionally(failure);
    }

    /** Completes this future as the other one completes. */
    public void setFuture(SettableResult<V> other) {
        // If other is already complete, the action runs at once on this thread; a cancelled other
        // passes on its CancellationException.
        other.whenComplete((value, failure) -> {
            if (failure == null) {
                complete(value);
            } else {
                completeExceptionally(failure);
            }
        });
    }
}
