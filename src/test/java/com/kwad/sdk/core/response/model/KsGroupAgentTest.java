/*
 * Checks that KsGroupAgent.afterToJson2 records, per ad id, fields taken from a response whose
 * item list arrives as a JSON array serialized to a string. The ad type set beforehand with
 * setAdType is recorded with them. sd and td shorten the two decoder calls that produce keys, and
 * response builds one item with a primary object and a detail object that may lack its second
 * entry.
 */
package com.kwad.sdk.core.response.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.guard.text.codec.TextDecoder;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

import app.common.text.codec.strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class KsGroupAgentTest {
    private static String sd(int key) {
        return StringDecoder.decode(new byte[]{}, key);
    }

    private static String td(int key) {
        return TextDecoder.decode(new byte[]{}, key);
    }

    private static JSONObject response(String adId, String title, String secondDetail) throws Exception {
        JSONObject primary = new JSONObject().put(sd(185), title).put(td(116), "sub").put(td(29), "item-7");
        JSONObject detail = new JSONObject().put(sd(10), "first");
        if (secondDetail != null) {
            detail.put(td(172), secondDetail);
        }
        JSONObject item = new JSONObject().put(sd(253), primary).put(sd(81), detail);
        // The array goes in as text rather than as a JSONArray, so afterToJson2 has to parse that
        // string itself.
        return new JSONObject().put(sd(3), adId).put(td(180), new JSONArray().put(item).toString());
    }

    @Test
    public void adContentIsKeptByAdIdWithWhatItLacks() throws Exception {
        KsGroupAgent.setAdType("slot-1", "feed");
        KsGroupAgent.afterToJson2(response("slot-1", "title", null));

        HashMap kept = KsGroupAgent.hashMaps.get("slot-1");
        assertEquals("title", kept.get(sd(224)));
        assertEquals("item-7", kept.get(sd(39)));
        assertEquals("feed", kept.get(sd(201)));
        // The td(242) entry records what the item lacks: 2 when the second detail is absent here,
        // and 1 for slot-2, whose title is empty.
        assertEquals("second detail missing", 2, kept.get(td(242)));

        KsGroupAgent.afterToJson2(response("slot-2", "", "second"));
        assertEquals("title missing", 1, KsGroupAgent.hashMaps.get("slot-2").get(td(242)));
        // setAdType was never called for slot-2, so it has no ad type entry.
        assertNull(KsGroupAgent.hashMaps.get("slot-2").get(sd(201)));
    }
}
