// Stand-in for the measurement service's client: requests wait for the service, then reach it.
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.concurrent.ScheduledExecutorService;

public final class zznl {
    public final zzic a;
    /** The service; null while disconnected. */
    public zzgb d;
    /** The retry scheduler, made when first needed. */
    public ScheduledExecutorService g;
    private final ArrayList<zzah> queued = new ArrayList<>();
    /** What reached the service. */
    public final ArrayList<zzah> sent = new ArrayList<>();

    public zznl(zzic a) {
        this.a = a;
    }

    public boolean D() {
        return d != null;
    }

    public void m() {
        // The measurement service's own check, not rebuilt.
    }

    public void z() {
        // The measurement service's own bookkeeping, not rebuilt.
    }

    /** Hands the queued requests to the service, or drops them when there is none. */
    public void B() {
        if (d != null) {
            sent.addAll(queued);
        }
        queued.clear();
    }

    public void F(zzah property) {
        queued.add(property);
        if (D()) {
            B();
        }
    }
}
