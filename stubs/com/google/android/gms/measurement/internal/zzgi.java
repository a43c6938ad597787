// Stand-in for the measurement app info; what it derives from t is not rebuilt, r() only records a reset.
package com.google.android.gms.measurement.internal;

public final class zzgi {
    public String t;
    public int resets;

    public void r() {
        resets++;
    }
}
