// Stand-in for the measurement service's utils.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class zzpp {
    /** The event, null for a null name; an empty name is refused. */
    public zzbg P(String name, Bundle params, String origin, long timestamp, boolean copy) {
        if (name == null) {
            return null;
        }
        if (name.isEmpty()) {
            throw new IllegalArgumentException("Event name is empty");
        }
        return new zzbg(name, params, origin, timestamp);
    }
}
