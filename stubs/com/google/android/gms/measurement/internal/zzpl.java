// Stand-in for the measurement service's user property.
package com.google.android.gms.measurement.internal;

public final class zzpl {
    public final long timestamp;
    public final Object value;
    public final String name;
    public final String origin;

    public zzpl(long timestamp, Object value, String name, String origin) {
        this.timestamp = timestamp;
        this.value = value;
        this.name = name;
        this.origin = origin;
    }

    public Object q() {
        return value;
    }
}
