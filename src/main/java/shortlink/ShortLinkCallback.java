/*
 * Carries only the plugin; the link goes out as data with a null error.
 */
package shortlink;

import plugin.BridgePlugin;

/** Hands a short link to the plugin (kind 6). */
public final class ShortLinkCallback {
    public final BridgePlugin plugin;

    public ShortLinkCallback(BridgePlugin plugin) {
        this.plugin = plugin;
    }
}
