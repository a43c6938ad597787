/*
 * One shared instance is returned by get; debug writes at Log.d's debug priority with the given
 * tag.
 */
package work;

import android.util.Log;

/** The work library's logger, writing to android.util.Log. */
public final class WorkLogger {
    private static final WorkLogger LOGGER = new WorkLogger();

    public static WorkLogger get() {
        return LOGGER;
    }

    public void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
