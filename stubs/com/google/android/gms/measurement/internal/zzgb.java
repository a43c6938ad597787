// Stand-in for the measurement service's interface, which is not rebuilt.
package com.google.android.gms.measurement.internal;

public interface zzgb {
}
