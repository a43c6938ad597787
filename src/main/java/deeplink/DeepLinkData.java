/*
 * Immutable link fields with the URI parsed once at construction, plus a query map that is filled
 * later.
 */
package deeplink;

import android.net.Uri;

import java.util.HashMap;

/** A resolved deep link. */
public final class DeepLinkData {
    public final String deeplink;
    public final String passthrough;
    public final boolean deferred;
    /** Parsed from deeplink; null without one. */
    public final Uri uri;
    /** Filled once by kind 10. */
    public HashMap<String, String> queryParams;

    public DeepLinkData(String deeplink, String passthrough, boolean deferred) {
        this.deeplink = deeplink;
        this.passthrough = passthrough;
        this.deferred = deferred;
        // Uri.parse does no validation, so an opaque string such as a mailto URI still yields a
        // Uri, which UriChecks.isUsable then rejects.
        this.uri = deeplink == null ? null : Uri.parse(deeplink);
    }
}
