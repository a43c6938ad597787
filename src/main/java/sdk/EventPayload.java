/*
 * A map of event fields whose creation time is fixed at construction.
 */
package sdk;

import java.util.HashMap;

/** An event ready to send, stamped with its time. */
public final class EventPayload extends HashMap<String, String> {
    public final long timestamp;

    public EventPayload(long timestamp) {
        this.timestamp = timestamp;
    }
}
