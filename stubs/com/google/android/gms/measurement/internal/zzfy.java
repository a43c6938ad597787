// Stand-in for the measurement service's flags; only the retry delay is kept.
package com.google.android.gms.measurement.internal;

public final class zzfy {
    /** A flag with a fixed value. */
    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object a(Object context) {
            return value;
        }
    }

    /** The delay before a connection is retried, in milliseconds. */
    public static final Flag a0 = new Flag(5000L);
}
