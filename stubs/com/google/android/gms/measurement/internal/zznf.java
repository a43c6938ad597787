// Stand-in for the measurement service's connection.
package com.google.android.gms.measurement.internal;

public final class zznf {
    /** Connecting. */
    public boolean a;
    public final zznl c;

    public zznf(zznl c) {
        this.c = c;
    }
}
