// Stand-in for the measurement service side, keeping app records by app id.
package com.google.android.gms.measurement.internal;

import java.util.HashMap;

public final class zzpg {
    /** The app records by app id; the caller fills it. */
    public final HashMap<String, zzr> apps = new HashMap<>();

    public void B() {
        // The measurement service's own check, not rebuilt.
    }

    public zzr Q(String appId) {
        return apps.get(appId);
    }

    public void Y(zzah property, zzr app) {
        app.properties.put(property.c.name, property);
    }

    public void Z(zzah property, zzr app) {
        app.properties.remove(property.c.name);
    }
}
