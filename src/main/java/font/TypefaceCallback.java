/*
 * Receives the typeface, unless CallbackHolder's owner was cleared first.
 */
package font;

import android.graphics.Typeface;

/** The caller's wait for a typeface (kind 2). */
public interface TypefaceCallback {
    void onTypefaceReady(Typeface typeface);
}
