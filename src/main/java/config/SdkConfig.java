/*
 * Immutable settings pair: EventParams copies key into events, and SdkUtils.sdkName returns name.
 */
package config;

/** The SDK's settings. */
public final class SdkConfig {
    public final String key;
    /** The SDK's name with its version. */
    public final String name;

    public SdkConfig(String key, String name) {
        this.key = key;
        this.name = name;
    }
}
