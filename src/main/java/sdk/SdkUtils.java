/*
 * Static helpers that read an instance's config; a null instance throws NullPointerException.
 */
package sdk;

public final class SdkUtils {
    private SdkUtils() {
    }

    public static String sdkName(SdkInstance instance) {
        return instance.config.name;
    }
}
