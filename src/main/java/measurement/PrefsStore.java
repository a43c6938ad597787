/*
 * Keeps each trigger key as a decimal string mapped to a long, and reads them all back with int
 * keys.
 */
package measurement;

import android.content.SharedPreferences;
import android.util.SparseArray;

import java.util.Map;

/** The registered triggers' timestamps, by trigger key, kept in SharedPreferences. */
public final class PrefsStore {
    private final SharedPreferences prefs;

    public PrefsStore(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public SparseArray<Long> triggerTimestamps() {
        SparseArray<Long> timestamps = new SparseArray<>();
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            // A key that is not a decimal integer makes parseInt throw NumberFormatException, and
            // a value that is not a Long makes the cast throw ClassCastException.
            timestamps.put(Integer.parseInt(entry.getKey()), (Long) entry.getValue());
        }
        return timestamps;
    }

    public void putTriggerTimestamp(int key, long timestamp) {
        // apply updates memory at once and writes to disk in the background; key 7 with 1000 is
        // stored as 7 to 1000.
        prefs.edit().putLong(Integer.toString(key), timestamp).apply();
    }
}
