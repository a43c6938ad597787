/*
 * putInstance always writes key, and with withState it then copies the instance's state over the
 * map, so a state entry named key replaces the config key.
 */
package sdk;

import java.util.HashMap;
import java.util.Map;

/** An event's parameters. */
public final class EventParams extends HashMap<String, String> {
    public void putState(Map<String, String> state) {
        putAll(state);
    }

    public void putInstance(SdkInstance instance, boolean withState) {
        put("key", instance.config.key);
        if (withState) {
            putState(instance.state);
        }
    }
}
