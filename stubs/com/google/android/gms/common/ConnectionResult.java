// Stand-in for the result of a failed connection to a Google service.
package com.google.android.gms.common;

public final class ConnectionResult {
    /** The error code. */
    public final int b;

    public ConnectionResult(int b) {
        this.b = b;
    }
}
