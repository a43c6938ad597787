/*
 * The handler is bound to the main looper at construction, so events posted through it run on the
 * main thread.
 */
package plugin;

import android.os.Handler;
import android.os.Looper;

import channel.MethodBridge;

/** The Flutter plugin: events reach the host through channel, on the main thread. */
public final class BridgePlugin {
    /** Null until the host attaches one. */
    public MethodBridge channel;
    public final Handler handler = new Handler(Looper.getMainLooper());
}
