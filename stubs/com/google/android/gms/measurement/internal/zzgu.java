// Stand-in for the measurement service's log, writing to android.util.Log under tag "FA".
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class zzgu {
    /** One log level. */
    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void a(String message) {
            Log.println(priority, "FA", message);
        }

        public void b(Object value, String message) {
            a(message + ": " + value);
        }
    }

    public final Level p = new Level(Log.DEBUG);
    public final Level q = new Level(Log.VERBOSE);
}
