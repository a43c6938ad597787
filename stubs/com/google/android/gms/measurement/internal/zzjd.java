// Stand-in for the measurement service's handler of conditional properties.
package com.google.android.gms.measurement.internal;

public final class zzjd {
    public final zzpg a;

    public zzjd(zzpg a) {
        this.a = a;
    }
}
