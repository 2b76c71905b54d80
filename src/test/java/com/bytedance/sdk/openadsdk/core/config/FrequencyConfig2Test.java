/*
 * Tests FrequencyConfig2's static queries on an AdModel and its count of today's shows. The first
 * test builds ads through adWith. Each ad carries a frequency section. The test checks the skip
 * flag, show type and message, the defaults when an ad has no frequency config, and that a blocked
 * ad cannot show. The second test writes a stored weekday and count into a CacheStore, then reads
 * the result back through getTodayCount.
 */
package com.bytedance.sdk.openadsdk.core.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.bytedance.sdk.component.storage.kv.CacheStore;
import com.bytedance.sdk.openadsdk.core.SdkContext;
import com.bytedance.sdk.openadsdk.core.device2.AdSdkClient;
import com.stringguard.runtime.decode.StringDecoder;

import guard.runtime.codec.keyed.impl.KeyedStringDecoder;

import java.util.Calendar;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FrequencyConfig2Test {
    /**
     * Puts the given section under one decoded key of an outer JSONObject, wraps that in a
     * FrequencyConfig2 and sets it on a new AdModel. The queries are expected to read the section
     * from that key.
     */
    private static AdModel adWith(JSONObject section) throws Exception {
        AdModel ad = new AdModel();
        ad.setFrequencyConfig(new FrequencyConfig2(new JSONObject().put(StringDecoder.decodeString(new byte[]{}, 90), section)));
        return ad;
    }

    @Test
    public void answersFromTheFrequencySectionOfTheAdRecord() throws Exception {
        // The section has three entries: a flag set to true, show type 1 and a non-empty message.
        // All three are expected back unchanged.
        AdModel shown = adWith(new JSONObject().put(KeyedStringDecoder.decode(new byte[]{}, 150), true)
                .put(StringDecoder.decodeString(new byte[]{}, 253), 1)
                .put(StringDecoder.decodeString(new byte[]{}, 236), "once a day"));
        assertTrue(FrequencyConfig2.isSkippable(shown));
        assertEquals(1, FrequencyConfig2.getShowType(shown));
        assertEquals("once a day", FrequencyConfig2.getMessage(shown));

        // This section has no flag entry and an empty message. isSkippable then answers false,
        // although an ad with no config at all answers true.
        AdModel emptyMessage = adWith(new JSONObject().put(StringDecoder.decodeString(new byte[]{}, 253), 1)
                .put(StringDecoder.decodeString(new byte[]{}, 236), ""));
        assertFalse(FrequencyConfig2.isSkippable(emptyMessage));
        // An empty message is not returned as is; a decoded fallback text comes back instead.
        assertEquals(StringDecoder.decodeString(new byte[]{}, 251), FrequencyConfig2.getMessage(emptyMessage));

        // An AdModel with no frequency config: skippable, show type 0, and it cannot show.
        AdModel none = new AdModel();
        assertTrue(FrequencyConfig2.isSkippable(none));
        assertEquals(0, FrequencyConfig2.getShowType(none));
        assertFalse(FrequencyConfig2.canShow(none));
        // The ad is blocked only after its other checks, so that setBlocked cannot affect them.
        shown.setBlocked(true);
        assertFalse(FrequencyConfig2.canShow(shown));
    }

    /** Shows counted on the same weekday a week ago are not today's shows. */
    @Test
    public void aCountFromTheSameWeekdayAWeekAgoIsNotToday() {
        SdkContext.init(ApplicationProvider.getApplicationContext());
        Calendar weekAgo = Calendar.getInstance();
        // Seven days back gives the same DAY_OF_WEEK as today. The stored day therefore matches
        // today's weekday, and only a check that separates this week from last week gives 0.
        weekAgo.add(Calendar.DAY_OF_YEAR, -7);
        // The weekday and the count of 3 are written into the store that getTodayCount is expected
        // to read.
        CacheStore store = AdSdkClient.newRequest(null);
        store.putInt(KeyedStringDecoder.decode(new byte[]{}, 236), weekAgo.get(Calendar.DAY_OF_WEEK));
        store.putInt(KeyedStringDecoder.decode(new byte[]{}, 194), 3);
        assertEquals(0, FrequencyConfig2.getTodayCount());
    }
}
