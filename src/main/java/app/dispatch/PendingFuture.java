package app.dispatch;

import java.util.concurrent.Future;

/** A future that DispatchRunnable waits on (kinds 0 and 3). */
public interface PendingFuture<V> extends Future<V> {
}
