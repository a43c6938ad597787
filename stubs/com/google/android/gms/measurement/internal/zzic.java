// Stand-in for the measurement app, which is not rebuilt: it holds the parts the jobs use.
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;

import measurement.PrefsStore;
import measurement.TaskHost;

public final class zzic implements TaskHost {
    public final zzgu f = new zzgu();
    public final PrefsStore e;
    public final zzpp i = new zzpp();
    public final zzlj p = new zzlj(this);
    private final zznl client = new zznl(this);
    private final zzgi appInfo = new zzgi();
    private final HandlerThread worker = new HandlerThread("measurement");
    private final Handler scheduler;
    /** Set by zzlj.D(); null leaves measurement enabled. */
    Boolean enabled;

    public zzic(Context context) {
        e = new PrefsStore(context.getSharedPreferences("measurement.triggers", Context.MODE_PRIVATE));
        worker.start();
        scheduler = new Handler(worker.getLooper());
    }

    public boolean b() {
        return !Boolean.FALSE.equals(enabled);
    }

    public zznl o() {
        return client;
    }

    public zzgi q() {
        return appInfo;
    }

    public static void j(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void k(Object component) {
        j(component);
    }

    public static void l(Object component) {
        j(component);
    }

    @Override
    public void checkReady() {
        if (!worker.isAlive()) {
            throw new IllegalStateException("The worker thread is gone");
        }
    }

    @Override
    public Handler scheduler() {
        return scheduler;
    }
}
