// Stand-in for the Google services' argument checks.
package com.google.android.gms.common.internal;

public final class Preconditions {
    public static String d(String string) {
        if (string == null || string.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    public static String g(String string) {
        return d(string);
    }

    public static void i(String message, boolean ok) {
        if (!ok) {
            throw new IllegalStateException(message);
        }
    }
}
