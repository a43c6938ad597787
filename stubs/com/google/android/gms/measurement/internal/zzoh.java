// Stand-in for a trigger of the ad service: its URI, timestamp and key.
package com.google.android.gms.measurement.internal;

public final class zzoh {
    public final String a;
    public final long b;
    public final int c;

    public zzoh(String a, long b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
