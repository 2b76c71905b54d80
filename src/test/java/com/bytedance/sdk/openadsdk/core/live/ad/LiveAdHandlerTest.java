/*
 * Tests LiveAdHandler against a fake plug-in entry point that records every SparseArray call and
 * answers from fields the test sets. The tests cover which ads the handler accepts, and when a
 * click is passed to the plug-in and what comes back. They also cover how an ad without an id
 * takes one from its cache entry's base URL. Finally, building tracking parameters must hand the
 * plug-in the ad's type from its raw JSON. The ad helper builds AdModels whose record type is
 * fixed by an override.
 */
package com.bytedance.sdk.openadsdk.core.live.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.util.SparseArray;

import androidx.test.core.app.ApplicationProvider;

import android.net.Uri;

import app.security.strings.codec.runtime.StringDecoder;
import com.bytedance.sdk.openadsdk.core.config.AdCacheEntry;
import com.bytedance.sdk.openadsdk.core.config.AdModel;
import com.guard.strings.codec.TextDecoder;
import com.obf.strings.alt.AltStringDecoder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LiveAdHandlerTest {
    /**
     * The last click call is expected to carry 0 under this key. Plugin answers any call with 0
     * here by returning clickAnswer.
     */
    private static final int CALL_ID = -99999987;

    /** The live plug-in's entry point as the host hands it in: answers a state query and a click. */
    private static final class Plugin implements Function<SparseArray<Object>, Object> {
        final List<SparseArray<Object>> calls = new ArrayList<>();
        int state;
        int clickAnswer;
        int liveStatus;

        /**
         * Other calls are routed on the value at key 0: 1 asks for the state, and 2 asks for the
         * live status. For 2, an empty Bundle at key 1 gets -1. Every call reaching here must
         * carry CALL_ID, since a missing value unboxes null and throws.
         */
        @Override public Object apply(SparseArray<Object> call) {
            calls.add(call);
            if ((Integer) call.get(CALL_ID) == 0) return clickAnswer;
            switch ((Integer) call.get(0)) {
                case 1: return state;
                case 2: return ((Bundle) call.get(1)).keySet().isEmpty() ? -1 : liveStatus;
                default: return null;
            }
        }
    }

    /**
     * The anonymous subclass makes getRecordType return the given value whatever else the ad
     * holds.
     */
    private static AdModel ad(String id, final int recordType) {
        AdModel ad = new AdModel() {
            @Override public int getRecordType() { return recordType; }
        };
        ad.setAdId(id);
        return ad;
    }

    @Test
    public void aLiveAdIsOnlyHandledWithAPositiveIdAKnownRecordTypeAndAPlugin() {
        LiveAdHandler handler = new LiveAdHandler();
        // Before a plug-in is set, even a numeric id is refused. Once one is set, types 2 and 8
        // pass, types 1 and 9 fail, and so do an id of 0, a non-numeric id and a null ad.
        assertFalse(handler.canHandle(ad("12", 7)));
        handler.setDataHandler(new Plugin());
        assertTrue(handler.canHandle(ad("12", 2)));
        assertTrue(handler.canHandle(ad("12", 8)));
        assertFalse(handler.canHandle(ad("12", 1)));
        assertFalse(handler.canHandle(ad("12", 9)));
        assertFalse(handler.canHandle(ad("0", 7)));
        assertFalse(handler.canHandle(ad("x", 7)));
        assertFalse(handler.canHandle(null));
    }

    @Test
    public void aClickGoesToThePluginOnlyWhenItIsReadyAndItsAnswerIsReturned() {
        LiveAdHandler handler = new LiveAdHandler();
        Plugin plugin = new Plugin();
        handler.setDataHandler(plugin);
        android.content.Context context = ApplicationProvider.getApplicationContext();

        // An id of 0 is answered with -1. With state 1, the next click returns 1 after a single
        // plug-in call, which can only be the state query because clickAnswer is still 0.
        assertEquals(-1, handler.handleAdClick(context, ad("0", 7), null));
        plugin.state = 1;
        assertEquals(1, handler.handleAdClick(context, ad("12", 7), null));
        assertEquals(1, plugin.calls.size());

        // State 2 lets the click through. The plug-in's answer 5 is returned, and the last call it
        // received carries 0 under CALL_ID.
        plugin.state = 2;
        plugin.clickAnswer = 5;
        assertEquals(5, handler.handleAdClick(context, ad("12", 7), null));
        assertEquals(0, plugin.calls.get(plugin.calls.size() - 1).get(CALL_ID));

        plugin.liveStatus = 3;
        // With an id, the plug-in's status 3 comes back. An empty id gives 1 instead.
        assertEquals(3, handler.getLiveStatus(ad("12", 7)));
        assertEquals(1, handler.getLiveStatus(ad("", 7)));
    }

    @Test
    public void anAdWithoutAnIdTakesItFromItsLiveLinksQuery() {
        AdModel ad = ad("", 7);
        AdCacheEntry entry = new AdCacheEntry();
        // The key is URL-encoded as it appears in the link. The id is read from that query
        // parameter, with the fragment left off, so 4711 comes back. A link without the parameter
        // gives 0.
        String key = Uri.encode(TextDecoder.decodeString(new byte[]{}, 217));
        entry.setBaseUrl(StringDecoder.decodeString(new byte[]{}, 25) + "room?a=1&" + key + "=4711#top");
        ad.setCacheEntry(entry);
        assertEquals(4711L, new LiveAdHandler().getAdIdLong(ad));
        entry.setBaseUrl(StringDecoder.decodeString(new byte[]{}, 25) + "room?a=1");
        assertEquals(0L, new LiveAdHandler().getAdIdLong(ad));
    }

    @Test
    public void thePluginIsAskedForTrackingValuesWithTheAdsType() throws Exception {
        LiveAdHandler handler = new LiveAdHandler();
        Plugin plugin = new Plugin();
        handler.setDataHandler(plugin);
        AdModel ad = ad("12", 7);
        ad.setRawJson(new org.json.JSONObject().put(AltStringDecoder.decodeString(new byte[]{}, 97), 5).toString());
        handler.buildParams(ad, null);
        // The first call the plug-in sees carries the raw JSON's value 5 at key 0.
        assertEquals(5, plugin.calls.get(0).get(0));
    }
}
