package sdk;

import config.SdkConfig;

public final class SdkUtils {
    /** The settings the SDK was started with; whoever starts it sets this. */
    public static SdkConfig config;

    private SdkUtils() {
    }

    public static String sdkName(SdkInstance instance) {
        return instance.config.name;
    }
}
