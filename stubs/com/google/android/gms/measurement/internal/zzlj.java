// Stand-in for the measurement manager; the ad service's trigger registration is not rebuilt.
package com.google.android.gms.measurement.internal;

import app.dispatch.DispatchRunnable;

import callback.ChainedCallback;

import futures.SettableResult;

import java.util.ArrayDeque;
import java.util.Queue;

public final class zzlj {
    public final zzic a;
    /** The event interceptor. */
    public zzjp d;
    /** A trigger is registering. */
    public boolean i;
    /** The retry count, 1 after a success. */
    public int j_3;
    private final ArrayDeque<zzoh> triggers = new ArrayDeque<>();

    public zzlj(zzic a) {
        this.a = a;
    }

    public void m() {
        // The measurement service's own check, not rebuilt.
    }

    public void n() {
        // The measurement service's own check, not rebuilt.
    }

    /** The pending triggers. */
    public Queue<zzoh> K() {
        return triggers;
    }

    /** Registers the first pending trigger unless one is registering; the registration succeeds at once. */
    public void L() {
        zzoh trigger = triggers.peek();
        if (i || trigger == null) {
            return;
        }
        i = true;
        SettableResult<Object> registration = new SettableResult<>();
        registration.set(null);
        ChainedCallback callback = new ChainedCallback();
        callback.first = trigger;
        callback.second = this;
        new DispatchRunnable(0, registration, callback).run();
    }

    public void D(Boolean enabled, boolean persist) {
        a.enabled = enabled;
    }
}
