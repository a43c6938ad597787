// Stand-in for an obfuscated map helper.
package androidx.datastore.preferences.protobuf;

import java.util.HashMap;

public final class g_2 {
    /** A new map holding one entry. */
    public static HashMap r(String key, Object value) {
        HashMap map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
