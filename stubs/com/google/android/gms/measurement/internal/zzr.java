// Stand-in for an app's record in the measurement service.
package com.google.android.gms.measurement.internal;

import java.util.HashMap;

public final class zzr {
    /** The conditional properties by name. */
    public final HashMap<String, zzah> properties = new HashMap<>();
}
