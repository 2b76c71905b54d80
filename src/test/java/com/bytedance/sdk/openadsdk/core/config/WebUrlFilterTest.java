/*
 * Checks that WebUrlFilter loads an allow list of regular expressions from a config object and
 * returns the first pattern that a URL matches. The filter's state is static, so each loadConfig
 * call carries over into the later assertions.
 */
package com.bytedance.sdk.openadsdk.core.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.guard.strings.codec.StringDecoder;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class WebUrlFilterTest {
    @Test
    public void loadsItsAllowListAndMatchesUrlsByPattern() throws Exception {
        String key = StringDecoder.decode(new byte[]{}, 251);
        // The empty pattern is dropped, leaving a single entry.
        WebUrlFilter.loadConfig(new JSONObject().put(key, new JSONArray().put("^https://ok\\.com/").put("")));
        assertTrue(WebUrlFilter.isLoaded());
        assertEquals(Collections.singleton("^https://ok\\.com/"), WebUrlFilter.getAllowList());

        // Loading an empty array leaves the earlier list in place instead of clearing it.
        WebUrlFilter.loadConfig(new JSONObject().put(key, new JSONArray()));
        assertEquals(Collections.singleton("^https://ok\\.com/"), WebUrlFilter.getAllowList());

        assertEquals("^https://ok\\.com/", WebUrlFilter.firstMatch("https://ok.com/page", WebUrlFilter.getAllowList()));
        // The pattern starts with ^, so a URL that only contains the allowed prefix further along
        // does not match. A null URL matches nothing.
        assertNull(WebUrlFilter.firstMatch("https://evil.com/?https://ok.com/", WebUrlFilter.getAllowList()));
        assertNull(WebUrlFilter.firstMatch(null, WebUrlFilter.getAllowList()));
    }
}
