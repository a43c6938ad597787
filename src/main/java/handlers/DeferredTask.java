/*
 * Runs the action chosen by kind against the DispatchRunnable it was made from.
 */
package handlers;

import app.dispatch.DispatchRunnable;

import com.google.android.gms.measurement.internal.zznf;

/** Runnable whose work is selected by kind; kind 21 retries a connection (after kind 28's delay). */
public final class DeferredTask implements Runnable {
    private final DispatchRunnable source;
    private final int kind;

    public DeferredTask(DispatchRunnable source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            // source.target must be a zznf, or the cast throws ClassCastException.
            case 21:
                ((zznf) source.target).c.B();
                return;
        }
    }
}
