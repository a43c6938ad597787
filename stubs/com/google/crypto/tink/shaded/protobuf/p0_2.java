// Stand-in for a shaded futures helper: reads the value of a future that is already done.
package com.google.crypto.tink.shaded.protobuf;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class p0_2 {
    /** Throws IllegalStateException when the future is not done; an interrupt is kept for later. */
    public static Object j(Future future) throws ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
