/*
 * Carries only the plugin; the SDID goes out under didSetSdidCallbackName.
 */
package handlers;

import plugin.BridgePlugin;

/** Hands the SDID to the plugin (kind 5). */
public final class SdidCallback {
    public final BridgePlugin plugin;

    public SdidCallback(BridgePlugin plugin) {
        this.plugin = plugin;
    }
}
