// Stand-in for the measurement service's event interceptor type.
package com.google.android.gms.measurement.internal;

public interface zzjp {
}
