/*
 * Two untyped slots whose meaning depends on use. In ToStringBuilder they hold a value and the
 * next entry; when a trigger is registered they hold the trigger and its manager, and finish and
 * onFailure end that attempt.
 */
package callback;

import android.util.Log;

import com.google.android.gms.measurement.internal.zzic;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzlj;
import com.google.android.gms.measurement.internal.zzoh;

/**
 * A pair: an entry of ToStringBuilder's chain, an event interceptor (kind 24), or the callback of a
 * trigger registration (kind 0) with first the trigger and second the manager.
 */
public final class ChainedCallback implements zzjp {
    public Object first;
    public Object second;

    /** The trigger is registered: it leaves the queue and its timestamp is stored under its key. */
    public void finish() {
        // Both casts throw ClassCastException unless the pair was filled for trigger registration.
        zzoh trigger = (zzoh) first;
        zzlj manager = (zzlj) second;
        manager.K().remove(trigger);
        manager.a.e.putTriggerTimestamp(trigger.c, trigger.b);
    }

    /** The trigger stays queued for a later registration. */
    public void onFailure(Throwable failure) {
        Log.w("FA", "Failed to register trigger URI: " + ((zzoh) first).a, failure);
        ((zzlj) second).i = false;
    }
}
