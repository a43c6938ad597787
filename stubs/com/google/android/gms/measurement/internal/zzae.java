// Stand-in for the measurement service's thread checks.
package com.google.android.gms.measurement.internal;

import android.os.Looper;

public final class zzae {
    /** Whether this is the main thread. */
    public static boolean a() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
