/*
 * Walks a chain of ChainedCallback entries from a head that holds no value, printing each first
 * between braces.
 */
package text;

import callback.ChainedCallback;

/** Builds "className{value, value}" from a chain of entries. */
public final class ToStringBuilder {
    private final String className;
    private final ChainedCallback head = new ChainedCallback();
    /** The last entry; a new value is chained on as its second. */
    public ChainedCallback tail = head;

    public ToStringBuilder(String className) {
        this.className = className;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder(className).append('{');
        String separator = "";
        // Each second must be the next ChainedCallback or null, and null ends the walk; values a
        // and b give Name{a, b}, and no values give Name{}.
        for (ChainedCallback entry = (ChainedCallback) head.second; entry != null; entry = (ChainedCallback) entry.second) {
            builder.append(separator).append(entry.first);
            separator = ", ";
        }
        return builder.append('}').toString();
    }
}
