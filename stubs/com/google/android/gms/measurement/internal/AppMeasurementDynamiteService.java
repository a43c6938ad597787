// Stand-in for the measurement service's entry point, holding its app.
package com.google.android.gms.measurement.internal;

public final class AppMeasurementDynamiteService {
    public final zzic a;

    public AppMeasurementDynamiteService(zzic a) {
        this.a = a;
    }
}
