// Stand-in for the billing library's logger.
package com.google.android.gms.internal.play_billing;

import android.util.Log;

public final class zze {
    public static void g(String tag, String message) {
        Log.w(tag, message);
    }
}
