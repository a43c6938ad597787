/*
 * Rejects null and opaque URIs, such as mailto ones, before query parsing.
 */
package uri;

import android.net.Uri;

public final class UriChecks {
    private UriChecks() {
    }

    /** Only a hierarchical URI has query parameters. */
    public static boolean isUsable(Uri uri) {
        return uri != null && uri.isHierarchical();
    }
}
