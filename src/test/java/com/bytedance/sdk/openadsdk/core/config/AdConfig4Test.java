/*
 * Checks that AdConfig4.parseConfig replaces its stored ranges instead of merging them. After a
 * config with a 600 to 700 range, 650 is in range; after a config with no ranges, 650 is not while
 * 500 still is.
 */
package com.bytedance.sdk.openadsdk.core.config;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import textguard.runtime.codec.strings.decoder.TextDecoder;

@RunWith(RobolectricTestRunner.class)
public class AdConfig4Test {
    private static JSONObject config(JSONObject cacheConfig) throws Exception {
        // Wraps the cache config under the key that parseConfig reads it from.
        return new JSONObject().put(TextDecoder.decode(new byte[]{}, 237), cacheConfig);
    }

    @Test
    public void aRefreshWithoutRangesKeepsOnlyTheDefaultRange() throws Exception {
        JSONArray bannerRanges = new JSONArray().put(new JSONArray().put(600).put(700));
        AdConfig4.parseConfig(config(new JSONObject().put(TextDecoder.decode(new byte[]{}, 24), bannerRanges)));
        assertTrue(AdConfig4.isInRangeOf(false, false, 650));

        // The parsed ranges are held statically, so this second call replaces what the first one
        // set.
        AdConfig4.parseConfig(config(new JSONObject()));
        assertFalse(AdConfig4.isInRangeOf(false, false, 650));
        assertTrue(AdConfig4.isInRangeOf(false, false, 500));
    }
}
