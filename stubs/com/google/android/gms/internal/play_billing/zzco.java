// Stand-in for the billing library's holder of the empty list.
package com.google.android.gms.internal.play_billing;

public final class zzco {
    public static final h_2 b = r_2.e;
}
