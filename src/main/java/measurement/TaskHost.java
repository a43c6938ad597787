package measurement;

import android.os.Handler;

/** Where a DelayedTask runs (kind 20). */
public interface TaskHost {
    /** Throws when the host can no longer run tasks. */
    void checkReady();

    /** A handler on the host's worker thread. */
    Handler scheduler();
}
