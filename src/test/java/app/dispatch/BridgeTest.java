/*
 * Checks the plugin's dispatch kinds against a channel that records each method name followed by
 * its arguments, covering typefaces, links, SDID, short links, link events and deep links.
 */
package app.dispatch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Typeface;
import android.os.Looper;
import deeplink.DeepLinkData;
import events.LinkEventSender;
import font.TypefaceCallback;
import handlers.SdidCallback;
import holder.CallbackHolder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import plugin.BridgePlugin;
import shortlink.ShortLinkCallback;

@RunWith(RobolectricTestRunner.class)
public class BridgeTest {
    private final List<Object> calls = new ArrayList<>();
    private final BridgePlugin plugin = new BridgePlugin();

    {
        // Each invoke adds two entries, so method names sit at even indexes and arguments at odd
        // ones.
        plugin.channel = (method, arguments, reply) -> {
            calls.add(method);
            calls.add(arguments);
        };
    }

    @Test
    public void typefaceReachesItsOwnerUnlessCleared() {
        CallbackHolder holder = new CallbackHolder((TypefaceCallback) calls::add);
        new DispatchRunnable(2, holder, Typeface.DEFAULT).run();
        // Clearing owner makes the second kind 2 run deliver nothing.
        holder.owner = null;
        new DispatchRunnable(2, holder, Typeface.DEFAULT).run();
        assertEquals(List.of(Typeface.DEFAULT), calls);
    }

    @Test
    public void linksSdidAndShortLinkReachTheChannelWhenAttached() {
        HashMap<String, Object> links = new HashMap<>();
        new DispatchRunnable(4, links, new CallbackHolder(plugin)).run();
        new DispatchRunnable(5, "sdid", new SdidCallback(plugin)).run();
        new DispatchRunnable(6, "short", new ShortLinkCallback(plugin)).run();
        HashMap<String, String> shortLink = new HashMap<>();
        shortLink.put("data", "short");
        shortLink.put("error", null);
        // Kinds 4, 5 and 6 reach the channel without the looper idling, so they call it directly.
        assertEquals(List.of("singularLinksHandlerName", links, "didSetSdidCallbackName", "sdid",
                "shortLinkCallbackName", shortLink), calls);
        plugin.channel = null;
        // With channel null, kind 4 must complete without throwing.
        new DispatchRunnable(4, links, new CallbackHolder(plugin)).run();
    }

    @Test
    public void linkEventIsPostedAsJson() throws Exception {
        new DispatchRunnable(8, new LinkEventSender(plugin), new HashMap<>(Map.of("k", "v"))).run();
        // Kind 8 posts to the main handler, so nothing arrives until the looper idles.
        assertTrue(calls.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("linkEventCallbackName", calls.get(0));
        // The arguments arrive as a JSON string built from the map.
        assertEquals("v", new JSONObject((String) calls.get(1)).getString("k"));
    }

    @Test
    public void deepLinkQueryParametersAreParsedOnceAndPosted() {
        DeepLinkData link = new DeepLinkData("app://host/path?a=1&b=2", "pass", true);
        new DispatchRunnable(10, new CallbackHolder(plugin), link).run();
        HashMap<String, String> parsed = link.queryParams;
        // The second run on the same link must reuse queryParams rather than parse again, which
        // assertSame checks below.
        new DispatchRunnable(10, new CallbackHolder(plugin), link).run();
        // A mailto URI is opaque, so UriChecks rejects it and urlParameters is an empty map.
        new DispatchRunnable(10, new CallbackHolder(plugin), new DeepLinkData("mailto:someone", null, false)).run();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Map.of("a", "1", "b", "2"), parsed);
        HashMap<String, Object> payload = new HashMap<>();
        payload.put("deeplink", "app://host/path?a=1&b=2");
        payload.put("passthrough", "pass");
        payload.put("isDeferred", true);
        payload.put("urlParameters", parsed);
        // calls.get(1) is the first payload, and indexes 3 and 5 hold the second and third.
        assertEquals(payload, calls.get(1));
        assertSame(parsed, ((HashMap) calls.get(3)).get("urlParameters"));
        assertEquals(Map.of(), ((HashMap) calls.get(5)).get("urlParameters"));
    }
}
