// Stand-in for the measurement service's conditional user property.
package com.google.android.gms.measurement.internal;

public final class zzah {
    public final String a;
    public final String b;
    public final zzpl c;
    public final long d;
    public final boolean e;
    public final String f;
    public final zzbg g;
    public final long h;
    public final zzbg i;
    public final long j;
    public final zzbg k;

    /** app id, origin, property, creation time, active, trigger event, timed-out event, trigger timeout,
     * triggered event, time to live, expired event. */
    public zzah(String a, String b, zzpl c, long d, boolean e, String f, zzbg g, long h, zzbg i, long j, zzbg k) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        this.j = j;
        this.k = k;
    }
}
