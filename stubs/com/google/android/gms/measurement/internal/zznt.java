// Stand-in for the measurement job service's holder of its callback.
package com.google.android.gms.measurement.internal;

public final class zznt {
    public final zznp a;

    public zznt(zznp a) {
        this.a = a;
    }
}
