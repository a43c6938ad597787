/*
 * Carries only the plugin; the event reaches its channel later, as a JSON string.
 */
package events;

import plugin.BridgePlugin;

/** Sends link events through the plugin (kind 8). */
public final class LinkEventSender {
    public final BridgePlugin plugin;

    public LinkEventSender(BridgePlugin plugin) {
        this.plugin = plugin;
    }
}
